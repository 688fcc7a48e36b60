/*
 * Defines how the menu dialog is shown for a given section or dismissed, a node click callback,
 * and the tag that both actions use to find the fragment.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

import lv.cytavel.elektrum.client.data.model.Node

interface MoreDialog {
    fun show(moreList: MoreList)

    fun dismiss()

    interface OnNodeClickListener {

        fun onNodeClick(node: Node)

    }

    companion object {
        @JvmField
        val TAG = MoreDialogImpl::class.java.name
    }

}
