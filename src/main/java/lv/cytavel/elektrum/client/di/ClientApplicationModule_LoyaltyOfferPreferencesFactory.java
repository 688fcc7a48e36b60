/*
 * Provides LoyaltyOfferPreferences by obtaining a LoyaltyOfferPreferencesImpl from
 * loyaltyOfferPreferencesProvider and passing it through the module's
 * loyaltyOfferPreferences(...). The module and provider are stored at construction and used
 * unchanged afterwards. Every get() repeats the provider lookup and the module call, and a null
 * result is turned into an exception so consumers never receive null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferencesImpl;

public final class ClientApplicationModule_LoyaltyOfferPreferencesFactory implements Factory<LoyaltyOfferPreferences> {
  private final ClientApplicationModule module;

  private final Provider<LoyaltyOfferPreferencesImpl> loyaltyOfferPreferencesProvider;

  public ClientApplicationModule_LoyaltyOfferPreferencesFactory(ClientApplicationModule module,
      Provider<LoyaltyOfferPreferencesImpl> loyaltyOfferPreferencesProvider) {
    this.module = module;
    this.loyaltyOfferPreferencesProvider = loyaltyOfferPreferencesProvider;
  }

  @Override
  public LoyaltyOfferPreferences get() {
    // The implementation is fetched first because the module method needs it as input. This
    // factory keeps no instance of its own between calls.
    return loyaltyOfferPreferences(module, loyaltyOfferPreferencesProvider.get());
  }

  public static ClientApplicationModule_LoyaltyOfferPreferencesFactory create(
      ClientApplicationModule module,
      Provider<LoyaltyOfferPreferencesImpl> loyaltyOfferPreferencesProvider) {
    return new ClientApplicationModule_LoyaltyOfferPreferencesFactory(module, loyaltyOfferPreferencesProvider);
  }

  public static LoyaltyOfferPreferences loyaltyOfferPreferences(ClientApplicationModule instance,
      LoyaltyOfferPreferencesImpl loyaltyOfferPreferences) {
    // Throws a NullPointerException if loyaltyOfferPreferences(...) returns null.
    return Preconditions.checkNotNullFromProvides(instance.loyaltyOfferPreferences(loyaltyOfferPreferences));
  }
}
