/*
 * Chooses the screen that follows the terms and starts it from the injected activity. The checks
 * run in a fixed order, and the first match wins. First come pending consent updates from the
 * response, then the accept-views feature flag, then notification activation for a primary user
 * whose state asks for it. The fallback opens the main screen on a cleared task. The
 * continue-to-notifications flag is passed on to the consent and marketing screens, so they can
 * still route there later.
 */
package lv.cytavel.elektrum.client.ui.terms

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.api.CustomerConsentResponse
import lv.cytavel.elektrum.client.data.api.consentsForUpdate
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract

class TermsViewNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val features: Features
) : TermsContract.ViewNavigator {

  override fun openNextView(
      customer: Customer,
      termsState: TermsContract.State,
      customerConsentResponse: CustomerConsentResponse?
  ) {

    // consentsForUpdate is read as an extension on a nullable response, so no null check comes
    // first here.
    val consentsForUpdate = customerConsentResponse.consentsForUpdate
    if (consentsForUpdate.isNotEmpty()) {
      activity.startActivity(
        CustomerConsentsActivity.newIntent(
          activity,
          consentsForUpdate,
          termsState.continueToNotifications(),
          CustomerConsentsContract.Opening.DEFAULT
        )
      )

    } else if (features.isAcceptViewsAvailable) {
      // Reached only when no consents need updating and the feature flag is on; the web address is
      // fixed in the code.
      activity.startActivity(
        MarketingAcceptActivity.newIntent(
          activity,
          "https://client-portal.example/lt/NAMAMS_LT8/kliento-informacija/acceptances/",
          termsState.continueToNotifications()
        )
      )

    } else if (customer.primaryUser && termsState.continueToNotifications()) {
      // Reached only when no consents are pending and the accept-views feature is off.
      activity.startActivity(NotificationsActivationActivity.newIntent(activity))

    } else {
      val intent = MainActivity.newIntent(activity, customerType = customer.type)
      intent.apply {
        // Together with CLEAR_TASK, this discards the current task, so the main screen becomes its
        // root and back cannot return to the terms.
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
      }
      activity.startActivity(intent)
    }
  }
}
