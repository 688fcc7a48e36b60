/*
 * Produces the View the activity uses as its content. It does so by passing a binding from the
 * supplied provider to LoyaltyOffersListModule.contentView and rejecting a null result.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOffersListBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOffersListModule_ContentViewFactory implements Factory<View> {
  private final LoyaltyOffersListModule module;

  // The binding is held as a Provider rather than an instance. It is therefore fetched only when a
  // view is requested, not when the factory is created.
  private final Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOffersListBindingProvider;

  public LoyaltyOffersListModule_ContentViewFactory(LoyaltyOffersListModule module,
      Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOffersListBindingProvider) {
    this.module = module;
    this.loyaltyOffersListBindingProvider = loyaltyOffersListBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested on every call. Whether the same binding is reused depends on the
    // provider passed in; the component passes its cached binding provider.
    return contentView(module, loyaltyOffersListBindingProvider.get());
  }

  public static LoyaltyOffersListModule_ContentViewFactory create(LoyaltyOffersListModule module,
      Provider<ClientActivityLoyaltyOffersListBinding> loyaltyOffersListBindingProvider) {
    return new LoyaltyOffersListModule_ContentViewFactory(module, loyaltyOffersListBindingProvider);
  }

  // The static variant takes an already obtained binding and applies the same NullPointerException
  // check to the module's result.
  public static View contentView(LoyaltyOffersListModule instance,
      ClientActivityLoyaltyOffersListBinding loyaltyOffersListBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(loyaltyOffersListBinding));
  }
}
