/*
 * Drives the screen for exchange-price notification settings, translating taps into listener
 * callbacks and rendering whatever configuration it is handed. setup must run first, because only
 * then are the click handlers bound. The listeners are resolved through dagger Lazy on each event
 * rather than at construction. The listener side decides what happens next and calls back into
 * updateAppearance, the dialog methods, setResultOk, close or askNotificationPermission. Time
 * picks come back through onTimeSet, which forwards them to the same configuration listener.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.ui.notification.exchange.di.NotificationExchangeContract
import lv.cytavel.elektrum.databinding.ClientActivityNotificationExchangeBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import pub.devrel.easypermissions.EasyPermissions

/**
 * Acts both as the contract's View and as the TimePickerDialog callback, so it passes itself as
 * the listener when it builds the dialog.
 */
class NotificationExchangeView @Inject constructor(
    private val notificationExchangeBinding: ClientActivityNotificationExchangeBinding,
    private val lazyNotificationConfigurationListener: Lazy<NotificationExchangeContract.OnNotificationConfigurationListener>,
    private val lazyCloseListener: Lazy<NotificationExchangeContract.OnCloseClickListener>
) : NotificationExchangeContract.View, TimePickerDialog.OnTimeSetListener {
    /**
     * Each handler calls get() on the dagger Lazy when the tap happens, so the listener is first
     * obtained on the first tap rather than while this view is constructed.
     */
    override fun setup() {
        notificationExchangeBinding.apply {
            notificationExchangeDecreaseEditButton.setOnSingleClickListener {
                lazyNotificationConfigurationListener.get().onPriceDecreaseClick()
            }

            notificationExchangeIncreaseEditButton.setOnSingleClickListener {
                lazyNotificationConfigurationListener.get().onPriceIncreaseClick()
            }

            notificationExchangeNotifyPriceDecreaseImageButton.setOnSingleClickListener {
                lazyNotificationConfigurationListener.get()
                    .onPriceDecreaseToggleClick()
            }

            notificationExchangeNotifyPriceIncreaseImageButton.setOnSingleClickListener {
                lazyNotificationConfigurationListener.get()
                    .onPriceIncreaseToggleClick()
            }

            notificationExchangeReminderTimeViewGroup.setOnSingleClickListener {
                lazyNotificationConfigurationListener.get().onTimeClick()
            }

            notificationExchangeBackImageButton.setOnSingleClickListener {
                lazyCloseListener.get().onCloseClick()
            }
        }
    }

    /**
     * Renders the whole configuration on every call, so the caller can pass a full updated
     * configuration after any change. Both exchangePrice and withVat must be non-null, otherwise
     * the !! operators throw NullPointerException.
     */
    override fun updateAppearance(
        exchangeNotificationConfiguration: ExchangeNotificationConfiguration
    ) {
        notificationExchangeBinding.notificationExchangeNotifyPriceDecreaseImageButton.isSelected =
            exchangeNotificationConfiguration.priceDecreaseEnabled

        notificationExchangeBinding.notificationExchangeNotifyPriceIncreaseImageButton.isSelected =
            exchangeNotificationConfiguration.priceIncreaseEnabled

        val hourOfDay = exchangeNotificationConfiguration.hourOfDay
        val minute = exchangeNotificationConfiguration.minute
        // Zero-pads both parts, so hourOfDay 7 and minute 5 display as "07:05".
        notificationExchangeBinding.notificationExchangeReminderTimeTextView.text =
            String.format("%02d:%02d", hourOfDay, minute)

        val stringResId = exchangeNotificationConfiguration.exchangePrice!!.stringResId
        notificationExchangeBinding.notificationExchangeNotifyPriceIncreaseUnitTextView.setText(stringResId)
        notificationExchangeBinding.notificationExchangeNotifyPriceDecreaseUnitTextView.setText(stringResId)

        // The increase and decrease VAT labels use opposite conditions but map them to the same
        // strings, so both labels always show the same text.
        notificationExchangeBinding.notificationExchangeNotifyPriceIncreaseVatTextView.setText(
            if (exchangeNotificationConfiguration.withVat!!) R.string.client_exchange_with_vat_lowercase
            else R.string.client_exchange_without_vat_lowercase
        )

        notificationExchangeBinding.notificationExchangeNotifyPriceDecreaseVatTextView.setText(
            if (!exchangeNotificationConfiguration.withVat!!) R.string.client_exchange_without_vat_lowercase
            else R.string.client_exchange_with_vat_lowercase
        )

        // Formats both thresholds with the same price format built once per call.
        val decimalFormat = ExchangeDataFormattingFactory().createPriceDecimalFormat()
        notificationExchangeBinding.notificationExchangeNotifyPriceIncreasePriceTextView.text =
            decimalFormat.format(exchangeNotificationConfiguration.priceIncreaseValue)

        notificationExchangeBinding.notificationExchangeNotifyPriceDecreasePriceTextView.text =
            decimalFormat.format(exchangeNotificationConfiguration.priceDecreaseValue)

        val priceIncreaseEnabled = exchangeNotificationConfiguration.priceIncreaseEnabled
        // A disabled group is dimmed to half opacity. With priceIncreaseEnabled false, the
        // increase group is disabled and drawn at alpha 0.5.
        val alphaValue = if (priceIncreaseEnabled) 1f else 0.5f

        enableViews(
            priceIncreaseEnabled,
            alphaValue,
            notificationExchangeBinding.notificationExchangeNotifyIncreaseViewGroup
        )

        val priceDecreaseEnabled = exchangeNotificationConfiguration.priceDecreaseEnabled
        val alphaValueDecrease = if (priceDecreaseEnabled) 1f else 0.5f

        enableViews(
            priceDecreaseEnabled,
            alphaValueDecrease,
            notificationExchangeBinding.notificationExchangeNotifyDecreaseViewGroup
        )
    }

    /**
     * Opens a 24-hour picker preset to the given time. The chosen value returns through onTimeSet
     * only when the user confirms.
     */
    override fun showTimePickerDialog(hourOfDay: Int, minute: Int) {
        val context = notificationExchangeBinding.root.context
        val timePickerDialog = TimePickerDialog(
            context,
            R.style.TimePickerDialogTheme,
            this,
            hourOfDay,
            minute,
            true
        )

        // The positive and negative buttons are recolored inside the show listener, because
        // AlertDialog does not create its buttons until the dialog is shown.
        timePickerDialog.setOnShowListener {
            timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(context.getColor(R.color.client_orange_v1));

            timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE)
                .setTextColor(context.getColor(R.color.client_orange_v1));
        }

        timePickerDialog.show()
    }

    override fun showPriceDecreaseInputDialog() {
        showInputDialog(ExchangeConfigurationBottomSheetDialogFragment.Companion.Configuration.DECREASE)
    }

    override fun showPriceIncreaseInputDialog() {
        showInputDialog(ExchangeConfigurationBottomSheetDialogFragment.Companion.Configuration.INCREASE)
    }

    /**
     * Does nothing if the binding's context is not an Activity.
     */
    override fun setResultOk() {
        val context = notificationExchangeBinding.root.context

        if (context is Activity) {
            context.setResult(Activity.RESULT_OK)
        }
    }

    override fun close() {
        val context = notificationExchangeBinding.root.context

        if (context is Activity) {
            context.finish()
        }
    }

    /**
     * Unlike setResultOk and close, this method casts the context to Activity without a check, so
     * a non-Activity context throws ClassCastException. The value 2000 is the request code handed
     * to EasyPermissions.
     */
    override fun askNotificationPermission() {
        val context = notificationExchangeBinding.root.context

        EasyPermissions.requestPermissions(
            context as Activity,
            context.getString(R.string.permissions_notification_rationale),
            2000,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * Forwards the confirmed time unchanged. Persisting and redrawing it is left to the listener.
     */
    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        lazyNotificationConfigurationListener.get().onTimeChosen(hourOfDay, minute)
    }

    /**
     * Shows the bottom sheet for the given direction. The early returns skip it when there is no
     * FragmentActivity, or when the fragment manager has already saved state, where showing a
     * fragment would throw IllegalStateException. The fragment's class name is used as its tag.
     */
    private fun showInputDialog(
        configuration: ExchangeConfigurationBottomSheetDialogFragment.Companion.Configuration
    ) {
        val context = notificationExchangeBinding.root.context

        if (context !is FragmentActivity) {
            return
        } else if (context.supportFragmentManager.isStateSaved) {
            return
        }

        val exchangeConfigurationBottomSheetDialogFragment =
            ExchangeConfigurationBottomSheetDialogFragment.newInstance(configuration)

        exchangeConfigurationBottomSheetDialogFragment.show(
            context.supportFragmentManager,
            exchangeConfigurationBottomSheetDialogFragment.javaClass.name
        )
    }

    /**
     * Applies the same enabled flag and alpha to each view passed in. An empty vararg does
     * nothing.
     */
    private fun enableViews(enable: Boolean, alphaValue: Float, vararg views: View) {
        for (view in views) {
            view.isEnabled = enable
            view.alpha = alphaValue
        }
    }
}
