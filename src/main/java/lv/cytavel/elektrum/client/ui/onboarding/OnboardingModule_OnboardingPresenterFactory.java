/*
 * Exposes the concrete OnboardingPresenter as OnboardingContract.Presenter through
 * OnboardingModule.onboardingPresenter. At each get() the concrete presenter is taken from its
 * provider and handed to the module, whose result is the contract type other factories here ask
 * for.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_OnboardingPresenterFactory implements Factory<OnboardingContract.Presenter> {
  private final OnboardingModule module;

  /**
   * Provider of the concrete class, not the contract, so the module receives an
   * OnboardingPresenter and decides what to return for the interface.
   */
  private final Provider<OnboardingPresenter> onboardingPresenterProvider;

  public OnboardingModule_OnboardingPresenterFactory(OnboardingModule module, Provider<OnboardingPresenter> onboardingPresenterProvider) {
    this.module = module;
    this.onboardingPresenterProvider = onboardingPresenterProvider;
  }

  @Override
  public OnboardingContract.Presenter get() {
    return onboardingPresenter(module, onboardingPresenterProvider.get());
  }

  public static OnboardingModule_OnboardingPresenterFactory create(OnboardingModule module, Provider<OnboardingPresenter> onboardingPresenterProvider) {
    return new OnboardingModule_OnboardingPresenterFactory(module, onboardingPresenterProvider);
  }

  public static OnboardingContract.Presenter onboardingPresenter(OnboardingModule instance, OnboardingPresenter onboardingPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.onboardingPresenter(onboardingPresenter));
  }
}
