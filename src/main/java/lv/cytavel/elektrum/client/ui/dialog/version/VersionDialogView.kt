/*
 * Binds the version prompt's layout: setup attaches button handlers, hides the dismiss button for
 * mandatory prompts and renders the description as HTML, while close and openUrl act on the
 * hosting fragment.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import androidx.fragment.app.DialogFragment
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class VersionDialogView @Inject constructor(
    private val dialogLatestVersionBinding: ClientDialogLatestVersionBinding,
    private val dialogFragment: DialogFragment,
    private val lazyDialogClickListener: Lazy<VersionDialogContract.OnDialogClickListener>
) : VersionDialogContract.View {

    override fun setup(header: String, description: String, url: String, isMandatory: Boolean) {
        dialogLatestVersionBinding.dialogButtonPositive.setOnSingleClickListener {
            // The listener is resolved only when the button is pressed, not at construction.
            lazyDialogClickListener.get().onPositiveClick(url)
        }

        dialogLatestVersionBinding.dialogButtonNegative.setOnSingleClickListener {
            close()
        }
        // Example: isMandatory true leaves only the positive button, so the user cannot dismiss
        // the sheet from it.
        dialogLatestVersionBinding.dialogButtonNegative.visibility = when {
            isMandatory -> View.GONE
            else -> View.VISIBLE
        }

        // The flag-taking fromHtml exists from API 24; older devices use the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            dialogLatestVersionBinding.dialogVersionDescription.text =
                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            dialogLatestVersionBinding.dialogVersionDescription.text = Html.fromHtml(description)
        }
    }

    override fun close() {
        dialogFragment.dismissAllowingStateLoss()
    }

    override fun openUrl(url: String) {
        // If the fragment is detached its context is null and the link is not opened.
        dialogFragment.context?.let {
            it.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            })
        }
    }
}
