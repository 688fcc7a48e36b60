/*
 * Supplies the onboarding close-click listener by passing a presenter to
 * OnboardingModule.closeClickListener. The presenter is fetched from its provider on each get(),
 * so the listener is tied to whatever presenter that provider yields at that moment.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_CloseClickListenerFactory implements Factory<OnboardingContract.OnCloseClickListener> {
  private final OnboardingModule module;

  /**
   * Held as a provider so this factory can be built before any presenter exists.
   */
  private final Provider<OnboardingContract.Presenter> onboardingPresenterProvider;

  public OnboardingModule_CloseClickListenerFactory(OnboardingModule module, Provider<OnboardingContract.Presenter> onboardingPresenterProvider) {
    this.module = module;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  @Override
  public OnboardingContract.OnCloseClickListener get() {
    return closeClickListener(module, onboardingPresenterProvider.get());
  }

  public static OnboardingModule_CloseClickListenerFactory create(OnboardingModule module, Provider<OnboardingContract.Presenter> onboardingPresenterProvider) {
    return new OnboardingModule_CloseClickListenerFactory(module, onboardingPresenterProvider);
  }

  /**
   * Static entry for callers that already hold a presenter; the null check runs on the module's
   * result, not on the presenter argument.
   */
  public static OnboardingContract.OnCloseClickListener closeClickListener(OnboardingModule instance, OnboardingContract.Presenter onboardingPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.closeClickListener(onboardingPresenter));
  }
}
