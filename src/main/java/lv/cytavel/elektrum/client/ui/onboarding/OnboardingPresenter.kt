/*
 * Presents the onboarding screen. It sets the view up on create and, on close, records that
 * onboarding was shown and opens private, persistent login. It also forwards cleanup to the view.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import javax.inject.Inject
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Localization

class OnboardingPresenter @Inject constructor(
    view: OnboardingContract.View,
    private val features: Features,
    val viewNavigator: OnboardingContract.ViewNavigator,
    private val preferences: Preferences,
    private val localization: Localization
) : BasePresenter<OnboardingContract.View>(view), OnboardingContract.Presenter {

    override fun onCreate() {
        view.setup()
    }

    /**
     * The preference is set before navigating, and the view is closed last. If selectedLanguage is
     * null, the !! throws NullPointerException after the preference is saved but before login
     * opens or the view closes.
     */
    override fun onCloseClick() {
        preferences.setOnboardingShown()
        viewNavigator.openLoginView(
            features.country,
            localization.selectedLanguage!!,
            AuthenticationType.PRIVATE,
            SessionType.PERSISTENT
        )
        view.close()
    }

    override fun cleanup() {
        view.cleanup()
    }

}
