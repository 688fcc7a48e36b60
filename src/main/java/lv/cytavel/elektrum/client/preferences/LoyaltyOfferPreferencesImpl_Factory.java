/*
 * Builds LoyaltyOfferPreferencesImpl objects for Dagger from a Context and a Gson instance. Both
 * providers are stored at construction and read on every call to get, which passes the two values
 * to newInstance, so each get builds a new LoyaltyOfferPreferencesImpl.
 */
package lv.cytavel.elektrum.client.preferences;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyOfferPreferencesImpl_Factory implements Factory<LoyaltyOfferPreferencesImpl> {
  private final Provider<Context> ctxProvider;

  private final Provider<Gson> gsonProvider;

  public LoyaltyOfferPreferencesImpl_Factory(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider) {
    this.ctxProvider = ctxProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public LoyaltyOfferPreferencesImpl get() {
    return newInstance(ctxProvider.get(), gsonProvider.get());
  }

  public static LoyaltyOfferPreferencesImpl_Factory create(Provider<Context> ctxProvider,
      Provider<Gson> gsonProvider) {
    return new LoyaltyOfferPreferencesImpl_Factory(ctxProvider, gsonProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build an instance without wrapping them in
   * providers.
   */
  public static LoyaltyOfferPreferencesImpl newInstance(Context ctx, Gson gson) {
    return new LoyaltyOfferPreferencesImpl(ctx, gson);
  }
}
