/*
 * Dagger component that injects OnboardingActivity, using OnboardingModule bindings plus those
 * ClientApplicationComponent exposes, under OnboardingScope.
 */
package lv.cytavel.elektrum.client.ui.onboarding.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingActivity
import lv.cytavel.elektrum.client.ui.onboarding.OnboardingModule

@Component(dependencies = [ClientApplicationComponent::class], modules = [OnboardingModule::class])
@OnboardingScope
interface OnboardingComponent {

    fun inject(onboardingActivity: OnboardingActivity)
}
