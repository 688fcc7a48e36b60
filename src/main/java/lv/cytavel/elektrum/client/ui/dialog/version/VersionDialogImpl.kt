/*
 * Shows and dismisses the version prompt through a FragmentManager, keeping at most one instance
 * under a fixed tag.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

import androidx.fragment.app.FragmentManager
import javax.inject.Inject

class VersionDialogImpl @Inject constructor(
    private val fragmentManager: FragmentManager
) : VersionDialog {

    override fun show(header: String, description: String, url: String, isMandatory: Boolean) {
        // Showing after the state is saved would commit a transaction the manager rejects, so the
        // call is dropped.
        if (!fragmentManager.isStateSaved) {
            // An existing dialog under the tag makes a second call do nothing.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                VersionDialogFragment
                    .newInstance(header, description, url, isMandatory)
                    .show(fragmentManager, TAG)
            }
        }
    }

    override fun dismiss() {
        val fragment = fragmentManager.findFragmentByTag(TAG)
        if (fragment is VersionDialogFragment) {
            // Allows dismissal even after state is saved.
            fragment.dismissAllowingStateLoss()
        }
    }

    companion object {

        private val TAG = VersionDialogImpl::class.java.name
    }
}
