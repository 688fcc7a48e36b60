/*
 * Lists the supported countries; toString gives the lowercase code, such as "lv".
 */
package lv.cytavel.elektrum.common.localization

enum class Country {
    LV,
    LT,
    EE;

    override fun toString() = name.lowercase()
}
