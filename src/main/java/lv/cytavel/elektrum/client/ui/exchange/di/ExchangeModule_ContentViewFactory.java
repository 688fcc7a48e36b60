/*
 * Supplies an android View for the exchange screen. get() takes a ClientActivityExchangeBinding
 * from its provider, passes it to the module's contentView and returns that view. The binding
 * comes through a provider, so whichever binding provider is wired in, such as
 * ExchangeModule_ExchangeBindingFactory, decides which binding the view is taken from.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import android.view.View;
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding;

/**
 * Supplies the root view of the exchange binding as the activity's content.
 */
public final class ExchangeModule_ContentViewFactory implements Factory<View> {
  private final ExchangeModule module;

  /**
   * Read on each get() rather than at construction, so no binding is requested until a view is
   * needed.
   */
  private final Provider<ClientActivityExchangeBinding> exchangeBindingProvider;

  public ExchangeModule_ContentViewFactory(ExchangeModule module, Provider<ClientActivityExchangeBinding> exchangeBindingProvider) {
    this.module = module;
    this.exchangeBindingProvider = exchangeBindingProvider;
  }

  @Override
  public View get() {
    return contentView(module, exchangeBindingProvider.get());
  }

  public static ExchangeModule_ContentViewFactory create(ExchangeModule module, Provider<ClientActivityExchangeBinding> exchangeBindingProvider) {
    return new ExchangeModule_ContentViewFactory(module, exchangeBindingProvider);
  }

  /**
   * Static form for callers that already hold a binding.
   */
  public static View contentView(ExchangeModule instance, ClientActivityExchangeBinding exchangeBinding) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.contentView(exchangeBinding));
  }
}
