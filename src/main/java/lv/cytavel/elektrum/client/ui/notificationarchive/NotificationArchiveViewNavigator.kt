/*
 * Opens a tapped archive notification by turning its url into a deeplink intent and starting it
 * from the client activity context.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive

import android.content.Context
import javax.inject.Inject
import lv.cytavel.elektrum.DeeplinkActivity
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Notification
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract

class NotificationArchiveViewNavigator @Inject constructor(
    @ClientActivityContext
    private val ctx: Context,
    private val features: Features
) : NotificationArchiveContract.ViewNavigator {
    /**
     * Returns without doing anything when the notification has no url or no intent can be built
     * for it. The authorization, possibly null, is passed through unchanged.
     */
    override fun openNotification(notification: Notification, authorization: Authorization?) {
        val url = notification.url ?: return
        val intent = DeeplinkActivity.getDeeplinkDestinationIntent(ctx, url, authorization, features)
            ?: return
        ctx.startActivity(intent)
    }
}
