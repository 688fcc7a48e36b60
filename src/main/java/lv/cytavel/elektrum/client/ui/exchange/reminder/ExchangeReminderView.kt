/*
 * Binds a price-alert reminder dialog's layout to presenter state and sends user taps back through
 * a lazily resolved action listener. setup runs first: it wires the click handlers, hides the
 * progress bar, shows the price for the alert's hour from the saved price calculator, and builds a
 * day-and-hour label. The update methods then refresh single parts as the state changes. The
 * time-option picker and error toasts are built on demand from the binding's context, and close
 * dismisses the hosting dialog fragment.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder

import android.content.Context
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily

import dagger.Lazy

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.isAtSameDay
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.exchange.ExchangeReminderTimeOption
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding

/**
 * The listener is read through Lazy inside each click handler, so it is first resolved when a tap
 * happens rather than while this view is constructed.
 */
class ExchangeReminderView @Inject constructor(
    private val apiErrorHandler: ApiErrorHandler,
    private val dialogFragment: DialogFragment,
    private val device: Device,
    private val exchangeItemSource: ExchangeItemSource,
    private val exchangeReminderBinding: ClientDialogExchangeReminderBinding,
    private val lazyOnActionClickListener: Lazy<ExchangeReminderContract.OnActionClickListener>
) : ExchangeReminderContract.View {

    /**
     * The alert's value and timestamp must be non-null, otherwise the !! operators throw
     * NullPointerException before anything is shown.
     */
    override fun setup(state: ExchangeReminderContract.State) {

        val context = exchangeReminderBinding.root.context

        exchangeReminderBinding.root.updateCardViewCorners()
        exchangeReminderBinding.dialogExchangeReminderEnableImageButton.setOnSingleClickListener {
            lazyOnActionClickListener.get().onEnableClick()
        }
        exchangeReminderBinding.dialogExchangeReminderSaveButton.setOnSingleClickListener {
            lazyOnActionClickListener.get().onSaveClick()
        }
        exchangeReminderBinding.dialogExchangeReminderTimeViewGroup.setOnSingleClickListener {
            lazyOnActionClickListener.get().onTimeClick()
        }
        exchangeReminderBinding.dialogExchangeReminderProgressBar.visibility = View.INVISIBLE

        exchangeReminderBinding.dialogExchangeReminderEnableImageButton.isSelected = state.isReminderEnabled

        val exchangeDataFormattingFactory = ExchangeDataFormattingFactory()

        // The item covers one hour starting at the alert timestamp; the end is given in seconds
        val item = ExchangeItem(state.marketPriceAlert.value!!,
            state.marketPriceAlert.timestamp!!,
            UnixTimestamp((state.marketPriceAlert.timestamp!!.ms() + 3600000L) / 1000))

        // The calculator's result for the one-hour item is formatted with the factory's decimal
        // format, and its unit string is passed to TextUtil.superscript with a 0.4 scale and the
        // orange colour.
        val savedPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
        val priceUnitString = context.getString(savedPriceCalculator.price().stringResId)

        exchangeReminderBinding.dialogExchangeReminderPriceTextView.text =
            TextUtil.superscript(String.format(
                "%s %s",
                exchangeDataFormattingFactory.createPriceDecimalFormat().format(savedPriceCalculator.calculate(item)),
                priceUnitString
            ), 0.4f, context.getColor(R.color.client_orange_v3), priceUnitString)

        val alarmTimestampCalendar = Calendar.getInstance()
        alarmTimestampCalendar.timeInMillis = state.marketPriceAlert.timestamp!!.ms()
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = device.currentTimeMillis()

        val dateTimeString = SpannableStringBuilder()

        // Today is shown only when the alert lies in the future and on the same calendar day;
        // every other case shows tomorrow. With the time now 22:30, an alert at 23:00 shows today,
        // an alert at 01:00 the next day shows tomorrow, and a past alert at 22:00 also shows
        // tomorrow.
        if (alarmTimestampCalendar.timeInMillis > currentCalendar.timeInMillis) {
            if (alarmTimestampCalendar.isAtSameDay(currentCalendar)) {
                dateTimeString.append(context.getString(R.string.client_exchange_reminder_today))
            } else {
                dateTimeString.append(context.getString(R.string.client_exchange_reminder_tomorrow))
            }
        } else {
            dateTimeString.append(context.getString(R.string.client_exchange_reminder_tomorrow))
        }

        dateTimeString.append(" ")

        // HHmm gives four digits with no separator, so 14:00 to 15:00 becomes "1400 - 1500". In
        // that string the minutes start at offsets 2 and 9, which is where the two ranges below
        // begin.
        val simpleDateFormat = SimpleDateFormat("HHmm", Locale.getDefault())

        // Minutes of both times are shown as superscript
        dateTimeString.append(
            TextUtil.superscript(String.format(
                "%s - %s",
                simpleDateFormat.format(Date(item.from.ms())),
                simpleDateFormat.format(Date(item.to.ms())),
            ), 0.625f, IntRange(2, 4), IntRange(9, 11)))

        exchangeReminderBinding.dialogExchangeReminderTimeTextView.setText(dateTimeString, TextView.BufferType.SPANNABLE)
        updateTimeOptionState(state)
    }

    /**
     * Every option is checked, so if several share deliverySecondsBefore the last one sets the
     * text. If none matches, the previous text stays.
     */
    override fun updateTimeOptionState(state: ExchangeReminderContract.State) {
        for (option in ExchangeReminderTimeOption.values()) {
            if (option.deliverySecondsBefore == state.marketPriceAlert.deliverySecondsBefore) {
                exchangeReminderBinding.dialogExchangeReminderTimeValueTextView.setText(option.titleStringResId)
            }
        }
    }

    override fun updateReminderEnabled(state: ExchangeReminderContract.State) {
        exchangeReminderBinding.dialogExchangeReminderEnableImageButton.isSelected = state.isReminderEnabled
    }

    /**
     * The titles are mapped from the same array that the which index reads, so the tapped row
     * always resolves to its own option.
     */
    override fun showReminderTimeOptions() {

        val options = ExchangeReminderTimeOption.values()
        val optionsTitles = options.map {
            exchangeReminderBinding.root.resources.getText(it.titleStringResId)
        }.toTypedArray<CharSequence>()

        val builder = AlertDialog.Builder(exchangeReminderBinding.root.context)
        builder
            .setItems(optionsTitles) { _, which ->
                lazyOnActionClickListener.get().onTimeOptionChosen(options[which])
            }
        builder.create().show()
    }

    /**
     * The progress bar and the content are always set opposite each other, and INVISIBLE keeps
     * each view's layout space.
     */
    override fun updateProgressVisibility(visible: Boolean) {
        exchangeReminderBinding.dialogExchangeReminderProgressBar.visibility =
            if (visible) View.VISIBLE else View.INVISIBLE
        exchangeReminderBinding.dialogExchangeReminderContentViewGroup.visibility =
            if (visible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * When the handler yields no message for the error, no toast is shown.
     */
    override fun showErrorMessage(e: Throwable) {
        apiErrorHandler.getMessage(e)?.let {
            Toast.makeText(exchangeReminderBinding.root.context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun close() {
        // Allowing state loss lets the dismiss go through even after the host's state was saved,
        // for example when a request finishes after the screen was stopped.
        dialogFragment.dismissAllowingStateLoss()
    }

    /**
     * 20 dp is converted to pixels with the display density, so a density of 2.0 gives 40 px. The
     * top corners are rounded and the bottom corners are cut with size zero, which makes them
     * square. toBuilder keeps the rest of the existing shape.
     */
    private fun MaterialCardView.updateCardViewCorners() {

        val cornerDp = 20
        val cornerPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            cornerDp.toFloat(),
            context.resources.displayMetrics)

        shapeAppearanceModel = shapeAppearanceModel
            .toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, cornerPx)
            .setTopLeftCorner(CornerFamily.ROUNDED, cornerPx)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()
    }
}
