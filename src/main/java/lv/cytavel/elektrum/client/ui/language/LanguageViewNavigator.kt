/*
 * Turns each navigation request from the language screen into an activity launch. Every method
 * asks the target activity's newIntent for an intent, passing along the arguments it was given,
 * and starts it from the injected context. None of the methods finishes the current screen;
 * closing it is left to the view's close.
 */
package lv.cytavel.elektrum.client.ui.language

import android.content.Context
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingActivity
import lv.cytavel.elektrum.client.ui.terms.TermsActivity
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

class LanguageViewNavigator @Inject constructor(@ClientActivityContext private val ctx: Context) :
    LanguageContract.ViewNavigator {

    override fun openMainView(customerType: CustomerType) {
        val intent = MainActivity.newIntent(ctx, customerType)
        ctx.startActivity(intent)
    }

    override fun openOnboardingView() {
        val intent = OnboardingActivity.newIntent(ctx)
        ctx.startActivity(intent)
    }

    override fun openNotificationsView() {
        val intent = NotificationsActivationActivity.newIntent(ctx)
        ctx.startActivity(intent)
    }

    override fun openLoginView(
        country: Country,
        language: Language,
        authenticationType: AuthenticationType,
        sessionType: SessionType
    ) {
        val intent =
            LoginActivity.newIntent(ctx, country, language, authenticationType, sessionType)
        ctx.startActivity(intent)
    }

    /**
     * The flag is only passed through to TermsActivity; this class does not act on it.
     */
    override fun openTermsView(continueToNotifications: Boolean) {
        val intent = TermsActivity.newIntent(ctx, continueToNotifications)
        ctx.startActivity(intent)
    }
}
