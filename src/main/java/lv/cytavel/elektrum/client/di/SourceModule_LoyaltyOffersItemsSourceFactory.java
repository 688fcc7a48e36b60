/*
 * Turns a LoyaltyOfferSourceImpl into the LoyaltyOfferSource interface. get() resolves the
 * implementation from its provider and passes it to SourceModule.loyaltyOffersItemsSource. The
 * module method name differs from the type names, but the factory only forwards the call.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSourceImpl;

@SuppressWarnings("unchecked")
public final class SourceModule_LoyaltyOffersItemsSourceFactory implements Factory<LoyaltyOfferSource> {
  private final SourceModule module;

  private final Provider<LoyaltyOfferSourceImpl> loyaltyOfferSourceProvider;

  public SourceModule_LoyaltyOffersItemsSourceFactory(SourceModule module, Provider<LoyaltyOfferSourceImpl> loyaltyOfferSourceProvider) {
    this.module = module;
    this.loyaltyOfferSourceProvider = loyaltyOfferSourceProvider;
  }

  @Override
  public LoyaltyOfferSource get() {
    // Nothing is cached, so every call resolves the provider and reruns the module method.
    return loyaltyOffersItemsSource(module, loyaltyOfferSourceProvider.get());
  }

  public static SourceModule_LoyaltyOffersItemsSourceFactory create(SourceModule module, Provider<LoyaltyOfferSourceImpl> loyaltyOfferSourceProvider) {
    return new SourceModule_LoyaltyOffersItemsSourceFactory(module, loyaltyOfferSourceProvider);
  }

  public static LoyaltyOfferSource loyaltyOffersItemsSource(SourceModule instance, LoyaltyOfferSourceImpl loyaltyOfferSource) {
    // checkNotNullFromProvides throws NullPointerException if loyaltyOffersItemsSource returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOffersItemsSource(loyaltyOfferSource));
  }
}
