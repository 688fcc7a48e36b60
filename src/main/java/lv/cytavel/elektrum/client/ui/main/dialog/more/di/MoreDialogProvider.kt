/*
 * Implemented by a host that hands out the More dialog component, or null when it has none.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di

interface MoreDialogProvider {
    fun moreDialogComponent(): MoreDialogComponent?
}
