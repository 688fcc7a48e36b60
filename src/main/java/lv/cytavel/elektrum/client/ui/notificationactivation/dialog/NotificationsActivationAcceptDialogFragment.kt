/*
 * Shows a bottom-sheet dialog whose card has rounded top corners, square bottom corners and two
 * buttons. The host context must implement OnAcceptClickListener. It is captured in onAttach and
 * released in onDetach. The positive button only dismisses the dialog. The negative button first
 * calls the host's onSkipClick and then dismisses. The view binding is created in onCreateView and
 * used from onViewStateRestored onward.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.shape.CornerFamily

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.databinding.ClientDialogNotificationActivationAcceptBinding

class NotificationsActivationAcceptDialogFragment : BaseBottomSheetDialogFragment() {

    private lateinit var notificationsActivationBinding: ClientDialogNotificationActivationAcceptBinding
    private var acceptClickListener: OnAcceptClickListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host does not implement OnAcceptClickListener,
        // so every host that shows this dialog must implement it.
        acceptClickListener = context as OnAcceptClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val dialogView: View = inflater.inflate(
            R.layout.client_dialog_notification_activation_accept,
            container, false)

        notificationsActivationBinding = ClientDialogNotificationActivationAcceptBinding.bind(dialogView)

        return dialogView
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // This runs after onCreateView, so the binding is already set. The shape is rebuilt with
        // the top corners rounded to cornerRadius and the bottom corners at zero size, so the
        // card's lower edge is square.
        notificationsActivationBinding.bottomCardView.run {
            val model = shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                .setBottomRightCorner(CornerFamily.CUT, 0f)
                .setBottomLeftCorner(CornerFamily.CUT, 0f)
                .build()

            shapeAppearanceModel = model
        }

        // Accepting only closes the dialog and does not notify the listener.
        notificationsActivationBinding.notificationActivationAcceptPositiveButton.setOnSingleClickListener {
            this.dismissAllowingStateLoss()
        }

        notificationsActivationBinding.notificationActivationAcceptNegativeButton.setOnSingleClickListener {
            // The safe call matters because the listener is null once the fragment has been
            // detached.
            acceptClickListener?.onSkipClick()
            this.dismissAllowingStateLoss()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the reference stops the fragment from holding on to the host after detachment.
        acceptClickListener = null
    }

    /**
     * Recomputed on every read from the dimension resource, converting its whole-pixel size to a
     * Float for the shape builder.
     */
    private val cornerRadius: Float
        get() = notificationsActivationBinding.bottomCardView.context
            .resources.getDimensionPixelSize(R.dimen.client_bottom_card_view_corner).toFloat()

    companion object {
        fun newInstance(): NotificationsActivationAcceptDialogFragment {
            return NotificationsActivationAcceptDialogFragment()
        }
    }

    interface OnAcceptClickListener {

        fun onSkipClick()

    }

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

}
