/*
 * Drives the notification archive screen: the close button goes to the back listener, the list is
 * filled with archive items, and close() finishes the hosting activity. The first setNotifications
 * call installs a NotificationArchiveAdapter and a divider. Later calls swap in the new list and
 * apply a DiffUtil result, so only rows that changed are updated. Both click listeners are Dagger
 * Lazy values, resolved through get() only when a click happens or the first adapter is built.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.notificationarchive.adapter.NotificationArchiveAdapter
import lv.cytavel.elektrum.client.ui.notificationarchive.adapter.NotificationArchiveDiffUtil
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract
import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class NotificationArchiveView @Inject constructor(
    private val notificationArchiveBinding: ClientActivityNotificationArchiveBinding,
    private val lazyNotificationClickListener: Lazy<NotificationArchiveContract.OnNotificationClickListener>,
    private val lazyBackClickListener: Lazy<NotificationArchiveContract.OnBackClickListener>
) : NotificationArchiveContract.View {

    /**
     * The back listener is fetched only when the button is actually clicked, so setup can run
     * before that dependency is needed.
     */
    override fun setup() {
        notificationArchiveBinding.notificationArchiveCloseImageButton.setOnSingleClickListener {
            lazyBackClickListener.get().onBackClick()
        }
    }

    override fun setNotifications(notificationArchiveItems: List<NotificationArchiveItem>) {
        val notificationArchiveNotificationsRecyclerView =
            notificationArchiveBinding.notificationArchiveNotificationsRecyclerView
        val existingAdapter = notificationArchiveNotificationsRecyclerView.adapter
        // This branch runs when no NotificationArchiveAdapter is attached yet. The click listener
        // is resolved once here and shared by every row holder the adapter creates.
        if (existingAdapter == null || existingAdapter !is NotificationArchiveAdapter) {
            val notificationClickListener = lazyNotificationClickListener.get()
            notificationArchiveNotificationsRecyclerView.adapter = NotificationArchiveAdapter(
                items = notificationArchiveItems,
                notificationClickListener = notificationClickListener
            )
            // The divider follows the layout manager's orientation, so the cast needs a
            // LinearLayoutManager to be set already. The !! throws if the divider drawable cannot
            // be loaded.
            notificationArchiveNotificationsRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    notificationArchiveNotificationsRecyclerView.context,
                    (notificationArchiveNotificationsRecyclerView.layoutManager as LinearLayoutManager)
                        .orientation
                ).apply {
                    setDrawable(
                        AppCompatResources.getDrawable(
                            notificationArchiveNotificationsRecyclerView.context,
                            R.drawable.client_shape_notification_archive_item_decoration
                        )!!
                    )
                }
            )
        } else {
            // The old list is captured before it is replaced so the diff can compare the two. The
            // adapter gets the new list before dispatch because the rebinds that dispatch triggers
            // read items. For example, ids [1,2,3] becoming [1,3,4] dispatch one removal at
            // position 1 and one insertion at the end.
            val oldItems = existingAdapter.items
            existingAdapter.items = notificationArchiveItems
            val diff = DiffUtil.calculateDiff(
                NotificationArchiveDiffUtil(
                    oldItems = oldItems,
                    newItems = notificationArchiveItems
                )
            )
            diff.dispatchUpdatesTo(existingAdapter)
        }
    }

    /**
     * If the root view's context is not an Activity, nothing happens.
     */
    override fun close() {
        (notificationArchiveBinding.root.context as? Activity)?.finish()
    }

}
