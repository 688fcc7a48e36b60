/*
 * Builds an OnboardingViewNavigator around a Context taken from the held provider at each get().
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get call builds a new OnboardingViewNavigator from the held providers.
 */
public final class OnboardingViewNavigator_Factory implements Factory<OnboardingViewNavigator> {
  private final Provider<Context> ctxProvider;

  public OnboardingViewNavigator_Factory(Provider<Context> ctxProvider) {
    this.ctxProvider = ctxProvider;
  }

  @Override
  public OnboardingViewNavigator get() {
    return newInstance(ctxProvider.get());
  }

  public static OnboardingViewNavigator_Factory create(Provider<Context> ctxProvider) {
    return new OnboardingViewNavigator_Factory(ctxProvider);
  }

  /**
   * The Context is passed on unchanged; whether it is an activity or application context depends
   * on the provider the component supplies.
   */
  public static OnboardingViewNavigator newInstance(Context ctx) {
    return new OnboardingViewNavigator(ctx);
  }
}
