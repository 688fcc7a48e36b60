/*
 * Exposes the concrete OnboardingViewNavigator as OnboardingContract.ViewNavigator through
 * OnboardingModule.onboardingViewNavigator. OnboardingPresenter_Factory takes a provider of that
 * contract type, which this factory can serve.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_OnboardingViewNavigatorFactory implements Factory<OnboardingContract.ViewNavigator> {
  private final OnboardingModule module;

  /**
   * If this provider is backed by OnboardingViewNavigator_Factory without a scope, each get() here
   * passes the module a new navigator.
   */
  private final Provider<OnboardingViewNavigator> onboardingViewNavigatorProvider;

  public OnboardingModule_OnboardingViewNavigatorFactory(OnboardingModule module, Provider<OnboardingViewNavigator> onboardingViewNavigatorProvider) {
    this.module = module;
    this.onboardingViewNavigatorProvider = onboardingViewNavigatorProvider;
  }

  @Override
  public OnboardingContract.ViewNavigator get() {
    return onboardingViewNavigator(module, onboardingViewNavigatorProvider.get());
  }

  public static OnboardingModule_OnboardingViewNavigatorFactory create(OnboardingModule module, Provider<OnboardingViewNavigator> onboardingViewNavigatorProvider) {
    return new OnboardingModule_OnboardingViewNavigatorFactory(module, onboardingViewNavigatorProvider);
  }

  /**
   * Only the module's result is null-checked.
   */
  public static OnboardingContract.ViewNavigator onboardingViewNavigator(OnboardingModule instance, OnboardingViewNavigator onboardingViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.onboardingViewNavigator(onboardingViewNavigator));
  }
}
