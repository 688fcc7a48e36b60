/*
 * Exposes the concrete OnboardingView as OnboardingContract.View through
 * OnboardingModule.onboardingView; get() takes a concrete view from its provider and passes it to
 * the module.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_OnboardingViewFactory implements Factory<OnboardingContract.View> {
  private final OnboardingModule module;

  /**
   * OnboardingView_Factory wraps the close-click listener in a Lazy, so resolving this provider
   * does not yet require a presenter.
   */
  private final Provider<OnboardingView> onboardingViewProvider;

  public OnboardingModule_OnboardingViewFactory(OnboardingModule module, Provider<OnboardingView> onboardingViewProvider) {
    this.module = module;
    this.onboardingViewProvider = onboardingViewProvider;
  }

  @Override
  public OnboardingContract.View get() {
    return onboardingView(module, onboardingViewProvider.get());
  }

  public static OnboardingModule_OnboardingViewFactory create(OnboardingModule module, Provider<OnboardingView> onboardingViewProvider) {
    return new OnboardingModule_OnboardingViewFactory(module, onboardingViewProvider);
  }

  /**
   * The null check applies to the module's return value only.
   */
  public static OnboardingContract.View onboardingView(OnboardingModule instance, OnboardingView onboardingView) {
    return Preconditions.checkNotNullFromProvides(instance.onboardingView(onboardingView));
  }
}
