/*
 * Shows a bottom sheet that promotes the exchange feature and records in preferences that it has
 * been shown for the screen it was opened from. newInstance stores a Location name in the
 * arguments, and the location getter parses it back on every read. Preferences is injected in
 * onViewStateRestored before the click and cancel listeners are set, so setAsShown always has it.
 * The try button, the close button and a cancel all mark the popup as shown, but only the try
 * button opened from MAIN starts ExchangeActivity.
 */
package lv.cytavel.elektrum.client.ui.dialog.exchange

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.shape.CornerFamily

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.databinding.ClientDialogExchangeBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ExchangeBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {

    companion object {

        enum class Location {
            MAIN,
            EXCHANGE
        }

        /**
         * The argument key is prefixed with the class name so it cannot clash with other keys in
         * the bundle.
         */
        private val ARGUMENT_LOCATION = ExchangeBottomSheetDialogFragment::class.java.name + ".argument.LOCATION"

        fun newInstance(location: Location): ExchangeBottomSheetDialogFragment {
            val bundle = Bundle()
            bundle.putString(ARGUMENT_LOCATION, location.name)
            return ExchangeBottomSheetDialogFragment().apply { arguments = bundle }
        }
    }

    private lateinit var exchangeDialogBinding: ClientDialogExchangeBinding

    @Inject
    lateinit var preferences: Preferences

    /**
     * Parsed from the arguments on each access. A fragment not built through newInstance fails
     * here: requireArguments throws when there are no arguments, and !! throws when the key is
     * absent.
     */
    private val location: Location
        get() = Location.valueOf(requireArguments().getString(ARGUMENT_LOCATION)!!)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.client_dialog_exchange, container, false)
        exchangeDialogBinding = ClientDialogExchangeBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Injection happens here rather than at attach, so preferences is usable only from this
        // point on.
        App.instance!!.clientApplicationComponent!!.inject(this)

        // Converts 20dp to pixels for the current screen, e.g. 40px at density 2.0.
        val cornerRadius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            requireView().context.resources.displayMetrics
        )

        // Rounds only the top corners; a CUT of size 0 leaves the bottom corners square so the
        // card sits flush with the screen edge.
        with(exchangeDialogBinding.dialogExchangeCardView) {
            shapeAppearanceModel =
                this.shapeAppearanceModel.toBuilder()
                    .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setTopLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.CUT, 0f)
                    .setBottomLeftCorner(CornerFamily.CUT, 0f)
                    .build()
        }

        exchangeDialogBinding.dialogExchangeTryButton.setOnSingleClickListener {
            setAsShown()
            // Opened from EXCHANGE, the try button marks the popup shown and dismisses without
            // starting any activity.
            if(location == Location.MAIN) startActivity(ExchangeActivity.newIntent(requireContext()))
            dismissAllowingStateLoss()
        }
        exchangeDialogBinding.dialogExchangeCloseButton.setOnSingleClickListener {
            setAsShown()
            dismissAllowingStateLoss()
        }
        // Back press or an outside tap cancels the dialog without going through either button, so
        // the flag is also set here.
        requireDialog().setOnCancelListener {
            setAsShown()
        }
    }

    private fun setAsShown() {
        when(location) {
            Location.MAIN -> preferences.setExchangePopupShownInMainView(true)
            Location.EXCHANGE -> preferences.setExchangePopupShownInExchangeView(true)
        }
    }

    override fun getTheme(): Int {
        return R.style.DialogStyle
    }
}
