/*
 * Names placement positions; its single constant POPUP prints as popup.
 */
package lv.cytavel.elektrum.client.data.model

enum class Position {

    POPUP;

    override fun toString(): String {
        return name.lowercase()
    }
}
