/*
 * Shows an information bottom sheet about the exchange feature, using the same card with rounded
 * top corners as the exchange popup. It takes no arguments and stores no state. The close button
 * only dismisses the sheet. The how-to button starts ExchangeTutorialActivity first and then
 * dismisses the sheet, so requireContext is called while the fragment is still attached.
 */
package lv.cytavel.elektrum.client.ui.dialog.exchangeinfo

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.shape.CornerFamily

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.exchangetutorial.ExchangeTutorialActivity
import lv.cytavel.elektrum.databinding.ClientDialogExchangeInfoBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ExchangeInfoBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(): ExchangeInfoBottomSheetDialogFragment {
            return ExchangeInfoBottomSheetDialogFragment()
        }
    }

    private lateinit var dialogInfoBinding: ClientDialogExchangeInfoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.client_dialog_exchange_info, container, false)
        dialogInfoBinding = ClientDialogExchangeInfoBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // 20dp in pixels for this display; e.g. density 3.0 gives 60px.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            requireView().context.resources.displayMetrics
        )

        // Top corners rounded and bottom corners square (cut of size 0), matching the exchange
        // popup.
        with(dialogInfoBinding.dialogExchangeCardView) {
            shapeAppearanceModel =
                this.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.CUT, 0f)
                    .setBottomLeftCorner(CornerFamily.CUT, 0f)
                    .build()
        }
        dialogInfoBinding.dialogExchangeCloseButton.setOnSingleClickListener {
            dismissAllowingStateLoss()
        }
        dialogInfoBinding.dialogExchangeHowToSetButton.setOnSingleClickListener {
            startActivity(ExchangeTutorialActivity.newIntent(requireContext()))
            dismissAllowingStateLoss()
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }
}
