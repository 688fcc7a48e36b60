/*
 * A bottom sheet dialog that shows the title and description of one ConsumptionPopup entry and
 * closes on a button tap. newInstance stores the entry's name in the fragment arguments, and
 * onViewStateRestored reads it back with valueOf to fill the two text views. The binding is set in
 * onCreateView, and both onViewStateRestored and cornerRadius read it, so they rely on
 * onCreateView having run first. Setup also reshapes the card so that only its top corners are
 * rounded.
 */
package lv.cytavel.elektrum.client.ui.consumption.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.shape.CornerFamily

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.databinding.ClientDialogConsumptionPopupBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ConsumptionPopupBottomSheetDialog : BaseBottomSheetDialogFragment() {

    /**
     * This is lateinit and is assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var consumptionPopupBinding: ClientDialogConsumptionPopupBinding

    /**
     * Inflates the dialog layout and binds its views.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.client_dialog_consumption_popup, container, false)
        consumptionPopupBinding = ClientDialogConsumptionPopupBinding.bind(root)
        return root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        with(consumptionPopupBinding) {
            with(bottomCardView) {
                // Builds on the card's current shape model and changes only its corners: the top
                // corners are rounded by cornerRadius, and the bottom corners are cut with size
                // 0f, which leaves them square.
                shapeAppearanceModel = shapeAppearanceModel.toBuilder()
                        .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                        .setBottomRightCorner(CornerFamily.CUT, 0f)
                        .setBottomLeftCorner(CornerFamily.CUT, 0f)
                        .build()
            }

            // Reads the name that newInstance wrote. A missing argument makes !! throw
            // NullPointerException, and valueOf throws IllegalArgumentException for any string
            // that is not an exact entry name: "EXCHANGE_PRICE" resolves, but "exchange_price"
            // does not.
            val consumptionPopupName = requireArguments().getString(ARGUMENT_CONSUMPTION_POPUP)!!
            val consumptionPopup = ConsumptionPopup.valueOf(consumptionPopupName)

            consumptionPopupTitleTextView.setText(consumptionPopup.titleStringResId)
            consumptionPopupDescriptionTextView.setText(consumptionPopup.descriptionStringResId)

            with(consumptionPopupCloseButton) {
                setOnSingleClickListener {
                    // dismissAllowingStateLoss does not throw IllegalStateException when the tap
                    // comes after the host's state has been saved, which plain dismiss would.
                    dismissAllowingStateLoss()
                }
            }
        }
    }

    /**
     * Reads the dimension as whole pixels and widens it to Float for the shape builder; it is
     * recomputed on every access.
     */
    private val cornerRadius: Float
        get() = consumptionPopupBinding.bottomCardView
                .context.resources.getDimensionPixelSize(R.dimen.client_bottom_card_view_corner).toFloat()

    /**
     * Returns the theme resource used for the dialog.
     */
    override fun getTheme(): Int {
        return R.style.DialogStyle
    }

    companion object {

        /**
         * This is the Bundle key shared by newInstance, which writes it, and onViewStateRestored,
         * which reads it.
         */
        const val ARGUMENT_CONSUMPTION_POPUP = "consumptionPopup"

        /**
         * Returns an instance of this dialog.
         *
         * @param consumptionPopup popup type to display
         * @return a new instance of this dialog
         */
        fun newInstance(consumptionPopup: ConsumptionPopup): ConsumptionPopupBottomSheetDialog {
            val args = Bundle()
            // Stores the enum's name rather than the enum itself, so renaming an entry changes the
            // stored string that valueOf must match.
            args.putString(ARGUMENT_CONSUMPTION_POPUP, consumptionPopup.name)
            val fragment = ConsumptionPopupBottomSheetDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
