/*
 * Dagger scope: bindings with it get one instance per OnboardingComponent.
 */
package lv.cytavel.elektrum.client.ui.onboarding.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class OnboardingScope
