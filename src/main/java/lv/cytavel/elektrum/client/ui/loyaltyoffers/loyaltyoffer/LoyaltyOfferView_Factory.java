/*
 * Builds a LoyaltyOfferView from the screen's data binding, three click listeners, loyalty offer
 * preferences, an API error handler and an image loader. The binding and the last three
 * dependencies are fetched at once, but the three listeners are handed over as Lazy wrappers, so
 * their providers are not called until the view first asks for a listener. After that first
 * request each wrapper keeps returning the same listener. This ordering allows the view to be
 * created even when a listener's provider needs the view to exist first.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding;

public final class LoyaltyOfferView_Factory implements Factory<LoyaltyOfferView> {
  private final Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider;

  /**
   * The three listener providers are stored as plain providers and only wrapped into Lazy values
   * inside get(), so each view receives its own wrappers.
   */
  private final Provider<LoyaltyOfferContract.LoyaltyOfferClickListener> loyaltyOfferClickListenerProvider;

  private final Provider<LoyaltyOfferContract.OnShowAllOffersClickListener> showAllOffersClickListenerProvider;

  private final Provider<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> loyaltyOfferActionClickListenerProvider;

  private final Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LoyaltyOfferView_Factory(
      Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider,
      Provider<LoyaltyOfferContract.LoyaltyOfferClickListener> loyaltyOfferClickListenerProvider,
      Provider<LoyaltyOfferContract.OnShowAllOffersClickListener> showAllOffersClickListenerProvider,
      Provider<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> loyaltyOfferActionClickListenerProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.loyaltyOfferBindingProvider = loyaltyOfferBindingProvider;
    this.loyaltyOfferClickListenerProvider = loyaltyOfferClickListenerProvider;
    this.showAllOffersClickListenerProvider = showAllOffersClickListenerProvider;
    this.loyaltyOfferActionClickListenerProvider = loyaltyOfferActionClickListenerProvider;
    this.loyaltyOfferPreferencesProvider = loyaltyOfferPreferencesProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LoyaltyOfferView get() {
    // DoubleCheck.lazy calls the wrapped provider on the first get() and caches the result, using
    // locking so concurrent first calls still yield one instance; no listener provider is called
    // during this method. Because new wrappers are made on every call, two views built here do not
    // share cached listeners.
    return newInstance(loyaltyOfferBindingProvider.get(), DoubleCheck.lazy(loyaltyOfferClickListenerProvider), DoubleCheck.lazy(showAllOffersClickListenerProvider), DoubleCheck.lazy(loyaltyOfferActionClickListenerProvider), loyaltyOfferPreferencesProvider.get(), apiErrorHandlerProvider.get(), imageLoaderProvider.get());
  }

  public static LoyaltyOfferView_Factory create(
      Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider,
      Provider<LoyaltyOfferContract.LoyaltyOfferClickListener> loyaltyOfferClickListenerProvider,
      Provider<LoyaltyOfferContract.OnShowAllOffersClickListener> showAllOffersClickListenerProvider,
      Provider<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> loyaltyOfferActionClickListenerProvider,
      Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new LoyaltyOfferView_Factory(loyaltyOfferBindingProvider, loyaltyOfferClickListenerProvider, showAllOffersClickListenerProvider, loyaltyOfferActionClickListenerProvider, loyaltyOfferPreferencesProvider, apiErrorHandlerProvider, imageLoaderProvider);
  }

  /**
   * This method takes Lazy listeners rather than listener instances, so a caller must supply
   * wrappers; for example, a Lazy whose provider is never asked stays unresolved for the whole
   * life of the view.
   */
  public static LoyaltyOfferView newInstance(
      ClientActivityLoyaltyOfferBinding loyaltyOfferBinding,
      Lazy<LoyaltyOfferContract.LoyaltyOfferClickListener> loyaltyOfferClickListenerLazy,
      Lazy<LoyaltyOfferContract.OnShowAllOffersClickListener> showAllOffersClickListenerLazy,
      Lazy<LoyaltyOfferContract.OnLoyaltyOfferActionClickListener> loyaltyOfferActionClickListenerLazy,
      LoyaltyOfferPreferences loyaltyOfferPreferences, ApiErrorHandler apiErrorHandler,
      ImageLoader imageLoader) {
    return new LoyaltyOfferView(loyaltyOfferBinding, loyaltyOfferClickListenerLazy, showAllOffersClickListenerLazy, loyaltyOfferActionClickListenerLazy, loyaltyOfferPreferences, apiErrorHandler, imageLoader);
  }
}
