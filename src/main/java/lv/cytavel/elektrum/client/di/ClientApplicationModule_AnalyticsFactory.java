/*
 * Binds the Analytics interface by taking a FirebaseAnalyticsImpl from its provider and passing it
 * through ClientApplicationModule.analytics, which selects the object exposed as Analytics. The
 * result is null-checked before get() returns.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.analytics.FirebaseAnalyticsImpl;

@SuppressWarnings("unchecked")
public final class ClientApplicationModule_AnalyticsFactory implements Factory<Analytics> {
  private final ClientApplicationModule module;

  private final Provider<FirebaseAnalyticsImpl> analyticsProvider;

  public ClientApplicationModule_AnalyticsFactory(ClientApplicationModule module, Provider<FirebaseAnalyticsImpl> analyticsProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public Analytics get() {
    // Each get() call fetches from analyticsProvider, so the lifetime of the analytics object is
    // set by that provider's binding, not by this factory.
    return analytics(module, analyticsProvider.get());
  }

  public static ClientApplicationModule_AnalyticsFactory create(ClientApplicationModule module, Provider<FirebaseAnalyticsImpl> analyticsProvider) {
    return new ClientApplicationModule_AnalyticsFactory(module, analyticsProvider);
  }

  public static Analytics analytics(ClientApplicationModule instance, FirebaseAnalyticsImpl analytics) {
    return Preconditions.checkNotNullFromProvides(instance.analytics(analytics));
  }
}
