/*
 * Lists two customer classes; toString gives the lowercase name, for example "business".
 */
package lv.cytavel.elektrum.client.data.model

enum class CustomerClass {
    PRIVATE,
    BUSINESS;

    override fun toString() = name.lowercase()
}
