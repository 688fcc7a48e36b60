/*
 * Shows a bottom-sheet dialog for editing one price threshold of the exchange notification
 * settings, either the increase or the decrease value, chosen by the enum stored in the arguments
 * by newInstance. When the view state is restored, it reads the saved configuration from the app's
 * notification provider, preselects the price unit and VAT options, fills the price field and
 * attaches the click handlers. As the user types, the fragment acts as its own TextWatcher and
 * rewrites the text into one decimal separator and at most two decimals. The confirm button parses
 * the text, rejects values below 1.0 and passes a copied configuration to the host, which must
 * implement OnConfigurationChangeListener.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.shape.CornerFamily
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.databinding.ClientDialogExchangeConfigurationBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Registered on the price EditText as its own TextWatcher, so onTextChanged runs on every edit,
 * including the fragment's own setText calls.
 */
class ExchangeConfigurationBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
    TextWatcher {
    /**
     * Assigned in onCreateView; every later method reads views through it, so using it before the
     * view is inflated throws UninitializedPropertyAccessException.
     */
    private lateinit var dialogExchangeConfigurationBinding: ClientDialogExchangeConfigurationBinding
    /**
     * Non-null only between onAttach and onDetach; the confirm handler dereferences it with !!.
     */
    private var configurationChangeListener: OnConfigurationChangeListener? = null

    companion object {
        private const val ARGUMENT_CONFIGURATION = "configuration"
        enum class Configuration { INCREASE, DECREASE }
        const val FORMATTING_DECIMAL_SEPARATOR = "."

        /**
         * Stores the enum by name; getConfiguration turns it back with valueOf, so the fragment
         * must be created here and not through a bare constructor.
         */
        fun newInstance(configuration: Configuration): ExchangeConfigurationBottomSheetDialogFragment {
            val args = Bundle()
            args.putString(ARGUMENT_CONFIGURATION, configuration.name)
            val fragment = ExchangeConfigurationBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context must implement the listener, otherwise the cast throws
        // ClassCastException while the fragment attaches.
        configurationChangeListener = context as OnConfigurationChangeListener
    }

    interface OnConfigurationChangeListener {
        fun onChanged(exchangeNotificationConfiguration: ExchangeNotificationConfiguration)
    }

    //region Lifecycle override methods

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.client_dialog_exchange_configuration, container, false)
        .also { dialogExchangeConfigurationBinding = ClientDialogExchangeConfigurationBinding.bind(it) }

    /**
     * Builds all UI state from the stored configuration each time, so selections come from the
     * provider and not from the saved view state.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val notificationProvider = App.instance!!.notificationProvider
        val exchangeNotificationConfiguration = notificationProvider.getExchangeNotificationConfiguration()
        // Both exchangePrice and withVat are force-unwrapped, so a stored configuration with
        // either one null throws here.
        when (exchangeNotificationConfiguration.exchangePrice!!) {
            ExchangePrice.EURO_PER_MHW -> toggleExchangePrice(dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceEuroViewGroup)
            ExchangePrice.CENTS_PER_KWH -> toggleExchangePrice(dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceCentsViewGroup)
        }

        if (exchangeNotificationConfiguration.withVat!!)
            toggleVat(dialogExchangeConfigurationBinding.dialogExchangeConfigurationWithVatViewGroup)
        else
            toggleVat(dialogExchangeConfigurationBinding.dialogExchangeConfigurationWithoutVatViewGroup)

        val title = dialogExchangeConfigurationBinding.dialogExchangeConfigurationTitleTextView
        val editText = dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceEditText
        // The listener is attached before setText, so the formatted initial value also passes
        // through onTextChanged's corrections.
        editText.addTextChangedListener(this)

        when (getConfiguration()) {
            Configuration.INCREASE -> {
                editText.setText(ExchangeDataFormattingFactory().createPriceDecimalFormat().format(exchangeNotificationConfiguration.priceIncreaseValue))
                title.setText(R.string.client_notification_exchange_notify_price_increase)
            }
            Configuration.DECREASE -> {
                editText.setText(
                    ExchangeDataFormattingFactory().createPriceDecimalFormat().format(exchangeNotificationConfiguration.priceDecreaseValue))
                title.setText(R.string.client_notification_exchange_notify_price_decrease)
            }
        }

        // Converts 20dp to pixels for the current display; for example, at density 2.0 this gives
        // 40px.
        val radius = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            20f,
            requireView().context.resources.displayMetrics
        )
        val cardView = dialogExchangeConfigurationBinding.dialogExchangeConfigurationCardView
        val shapeAppearance = cardView.shapeAppearanceModel.toBuilder()
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()
        cardView.shapeAppearanceModel = shapeAppearance


        // Reads the unit and VAT choice from the selected state that the toggle methods keep, then
        // validates the typed price.
        dialogExchangeConfigurationBinding.dialogExchangeConfigurationEditButton.setOnSingleClickListener {
            val price = getExchangePrice()
            val withVat =
                dialogExchangeConfigurationBinding.dialogExchangeConfigurationWithVatViewGroup.isSelected
            val enteredPrice = getEnteredPrice()

            if (enteredPrice < 1.0)
                showInputErrorToast()
            else {
                // Re-reads the configuration at click time and copies it, so only the edited
                // threshold, unit and VAT change and the other threshold keeps its stored value.
                val exchangePriceConfiguration = notificationProvider.getExchangeNotificationConfiguration()
                when (getConfiguration()) {
                    Configuration.INCREASE -> configurationChangeListener!!.onChanged(
                        exchangePriceConfiguration.copy(
                            priceIncreaseValue = enteredPrice,
                            exchangePrice = price,
                            withVat = withVat
                        )
                    )
                    Configuration.DECREASE -> configurationChangeListener!!.onChanged(
                        exchangePriceConfiguration.copy(
                            priceDecreaseValue = enteredPrice,
                            exchangePrice = price,
                            withVat = withVat
                        )
                    )
                }
            }
            // Runs on both branches, so the dialog also closes after the error toast.
            dismissAllowingStateLoss()
        }

        dialogExchangeConfigurationBinding.dialogExchangeConfigurationWithVatViewGroup.setOnSingleClickListener { toggleVat(it) }
        dialogExchangeConfigurationBinding.dialogExchangeConfigurationWithoutVatViewGroup.setOnSingleClickListener { toggleVat(it) }
        dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceEuroViewGroup.setOnSingleClickListener { toggleExchangePrice(it) }
        dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceCentsViewGroup.setOnSingleClickListener { toggleExchangePrice(it) }
    }

    override fun onDetach() {
        super.onDetach()
        configurationChangeListener = null
    }

    override fun getTheme(): Int = R.style.DialogStyle

    //endregion

    //region Toggle methods

    private fun toggleVat(view: View) = with(dialogExchangeConfigurationBinding) {
        // Selects the tapped group and deselects the other, keeping each radio button in step with
        // its group; withVat is read back from isSelected on confirm.
        val withVat = dialogExchangeConfigurationWithVatViewGroup
        val withVatRadioButton = dialogExchangeConfigurationWithVatRadioButton

        withVat.isSelected = view == withVat
        withVatRadioButton.isChecked = withVat.isSelected

        val withoutVat = dialogExchangeConfigurationWithoutVatViewGroup
        val withoutVatRadioButton = dialogExchangeConfigurationWithoutVatRadioButton

        withoutVat.isSelected = view == withoutVat
        withoutVatRadioButton.isChecked = withoutVat.isSelected
    }

    /**
     * Works the same way as toggleVat for the cents and euro groups; getExchangePrice reads the
     * result.
     */
    private fun toggleExchangePrice(view: View) = with(dialogExchangeConfigurationBinding) {
        val cents = dialogExchangeConfigurationPriceCentsViewGroup
        val centsRadioButton = dialogExchangeConfigurationPriceCentsRadioButton

        cents.isSelected = view == cents
        centsRadioButton.isChecked = cents.isSelected

        val euro = dialogExchangeConfigurationPriceEuroViewGroup
        val euroRadioButton = dialogExchangeConfigurationPriceEuroRadioButton

        euro.isSelected = view == euro
        euroRadioButton.isChecked = euro.isSelected
    }

    /**
     * Relies on one of the two unit groups being selected, which onViewStateRestored sets up; if
     * neither is selected it throws.
     */
    private fun getExchangePrice(): ExchangePrice = with(dialogExchangeConfigurationBinding) {
        when {
            dialogExchangeConfigurationPriceCentsViewGroup.isSelected -> ExchangePrice.CENTS_PER_KWH
            dialogExchangeConfigurationPriceEuroViewGroup.isSelected -> ExchangePrice.EURO_PER_MHW
            else -> throw IllegalStateException("Unknown exchange price")
        }
    }

    /**
     * Turns the alternative separator into "." before parsing; for example, with '.' as the format
     * separator, "3,5" becomes "3.5" and returns 3.5.
     */
    private fun getEnteredPrice(): Double {
        val replacedSeparator = getAlternativeDecimalSeparator()
        var priceText = dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceEditText.text.toString()
        priceText = priceText.replace(replacedSeparator, FORMATTING_DECIMAL_SEPARATOR)

        try {
            priceText = when {
                // Completes partial input: a lone separator equal to the alternative becomes ".0"
                // and parses to 0.0, and "12." becomes "12.0" and parses to 12.0.
                TextUtils.equals(replacedSeparator, priceText) -> ".0"
                priceText.matches(Regex("^[0-9]+\\.$")) -> "${priceText}0"
                else -> priceText
            }
            return priceText.toDouble()
        }
        catch (exception: NumberFormatException) {
            // Returns 0.0 on unparseable text, so the caller's below-1.0 check rejects it.
            return 0.0
        }
    }

    private fun showInputErrorToast() {
        Toast.makeText(
            dialogExchangeConfigurationBinding.root.context,
            R.string.client_notification_exchange_input_error,
            Toast.LENGTH_LONG
        ).show()
    }

    /**
     * requireArguments throws if no arguments were set, and !! throws if the key is missing.
     */
    private fun getConfiguration(): Configuration = Configuration.valueOf(
        requireArguments().getString(
            ARGUMENT_CONFIGURATION
        )!!
    )

    //endregion

    //region Text watcher methods

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* No-op */ }

    /**
     * Each check below that calls setText starts a nested onTextChanged with the corrected text,
     * while the rest of this call still works on the text captured at entry.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val formattingSymbol = ExchangeDataFormattingFactory().createPriceDecimalFormat().decimalFormatSymbols.decimalSeparator
        val replacedSeparator = getAlternativeDecimalSeparator()
        val editText = dialogExchangeConfigurationBinding.dialogExchangeConfigurationPriceEditText
        val originalText = editText.text.toString()
        var priceText = originalText

        // Collapse a typed "00" into a single zero
        if (originalText.contains("00") && priceText.length == 2) {
            // A two-character text containing "00" can only be "00", so it becomes "0", with the
            // cursor moved to the end.
            editText.setText("0")
            editText.setSelection(editText.text!!.length)
        }

        // Correct mistyped decimal separator
        if (originalText.contains(replacedSeparator)) {
            // For example, with ',' as the format separator, a typed "3.5" is rewritten as "3,5".
            val fixedPrice = priceText.replace(replacedSeparator, formattingSymbol.toString())
            editText.setText(fixedPrice)
            editText.setSelection(editText.text!!.length)
        }

        // Two decimal separators typed at the end: keep only the last character
        if (priceText.endsWith("$formattingSymbol$formattingSymbol")) {
            val fixedPrice = priceText.substring(priceText.length - 1)
            editText.setText(fixedPrice)
            editText.setSelection(editText.text!!.length)
        }

        // Drop the last character when more than two decimals are typed
        val secondDecimal = if (originalText.contains(formattingSymbol) && priceText.length > 4) priceText.substring(
            originalText.indexOf(formattingSymbol) + 1) else ""
        // secondDecimal is everything after the first separator; for example, "12.345" has length
        // 6 and "345" is longer than 2, so the text becomes "12.34". Texts of four characters or
        // fewer are not checked.
        if (originalText.contains(formattingSymbol) && priceText.length > 4 && secondDecimal.length > 2) {
            priceText = priceText.substring(0, priceText.length - 1)
            editText.setText(priceText)
            editText.setSelection(editText.text.toString().length)
        }

        // Attempting to input duplicating decimal separator
        val first = priceText.indexOf(formattingSymbol)
        val last = priceText.lastIndexOf(formattingSymbol)
        // For example, "1.2." has first index 1 and last index 3, so it is cut to "1.2". priceText
        // may already have been shortened by the block above.
        if (first != -1 && last != -1 && first != last) {
            val fixedPrice = priceText.substring(0, last)
            editText.setText(fixedPrice)
            editText.setSelection(editText.text!!.length)
        }
    }

    override fun afterTextChanged(s: Editable?) { /* No-op */ }

    //endregion

    private fun getAlternativeDecimalSeparator(): String {
        val decimalSeparator = getDecimalSeparator()
        // Returns the separator that the format does not use: "," when it uses '.', and "." for
        // any other separator.
        return if (decimalSeparator == '.') ","
        else "."
    }

    /**
     * Creates a new DecimalFormat on each call and returns only its decimal separator character.
     */
    private fun getDecimalSeparator() = ExchangeDataFormattingFactory().createPriceDecimalFormat().decimalFormatSymbols.decimalSeparator
}
