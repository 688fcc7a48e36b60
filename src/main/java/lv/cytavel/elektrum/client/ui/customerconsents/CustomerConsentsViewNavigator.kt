/*
 * Decides which screen follows the consents screen and starts it from the injected activity. When
 * the feature flag is on and the opening is DEFAULT, it opens the marketing acceptance page.
 * Otherwise a primary user who should continue to notifications goes to notification activation,
 * again only on a DEFAULT opening. Every other case restarts the main screen in a fresh task.
 */
package lv.cytavel.elektrum.client.ui.customerconsents

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.marketingaccept.MarketingAcceptActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity

class CustomerConsentsViewNavigator @Inject constructor(
    private val activity: AppCompatActivity,
    private val features: Features,
) : CustomerConsentsContract.ViewNavigator {

    override fun openNextView(state: CustomerConsentsContract.State, customer: Customer) {
        // Only a DEFAULT opening can reach the marketing or notification screens. Any other
        // opening always goes to the main screen, whatever the flag or customer.
        val isDefaultOpening = state.opening == CustomerConsentsContract.Opening.DEFAULT
        when {
            // Passes continueToNotifications on to the acceptance page, so the notifications step
            // can still follow from there.
            features.isAcceptViewsAvailable && isDefaultOpening -> {
                activity.startActivity(
                    MarketingAcceptActivity.newIntent(
                        ctx = activity,
                        url = "https://client-portal.example/lt/acceptances/",
                        continueToNotifications = state.continueToNotifications(),
                    ),
                )
            }

            else -> when {
                // Reached only when the first branch did not apply. All three conditions must
                // hold; for example, a non-primary user skips notification activation.
                customer.primaryUser && state.continueToNotifications() && isDefaultOpening -> {
                    activity.startActivity(
                        NotificationsActivationActivity.newIntent(
                            activity,
                        ),
                    )
                }

                else -> {
                    // NEW_TASK with CLEAR_TASK discards the existing task, so Back from the main
                    // screen cannot return to the consents screen.
                    val intent = MainActivity.newIntent(activity, customer.type)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    activity.startActivity(intent)
                }
            }
        }
    }
}
