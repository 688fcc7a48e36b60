/*
 * Binds the accept-contacts layout and forwards presenter commands to its widgets and hosting
 * activity. Setup reshapes the bottom card and wires the back, continue and logout buttons. Click
 * listeners arrive through dagger Lazy, so each is resolved on its first click, not when the view
 * is built. Close and fragment replacement depend on the type of the binding root's context and do
 * nothing if it does not match.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept

import android.app.Activity
import androidx.core.view.isVisible
import com.google.android.material.shape.CornerFamily
import dagger.Lazy
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract
import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import javax.inject.Inject

class ContactsAcceptView @Inject constructor(
    private val contactsAcceptBinding: ClientActivityContactsAcceptBinding,
    private val lazyContinueClickListener: Lazy<ContactsAcceptContract.OnContinueClickListener>,
    private val lazyLogoutClickListener: Lazy<ContactsAcceptContract.OnLogoutClickListener>
) : ContactsAcceptContract.View {

    override fun setup() {
        // Rounds only the top corners; a cut of size 0 leaves the bottom corners square.
        val model = contactsAcceptBinding.bottomCardView.shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()

        contactsAcceptBinding.bottomCardView.shapeAppearanceModel = model

        // Back closes the screen the same way as after continue or logout.
        contactsAcceptBinding.imageBack.setOnSingleClickListener {
            close()
        }

        contactsAcceptBinding.contactsAcceptContinueButton.setOnSingleClickListener {
            lazyContinueClickListener.get().onContinueClick()
        }

        contactsAcceptBinding.contactsAcceptLogoutButton.setOnSingleClickListener {
            lazyLogoutClickListener.get().onLogoutClickListener()
        }
    }

    override fun close() {
        val context = contactsAcceptBinding.root.context
        // Outside an Activity context the call does nothing; finishAffinity also finishes
        // activities below this one that share its affinity in the task.
        if (context is Activity) {
            context.finishAffinity()
        }
    }

    override fun setProgressVisibility(visible: Boolean) {
        contactsAcceptBinding.contactsAcceptProgressBarRound.isVisible = visible
    }

    override fun setContactsAcceptViewVisibility(visible: Boolean) {
        contactsAcceptBinding.bottomCardView.isVisible = visible
    }

    override fun replaceWebFragment(initialUrl: String, authorization: Authorization) {
        val context = contactsAcceptBinding.root.context

        // Only the concrete activity can replace the fragment, so any other context ignores the
        // call.
        if (context is ContactsAcceptActivity) {
            context.replaceWebFragment(initialUrl, authorization)
        }
    }

    /**
     * Read again from resources on each access; the pixel size is rounded to an integer before it
     * becomes a Float.
     */
    private val cornerRadius: Float
        get() = contactsAcceptBinding.bottomCardView.context.resources.getDimensionPixelSize(
            R.dimen.client_bottom_card_view_corner
        ).toFloat()
}
