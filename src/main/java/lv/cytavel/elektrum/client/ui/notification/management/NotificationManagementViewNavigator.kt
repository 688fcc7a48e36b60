/*
 * Opens the exchange and readings notification screens by starting their activities from the
 * context injected under ClientActivityContext. The readings screen also gets the customer type
 * through its intent. Each call builds a fresh intent with the target activity's newIntent and
 * does not finish the current screen.
 */
package lv.cytavel.elektrum.client.ui.notification.management

import android.content.Context
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.notification.exchange.NotificationExchangeActivity
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.client.ui.notification.readings.NotificationReadingsActivity

class NotificationManagementViewNavigator @Inject constructor(@ClientActivityContext private val ctx: Context) :
    NotificationManagementContract.ViewNavigator {

    override fun openExchangeNotifications() {
        ctx.startActivity(NotificationExchangeActivity.newIntent(ctx))
    }

    override fun openReadingsNotifications(customerType: CustomerType) {
        ctx.startActivity(NotificationReadingsActivity.newIntent(ctx, customerType))
    }

}
