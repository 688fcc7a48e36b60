package lv.cytavel.elektrum.client.ui.main.dialog.more

import androidx.fragment.app.FragmentManager

import javax.inject.Inject

/**
 * Shows and dismisses MoreDialogFragment through a FragmentManager. One tag is used to find any
 * existing instance, which prevents a duplicate dialog from opening and lets dismiss find the
 * dialog to close.
 */
class MoreDialogImpl @Inject constructor(
    private val fragmentManager: FragmentManager
) : MoreDialog {

    override fun show(moreList: MoreList) {
        val tag = MoreDialog.TAG
        // Showing a dialog commits a transaction, which throws once the state is saved, so in that
        // case the request is silently dropped.
        if (!fragmentManager.isStateSaved) {
            if (fragmentManager.findFragmentByTag(tag) == null) {
                MoreDialogFragment.newInstance(moreList).show(fragmentManager, tag)
            }
        }
    }

    override fun dismiss() {
        // If no fragment with the tag exists, or it is of another type, nothing happens. Dismissal
        // allows state loss, so it also works after the state has been saved.
        when (val fragment = fragmentManager.findFragmentByTag(MoreDialog.TAG)) {
            is MoreDialogFragment -> fragment.dismissAllowingStateLoss()
        }
    }

}
