/*
 * Mutable state holder that keeps the currently selected section.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

class MoreDialogState(
    override var moreList: MoreList
) : MoreDialogContract.State
