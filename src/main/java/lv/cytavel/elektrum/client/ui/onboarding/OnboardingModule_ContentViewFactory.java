/*
 * Derives the onboarding screen's root content View from a view binding by calling
 * OnboardingModule.contentView. The binding comes from its provider at each get(), so the returned
 * View belongs to whichever binding that provider gives.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_ContentViewFactory implements Factory<View> {
  private final OnboardingModule module;

  private final Provider<ClientActivityOnboardingBinding> onboardingBindingProvider;

  public OnboardingModule_ContentViewFactory(OnboardingModule module, Provider<ClientActivityOnboardingBinding> onboardingBindingProvider) {
    this.module = module;
    this.onboardingBindingProvider = onboardingBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, onboardingBindingProvider.get());
  }

  public static OnboardingModule_ContentViewFactory create(OnboardingModule module, Provider<ClientActivityOnboardingBinding> onboardingBindingProvider) {
    return new OnboardingModule_ContentViewFactory(module, onboardingBindingProvider);
  }

  /**
   * Static so callers holding a binding can skip the provider; only the module's result is checked
   * for null, and the binding argument is passed on unchanged.
   */
  public static View contentView(OnboardingModule instance, ClientActivityOnboardingBinding onboardingBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(onboardingBinding));
  }
}
