/*
 * Opens the main screen for the given customer type; adding NEW_TASK with CLEAR_TASK clears the
 * current task first, so the new screen becomes its only activity and back navigation cannot
 * return to this one.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract

class NotificationsActivationViewNavigator @Inject constructor(
        private val activity: AppCompatActivity
) : NotificationsActivationContract.ViewNavigator {

    override fun openNextView(customerType: CustomerType) {
        activity.startActivity(
                MainActivity.newIntent(activity, customerType).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                }
        )
    }
}
