/*
 * Produces the screen's content View by fetching the binding from the given provider and passing
 * it to LoyaltyOfferModule.contentView, throwing if the module returns null.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityLoyaltyOfferBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoyaltyOfferModule_ContentViewFactory implements Factory<View> {
  private final LoyaltyOfferModule module;

  private final Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider;

  public LoyaltyOfferModule_ContentViewFactory(LoyaltyOfferModule module,
      Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider) {
    this.module = module;
    this.loyaltyOfferBindingProvider = loyaltyOfferBindingProvider;
  }

  @Override
  public View get() {
    // Fetches the binding on every call; sharing one binding with the view relies on the component
    // passing a scoped provider, as it does.
    return contentView(module, loyaltyOfferBindingProvider.get());
  }

  public static LoyaltyOfferModule_ContentViewFactory create(LoyaltyOfferModule module,
      Provider<ClientActivityLoyaltyOfferBinding> loyaltyOfferBindingProvider) {
    return new LoyaltyOfferModule_ContentViewFactory(module, loyaltyOfferBindingProvider);
  }

  // Static path for callers that already hold a binding; the same null check applies.
  public static View contentView(LoyaltyOfferModule instance,
      ClientActivityLoyaltyOfferBinding loyaltyOfferBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(loyaltyOfferBinding));
  }
}
