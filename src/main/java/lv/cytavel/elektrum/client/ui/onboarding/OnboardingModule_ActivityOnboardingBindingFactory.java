/*
 * Supplies the onboarding screen's view binding to the graph by calling
 * OnboardingModule.activityOnboardingBinding, which takes no other dependency.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class OnboardingModule_ActivityOnboardingBindingFactory implements Factory<ClientActivityOnboardingBinding> {
  private final OnboardingModule module;

  public OnboardingModule_ActivityOnboardingBindingFactory(OnboardingModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityOnboardingBinding get() {
    return activityOnboardingBinding(module);
  }

  public static OnboardingModule_ActivityOnboardingBindingFactory create(OnboardingModule module) {
    return new OnboardingModule_ActivityOnboardingBindingFactory(module);
  }

  /**
   * Static so the component can call the module without creating this factory;
   * checkNotNullFromProvides returns the result unchanged when it is not null.
   */
  public static ClientActivityOnboardingBinding activityOnboardingBinding(OnboardingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityOnboardingBinding());
  }
}
