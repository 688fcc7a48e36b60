/*
 * Drives the screen that configures monthly reading reminders for electricity and gas. Each
 * reminder type maps to six bound widgets looked up by string key. setup wires taps on those
 * widgets to the lazily fetched configuration listener, finding the reminder type from the tapped
 * widget itself. updateAppearance, showDayOfMonthOptions and showTimePicker are called from
 * outside through the contract. A chosen time returns through onTimeSet, which relies on the type
 * that showTimePicker recorded beforehand.
 */
package lv.cytavel.elektrum.client.ui.notification.readings

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import dagger.Lazy
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.notifications.NotificationProvider.ReadingsNotification
import lv.cytavel.elektrum.client.notifications.ReadingsNotificationConfiguration
import lv.cytavel.elektrum.client.ui.notification.readings.di.NotificationReadingsContract
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.databinding.ClientActivityNotificationReadingsBinding
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.setOnSingleClickListener
import pub.devrel.easypermissions.EasyPermissions

class NotificationReadingsView @Inject constructor(
    private val notificationReadingsBinding: ClientActivityNotificationReadingsBinding,
    private val lazyNotificationConfigurationListener: Lazy<NotificationReadingsContract.OnNotificationConfigurationListener>,
    private val lazyCloseListener: Lazy<NotificationReadingsContract.OnCloseClickListener>,
    private val features: Features,
    private val device: Device
) : NotificationReadingsContract.View, TimePickerDialog.OnTimeSetListener {

    companion object {
        const val VIEW_KEY_ROOT = "root"
        const val VIEW_KEY_DAY_OF_MONTH = "dayOfMonth"
        const val VIEW_KEY_TIME_PICKER = "timePicker"
        const val VIEW_KEY_ALLOW_REMINDER = "allowReminder"
        const val VIEW_KEY_REMINDER_TIME_VALUE = "reminderTimeValue"
        const val VIEW_KEY_DAY_OF_MONTH_VALUE = "dayOfMonthTimeValue"
    }

    /**
     * Holds the widgets for each reminder type, keyed by the VIEW_KEY constants. The
     * View.readingsNotification getter also searches it in reverse to find which type a tapped
     * widget belongs to, so each widget must be listed under one type only.
     */
    private val viewItems = mapOf<ReadingsNotification, Map<String, View>>(
        ReadingsNotification.ELECTRICITY to mapOf(
            VIEW_KEY_ROOT to notificationReadingsBinding.notificationReadingsElectricityViewGroup,
            VIEW_KEY_DAY_OF_MONTH to notificationReadingsBinding.notificationReadingsElectricityDateValueViewGroup,
            VIEW_KEY_TIME_PICKER to notificationReadingsBinding.notificationReadingsElectricityReminderTimeViewGroup,
            VIEW_KEY_ALLOW_REMINDER to notificationReadingsBinding.notificationReadingsElectricityAllowReminderImageButton,
            VIEW_KEY_REMINDER_TIME_VALUE to notificationReadingsBinding.notificationReadingsElectricityReminderTimeValueTextView,
            VIEW_KEY_DAY_OF_MONTH_VALUE to notificationReadingsBinding.notificationReadingsElectricityDayOfMonthValueTextView
        ),
        ReadingsNotification.GAS to mapOf(
            VIEW_KEY_ROOT to notificationReadingsBinding.notificationReadingsGasViewGroup,
            VIEW_KEY_DAY_OF_MONTH to notificationReadingsBinding.notificationReadingsGasDateValueViewGroup,
            VIEW_KEY_TIME_PICKER to notificationReadingsBinding.notificationReadingsGasReminderTimeViewGroup,
            VIEW_KEY_ALLOW_REMINDER to notificationReadingsBinding.notificationReadingsGasAllowReminderImageButton,
            VIEW_KEY_REMINDER_TIME_VALUE to notificationReadingsBinding.notificationReadingsGasReminderTimeValueTextView,
            VIEW_KEY_DAY_OF_MONTH_VALUE to notificationReadingsBinding.notificationReadingsGasDayOfMonthValueTextView
        )
    )

    /**
     * Written by showTimePicker and read by onTimeSet. It stays null until the first picker is
     * shown, and only the most recent picker's type is kept.
     */
    private var lastTimePickerDialogType: ReadingsNotification? = null

    /**
     * Every enum value gets listeners, including types missing from the list; those are only
     * hidden with GONE. Each handler resolves the type from the tapped view through the reverse
     * lookup.
     */
    override fun setup(availableReadingsNotifications: List<ReadingsNotification>) {
        ReadingsNotification.values().forEach { type ->
            view(type, VIEW_KEY_ROOT).visibility = if (type in availableReadingsNotifications) View.VISIBLE else View.GONE
            view(type, VIEW_KEY_DAY_OF_MONTH).setOnSingleClickListener { view ->
                lazyNotificationConfigurationListener.get().onDayOfMonthClick(view.readingsNotification)
            }
            view(type, VIEW_KEY_TIME_PICKER).setOnSingleClickListener { view ->
                lazyNotificationConfigurationListener.get().onTimeClick(view.readingsNotification)
            }
            view(type, VIEW_KEY_ALLOW_REMINDER).setOnSingleClickListener { view ->
                lazyNotificationConfigurationListener.get().onEnableClick(view.readingsNotification)
            }
        }
        notificationReadingsBinding.notificationReadingsBackImageButton.setOnSingleClickListener {
            lazyCloseListener.get().onCloseClick()
        }
    }


    /**
     * Time is shown zero-padded in 24-hour form, so hour 7 and minute 5 display as "07:05".
     */
    override fun updateAppearance(readingsNotification: ReadingsNotification, readingsNotificationConfiguration: ReadingsNotificationConfiguration) {
        val enabled = readingsNotificationConfiguration.enabled
        view(readingsNotification, VIEW_KEY_ALLOW_REMINDER).isSelected = enabled

        val hourOfDay = readingsNotificationConfiguration.hourOfDay
        val minute = readingsNotificationConfiguration.minute
        (view(readingsNotification, VIEW_KEY_REMINDER_TIME_VALUE) as TextView)
            .text = String.format("%02d:%02d", hourOfDay, minute)

        val dayOfMonth = readingsNotificationConfiguration.dayOfMonth
        (view(readingsNotification, VIEW_KEY_DAY_OF_MONTH_VALUE) as TextView)
            .text = notificationReadingsBinding.root.context.getString(R.string.client_notification_readings_day_of_month, dayOfMonth)

        // When disabled, the date and time rows are dimmed to half opacity and stop taking taps.
        // The allow button is left enabled so the reminder can be switched back on.
        val alpha = if (enabled) 1F else 0.5F
        enableViews(enabled, alpha,
            view(readingsNotification, VIEW_KEY_DAY_OF_MONTH),
            view(readingsNotification, VIEW_KEY_TIME_PICKER)
        )
    }

    override fun showDayOfMonthOptions(readingsNotification: ReadingsNotification) {
        val context = notificationReadingsBinding.root.context
        val options = createDayOfMonthOptions()
        // The tapped row index is mapped back into the same options array and parsed. For example,
        // in LV, index 4 is "1", which reports day 1.
        AlertDialog.Builder(context).setItems(options) { _, which ->
            lazyNotificationConfigurationListener.get().onDayOfMonthChosen(readingsNotification, options[which].toInt())
        }.create().show()
    }

    override fun showTimePicker(readingsNotification: ReadingsNotification, hourOfDay: Int, minute: Int) {
        val context = notificationReadingsBinding.root.context
        // The final true selects the 24-hour clock, matching the format used in updateAppearance.
        TimePickerDialog(context, R.style.TimePickerDialogTheme, this, hourOfDay, minute, true).apply {
            // Dialog buttons exist only once the dialog is shown, so their colour is set in the
            // show listener.
            setOnShowListener {
                getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(context.getColor(R.color.client_orange_v1))
                getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(context.getColor(R.color.client_orange_v1))
            }
            show()
        }
        // Recorded here because onTimeSet gets only the hour and minute, and it fires later when
        // the user confirms.
        lastTimePickerDialogType = readingsNotification
    }

    /**
     * Finishes only when the binding's context is an Activity; any other context does nothing.
     */
    override fun close() {
        (notificationReadingsBinding.root.context as? Activity)?.finish()
    }

    override fun askScheduleExactAlarmsPermission() {
        // The exact-alarm settings screen is opened only on Android S and later; on older versions
        // the call does nothing.
        if (device.isAtLeastAndroidS()) {
            notificationReadingsBinding.root.context.startActivity(
                Intent(
                    Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                )
            )
        }
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        // A confirmed time is dropped if no picker type has been recorded.
        if (lastTimePickerDialogType == null) {
            return
        }
        lazyNotificationConfigurationListener.get().onTimeChosen(lastTimePickerDialogType ?: return, hourOfDay, minute)
    }

    override fun askNotificationPermission() {
        // The binding's context must be an Activity here, because any other context makes this
        // cast throw.
        val context = notificationReadingsBinding.root.context as Activity
        EasyPermissions.requestPermissions(
            context,
            context.getString(R.string.permissions_notification_rationale),
            2000,
            Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /**
     * LT and EE get every day from the calendar's minimum to its maximum DAY_OF_MONTH, which is 1
     * to 31 for the Gregorian calendar. LV gets eight fixed days around the month's end, listed as
     * 27 to 31 followed by 1 to 3. The when has no else branch, so a new Country value stops
     * compilation until it is handled here.
     */
    private fun createDayOfMonthOptions(): Array<String> {
        return when (features.country) {
            Country.LT,
            Country.EE -> {
                val calendar = Calendar.getInstance()
                val minimum = calendar.getMinimum(Calendar.DAY_OF_MONTH)
                val maximum = calendar.getMaximum(Calendar.DAY_OF_MONTH)
                val result = ArrayList<String>()
                for (index in minimum..maximum) {
                    result.add(index.toString())
                }
                result.toTypedArray()
            }
            Country.LV -> {
                listOf(27, 28, 29, 30, 31, 1, 2, 3).map { index -> index.toString() }.toTypedArray()
            }
            // no default
        }
    }

    /**
     * Sets the enabled flag and the opacity together on each view passed in.
     */
    private fun enableViews(enable: Boolean, alpha: Float, vararg views: View) {
        views.forEach { view ->
            view.isEnabled = enable
            view.alpha = alpha
        }
    }

    private fun view(readingsNotification: ReadingsNotification, key: String): View {
        // Both !! operators throw if the type or the key is missing from viewItems.
        return viewItems[readingsNotification]!![key]!!
    }

    /**
     * Scans every widget of every type and compares each with the receiver. It throws
     * IllegalStateException for a view outside viewItems, so it must only be used on the mapped
     * widgets.
     */
    private val View.readingsNotification
        get(): ReadingsNotification {
            viewItems.forEach { (readingsNotification: ReadingsNotification, items: Map<String, View>) ->
                items.forEach { (_, view: View) ->
                    if (view == this) {
                        return readingsNotification
                    }
                }
            }
            throw IllegalStateException()
        }
}
