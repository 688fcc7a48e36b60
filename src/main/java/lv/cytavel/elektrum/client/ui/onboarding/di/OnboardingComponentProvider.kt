/*
 * Supplies the OnboardingComponent used to inject onboarding.
 */
package lv.cytavel.elektrum.client.ui.onboarding.di

interface OnboardingComponentProvider {
    fun onboardingComponent(): OnboardingComponent
}
