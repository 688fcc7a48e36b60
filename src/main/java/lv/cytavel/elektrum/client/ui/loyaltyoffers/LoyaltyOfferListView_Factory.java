/*
 * Builds LoyaltyOfferListView objects. get resolves the binding, the customer type and the image
 * loader immediately. The two click listeners are instead wrapped with DoubleCheck.lazy and
 * resolved only when the view first asks for them. newInstance takes already resolved values and
 * calls the LoyaltyOfferListView constructor directly.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract;
import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding;

/**
 * Every get call returns a new LoyaltyOfferListView; the factory holds only providers and keeps no
 * state between calls.
 */
public final class LoyaltyOfferListView_Factory implements Factory<LoyaltyOfferListView> {
  private final Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOfferListBindingProvider;

  /**
   * This provider and the next are only wrapped in Lazy by get, never called here; they feed the
   * LoyaltyOfferListClickListener and OnLoyaltyOfferClickListener constructor parameters
   * respectively.
   */
  private final Provider<LoyaltyOffersListContract.LoyaltyOfferListClickListener> lazyLoyaltyOfferListClickListenerProvider;

  private final Provider<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> lazyOnLoyaltyOfferClickListenerProvider;

  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public LoyaltyOfferListView_Factory(Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOfferListBindingProvider, Provider<LoyaltyOffersListContract.LoyaltyOfferListClickListener> lazyLoyaltyOfferListClickListenerProvider, Provider<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> lazyOnLoyaltyOfferClickListenerProvider, Provider<CustomerType> customerTypeProvider, Provider<ImageLoader> imageLoaderProvider) {
    this.loyaltyOfferListBindingProvider = loyaltyOfferListBindingProvider;
    this.lazyLoyaltyOfferListClickListenerProvider = lazyLoyaltyOfferListClickListenerProvider;
    this.lazyOnLoyaltyOfferClickListenerProvider = lazyOnLoyaltyOfferClickListenerProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LoyaltyOfferListView get() {
    // Argument order follows the constructor: binding, the two Lazy listeners, then customer type
    // and image loader. Each Lazy caches its first result for this view only, so a second view
    // triggers its own provider calls.
    return newInstance(loyaltyOfferListBindingProvider.get(), DoubleCheck.lazy(lazyLoyaltyOfferListClickListenerProvider), DoubleCheck.lazy(lazyOnLoyaltyOfferClickListenerProvider), customerTypeProvider.get(), imageLoaderProvider.get());
  }

  public static LoyaltyOfferListView_Factory create(Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOfferListBindingProvider, Provider<LoyaltyOffersListContract.LoyaltyOfferListClickListener> lazyLoyaltyOfferListClickListenerProvider, Provider<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> lazyOnLoyaltyOfferClickListenerProvider, Provider<CustomerType> customerTypeProvider, Provider<ImageLoader> imageLoaderProvider) {
    return new LoyaltyOfferListView_Factory(loyaltyOfferListBindingProvider, lazyLoyaltyOfferListClickListenerProvider, lazyOnLoyaltyOfferClickListenerProvider, customerTypeProvider, imageLoaderProvider);
  }

  /**
   * Accepts Lazy wrappers rather than listeners, so a caller outside get must supply its own Lazy,
   * for example DoubleCheck.lazy over a provider.
   */
  public static LoyaltyOfferListView newInstance(ClientActivityLoyaltyOffersListBinding loyaltyOfferListBinding, Lazy<LoyaltyOffersListContract.LoyaltyOfferListClickListener> lazyLoyaltyOfferListClickListener, Lazy<LoyaltyOffersListContract.OnLoyaltyOfferClickListener> lazyOnLoyaltyOfferClickListener, CustomerType customerType, ImageLoader imageLoader) {
    return new LoyaltyOfferListView(loyaltyOfferListBinding, lazyLoyaltyOfferListClickListener, lazyOnLoyaltyOfferClickListener, customerType, imageLoader);
  }
}
