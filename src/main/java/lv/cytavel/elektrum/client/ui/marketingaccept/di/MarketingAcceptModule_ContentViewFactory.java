/*
 * Produces the screen's root View by passing a binding to the module's contentView(). The binding
 * comes from a Provider on each get(), so repeated calls see one binding only if that provider is
 * cached. In DaggerMarketingAcceptComponent it is cached, and the result here is cached too.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityMarketingAcceptBinding;

public final class MarketingAcceptModule_ContentViewFactory implements Factory<View> {
  private final MarketingAcceptModule module;

  private final Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider;

  public MarketingAcceptModule_ContentViewFactory(MarketingAcceptModule module,
      Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider) {
    this.module = module;
    this.marketingAcceptBindingProvider = marketingAcceptBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, marketingAcceptBindingProvider.get());
  }

  public static MarketingAcceptModule_ContentViewFactory create(MarketingAcceptModule module,
      Provider<ClientActivityMarketingAcceptBinding> marketingAcceptBindingProvider) {
    return new MarketingAcceptModule_ContentViewFactory(module, marketingAcceptBindingProvider);
  }

  /**
   * A null result from the module is turned into a NullPointerException at this point rather than
   * later, when the view is used.
   */
  public static View contentView(MarketingAcceptModule instance,
      ClientActivityMarketingAcceptBinding marketingAcceptBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(marketingAcceptBinding));
  }
}
