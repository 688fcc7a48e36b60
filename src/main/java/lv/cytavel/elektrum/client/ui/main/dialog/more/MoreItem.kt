/*
 * Marker values mixed into the More list; LOGOUT selects the logout row.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

enum class MoreItem {
    LOGOUT
}
