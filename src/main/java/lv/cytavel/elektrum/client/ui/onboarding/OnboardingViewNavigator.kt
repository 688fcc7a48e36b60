/*
 * Opens the screens that follow onboarding by starting activities from the injected client
 * activity context. openTermView asks the terms screen to continue on to notifications, and
 * openLoginView passes country, language, authentication type and session type through to the
 * login intent unchanged. Neither method finishes the current activity.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import android.content.Context
import javax.inject.Inject
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract
import lv.cytavel.elektrum.client.ui.terms.TermsActivity
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

class OnboardingViewNavigator @Inject constructor(
    @ClientActivityContext private val ctx: Context
) : OnboardingContract.ViewNavigator {

    override fun openTermView() {
        ctx.startActivity(TermsActivity.newIntent(ctx, continueToNotifications = true))
    }

    override fun openLoginView(
        country: Country,
        language: Language,
        authenticationType: AuthenticationType,
        sessionType: SessionType
    ) {
        ctx.startActivity(LoginActivity.newIntent(ctx, country, language, authenticationType, sessionType))
    }
}
