/*
 * Exposes a CountryFeaturesImpl as the Features binding. get() fetches the implementation from
 * featuresProvider and routes it through the module's features(...), rejecting null. Code that
 * depends on Features therefore gets the module's result for that implementation, resolved afresh
 * through the provider on each call.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.CountryFeaturesImpl;
import lv.cytavel.elektrum.Features;

public final class ClientApplicationModule_FeaturesFactory implements Factory<Features> {
  private final ClientApplicationModule module;

  private final Provider<CountryFeaturesImpl> featuresProvider;

  public ClientApplicationModule_FeaturesFactory(ClientApplicationModule module,
      Provider<CountryFeaturesImpl> featuresProvider) {
    this.module = module;
    this.featuresProvider = featuresProvider;
  }

  @Override
  public Features get() {
    // The provider call happens inside get(), so nothing is resolved when the factory is created.
    return features(module, featuresProvider.get());
  }

  public static ClientApplicationModule_FeaturesFactory create(ClientApplicationModule module,
      Provider<CountryFeaturesImpl> featuresProvider) {
    return new ClientApplicationModule_FeaturesFactory(module, featuresProvider);
  }

  public static Features features(ClientApplicationModule instance, CountryFeaturesImpl features) {
    // A null from features(...) causes a NullPointerException rather than an injected null.
    return Preconditions.checkNotNullFromProvides(instance.features(features));
  }
}
