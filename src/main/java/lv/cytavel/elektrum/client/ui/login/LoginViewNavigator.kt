/*
 * Starts the screens reached from login, each with an intent built by the target Activity's
 * newIntent and started from the injected activity. The main screen replaces the whole task, while
 * terms and notifications open on top of login. reopenLoginView rebuilds the current login
 * Activity in place.
 */
package lv.cytavel.elektrum.client.ui.login

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.ui.login.di.LoginContract
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity
import lv.cytavel.elektrum.client.ui.terms.TermsActivity

class LoginViewNavigator @Inject constructor(
    private val activity: AppCompatActivity
) : LoginContract.ViewNavigator {

    override fun openMainView(customerType: CustomerType) {
        val intent = MainActivity.newIntent(activity, customerType)
        // Clearing the task leaves the main screen as the only Activity, so Back cannot return to
        // login.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    override fun openTermsView(continueToNotifications: Boolean) {
        val intent = TermsActivity.newIntent(activity, continueToNotifications)
        activity.startActivity(intent)
    }

    override fun openNotificationsView() {
        val intent: Intent =
            NotificationsActivationActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    override fun reopenLoginView() {
        // The flag goes onto the Activity's own intent before recreate, so the rebuilt instance
        // receives the same intent with the "recreation" extra set.
        activity.intent.putExtra("recreation", true)
        activity.recreate()
    }
}
