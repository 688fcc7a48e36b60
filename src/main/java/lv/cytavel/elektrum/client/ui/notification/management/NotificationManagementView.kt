/*
 * Drives the notification management screen through an injected view binding and passes button
 * taps to listeners that are resolved lazily. setup must run first to wire the turn-on, turn-off
 * and close buttons. setNotificationTypes then updates the button groups and the list's layout
 * weight, dims and enables or disables the list, and creates the NotificationAdapter on its first
 * call or refreshes it on later calls. The other methods toggle the progress and content views,
 * show API errors as toasts, request the post-notifications permission and finish the hosting
 * activity, all through the binding root's context.
 */
package lv.cytavel.elektrum.client.ui.notification.management

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.notifications.NotificationType
import lv.cytavel.elektrum.client.ui.notification.management.adapter.NotificationAdapter
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import pub.devrel.easypermissions.EasyPermissions

/**
 * Both listeners come through dagger.Lazy, so they are resolved only when first needed: at a
 * click, or when the adapter is created.
 */
class NotificationManagementView @Inject constructor(
        private val notificationManagementBinding: ClientActivityNotificationManagementBinding,
        private val notificationProvider: NotificationProvider,
        private val lazyNotificationClickListener: dagger.Lazy<NotificationManagementContract.OnNotificationClickListener>,
        private val lazyCloseClickListener: dagger.Lazy<NotificationManagementContract.OnCloseClickListener>,
        private val apiErrorHandler: ApiErrorHandler
) : NotificationManagementContract.View {

    override fun setup() {
        notificationManagementBinding.notificationManagementTurnOnButton.setOnSingleClickListener {
            lazyNotificationClickListener.get().onNotificationsEnabled()
        }
        notificationManagementBinding.notificationManagementTurnOffButton.setOnSingleClickListener {
            lazyNotificationClickListener.get().onNotificationsDisableAll()
        }
        notificationManagementBinding.notificationManagementCloseImageButton.setOnSingleClickListener {
            lazyCloseClickListener.get().onCloseClick()
        }
    }

    override fun setNotificationTypes(
            customerId: String?,
            notificationTypes: List<NotificationType>,
            notificationsEnabledOnDevice: Boolean,
            anyNotificationEnabled: Boolean
    ) {
        // The button groups are updated first because their visibility decides the list's layout
        // weight.
        updateNotificationButtons(notificationsEnabledOnDevice, anyNotificationEnabled)
        notificationManagementBinding.notificationManagementRecyclerView.let {
            it.alpha = if (notificationsEnabledOnDevice) ALPHA_ENABLED else ALPHA_DISABLED
            it.isEnabled = notificationsEnabledOnDevice
            // The adapter, layout manager and divider are set up only on the first call. Later
            // calls reuse the adapter and swap its data, so a repeated addItemDecoration call does
            // not stack extra dividers.
            if (it.adapter == null) {
                val context = it.context
                it.adapter = NotificationAdapter(
                        notificationTypes,
                        customerId,
                        notificationProvider,
                        lazyNotificationClickListener.get()
                )
                val manager = LinearLayoutManager(context)
                it.layoutManager = manager
                DividerItemDecoration(
                        context,
                        manager.orientation
                ).run {
                    // getDrawable can return null; the !! makes a missing drawable throw here
                    // instead of passing null on.
                    setDrawable(
                            AppCompatResources.getDrawable(
                                    context,
                                    R.drawable.client_shape_notification_item_decoration
                            )!!
                    )
                    it.addItemDecoration(this)
                }
            } else {
                (it.adapter as NotificationAdapter).apply {
                    // The cast relies on the adapter being the NotificationAdapter set in the
                    // branch above.
                    items = notificationTypes
                    this.customerId = customerId
                }.run {
                    // Inside run, it still refers to the RecyclerView from the outer let, not to
                    // the adapter.
                    ViewUtil.notifyDataSetChanged(it)
                }
            }
        }
    }

    private fun updateNotificationButtons(
            notificationsEnabledOnDevice: Boolean,
            anyNotificationEnabled: Boolean
    ) {
        val context = notificationManagementBinding.root.context
        val recyclerView = notificationManagementBinding.notificationManagementRecyclerView
        val turnOnNotifications = notificationManagementBinding.notificationManagementTurnOnViewGroup
        val turnOffNotifications = notificationManagementBinding.notificationManagementTurnOffViewGroup

        // There are three outcomes. If device notifications are on and at least one type is
        // enabled, only the turn-off group shows. If they are on and no type is enabled, both
        // groups are hidden. If they are off, only the turn-on group shows.
        if (notificationsEnabledOnDevice) {
            turnOnNotifications.visibility = View.GONE
            turnOffNotifications.visibility = if (anyNotificationEnabled) {
                View.VISIBLE
            } else {
                View.GONE
            }
        } else {
            turnOnNotifications.visibility = View.VISIBLE
            turnOffNotifications.visibility = View.GONE
        }

        // With both groups hidden, the list gets weight 1.0. Otherwise its weight is read from a
        // string resource and parsed with toFloat, which throws if that string is not a number.
        // The cast throws unless the list's parent is a LinearLayout. Assigning layoutParams back
        // makes the view lay itself out again.
        if (turnOnNotifications.visibility == View.GONE && turnOffNotifications.visibility == View.GONE) {
            (recyclerView.layoutParams as LinearLayout.LayoutParams).let {
                it.weight = DEFAULT_WEIGHT
                recyclerView.layoutParams = it
            }
        } else {
            (recyclerView.layoutParams as LinearLayout.LayoutParams).let {
                it.weight = context.resources.getString(R.string.client_notification_list_weight).toFloat()
                recyclerView.layoutParams = it
            }
        }
    }

    /**
     * If the context is not an Activity, this does nothing.
     */
    override fun close() {
        notificationManagementBinding.root.context.let {
            if (it is Activity) {
                it.finish()
            }
        }
    }

    override fun setProgressBarVisibility(visible: Boolean) {
        notificationManagementBinding.notificationManagementProgressBar.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun setNotificationContentVisibility(visible: Boolean) {
        notificationManagementBinding.notificationManagementNotificationViewGroup.visibility = if (visible) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun showError(ex: Exception) {
        // If the handler returns no message for the exception, no toast is shown.
        apiErrorHandler.getMessage(ex)?.let {
            Toast.makeText(
                notificationManagementBinding.root.context,
                it,
                Toast.LENGTH_LONG
            ).show()
        }
    }

    override fun askNotificationPermission() {
        val context = notificationManagementBinding.root.context
        // The cast throws if the binding's context is not an Activity. The request code is the
        // value by which the permission result is matched to this request.
        EasyPermissions.requestPermissions(
                context as Activity,
                context.getString(R.string.permissions_notification_rationale),
                NOTIFICATION_PERMISSION_REQUEST_CODE,
                Manifest.permission.POST_NOTIFICATIONS
        )
    }

    companion object {

        /**
         * These values show the list at full opacity when device notifications are on and at half
         * opacity when they are off.
         */
        private const val ALPHA_ENABLED = 1.0f

        private const val ALPHA_DISABLED = 0.5f

        private const val DEFAULT_WEIGHT = 1.0f

        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 2000
    }
}
