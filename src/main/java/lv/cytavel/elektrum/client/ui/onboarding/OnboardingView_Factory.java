/*
 * Builds OnboardingView instances from a view binding, a close-click listener and an analytics
 * object. The binding and analytics are fetched at get(), but the listener provider is only
 * wrapped, not called.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;
import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding;

/**
 * Each get call builds a new OnboardingView from the held providers.
 */
public final class OnboardingView_Factory implements Factory<OnboardingView> {
  private final Provider<ClientActivityOnboardingBinding> bindingProvider;

  /**
   * Held as a plain provider; the laziness is added per view in get(), not stored here.
   */
  private final Provider<OnboardingContract.OnCloseClickListener> lazyOnCloseClickListenerProvider;

  private final Provider<Analytics> analyticsProvider;

  public OnboardingView_Factory(Provider<ClientActivityOnboardingBinding> bindingProvider, Provider<OnboardingContract.OnCloseClickListener> lazyOnCloseClickListenerProvider, Provider<Analytics> analyticsProvider) {
    this.bindingProvider = bindingProvider;
    this.lazyOnCloseClickListenerProvider = lazyOnCloseClickListenerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingView get() {
    // DoubleCheck.lazy wraps the provider in a new Lazy on each call; that Lazy calls the provider
    // at most once, on its first get(), and returns the same listener after that. Deferring it
    // lets a view be built before any presenter exists: the close-click listener needs a
    // presenter, and the presenter needs a view.
    return newInstance(bindingProvider.get(), DoubleCheck.lazy(lazyOnCloseClickListenerProvider), analyticsProvider.get());
  }

  public static OnboardingView_Factory create(Provider<ClientActivityOnboardingBinding> bindingProvider, Provider<OnboardingContract.OnCloseClickListener> lazyOnCloseClickListenerProvider, Provider<Analytics> analyticsProvider) {
    return new OnboardingView_Factory(bindingProvider, lazyOnCloseClickListenerProvider, analyticsProvider);
  }

  public static OnboardingView newInstance(ClientActivityOnboardingBinding binding, Lazy<OnboardingContract.OnCloseClickListener> lazyOnCloseClickListener, Analytics analytics) {
    return new OnboardingView(binding, lazyOnCloseClickListener, analytics);
  }
}
