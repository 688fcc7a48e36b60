/*
 * Decides which screen follows the marketing-acceptance step and starts it from the injected
 * activity. openNextView checks three cases in a fixed order: contact acceptance when the feature
 * flag is on, then notification activation, then the main screen. openStartView returns to
 * language selection.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptActivity
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity

class MarketingAcceptViewNavigator @Inject constructor(
  private val activity: AppCompatActivity,
  private val features: Features
) :
  MarketingAcceptContract.ViewNavigator {
  override fun openNextView(state: MarketingAcceptContract.State, customer: Customer) {
    when {
      // The feature flag is checked first, so it wins even for primary users. The state's
      // notifications choice is passed along for the next screen to use.
      features.isAcceptViewsAvailable -> {
        val i: Intent = ContactsAcceptActivity.newIntent(
          activity,
          "https://mano.example/lt/klientu-duomenu-atnaujinimas/",
          state.continueToNotifications()
        )
        activity.startActivity(i)
      }
      customer.primaryUser && state.continueToNotifications() -> {
        val i: Intent = NotificationsActivationActivity.newIntent(activity)
        activity.startActivity(i)
      }
      else -> {
        val mainN: Intent =
          MainActivity.newIntent(activity, customer.type)
        // NEW_TASK together with CLEAR_TASK clears the existing back stack, so the main screen
        // becomes the task's root.
        mainN.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        mainN.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(mainN)
      }
    }
  }

  override fun openStartView() {
    val i = LanguageActivity.newIntent(activity)
    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    activity.startActivity(i)
  }
}
