/*
 * Supplies the root View of the exchange month screen: get() asks the binding provider for a
 * ClientFragmentExchangeMonthBinding and hands it to the module's contentView method through the
 * static helper. The helper turns a null result from the module into an immediate
 * NullPointerException, so a missing view fails when it is injected rather than later when it is
 * used.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding;

public final class ExchangeMonthModule_ContentViewFactory implements Factory<View> {
  private final ExchangeMonthModule module;

  private final Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider;

  public ExchangeMonthModule_ContentViewFactory(ExchangeMonthModule module,
      Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider) {
    this.module = module;
    this.exchangeMonthBindingProvider = exchangeMonthBindingProvider;
  }

  @Override
  public View get() {
    // The binding is requested from its provider on every get(); whether that is a new binding or
    // a shared one depends only on how that provider is scoped.
    return contentView(module, exchangeMonthBindingProvider.get());
  }

  public static ExchangeMonthModule_ContentViewFactory create(ExchangeMonthModule module,
      Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider) {
    return new ExchangeMonthModule_ContentViewFactory(module, exchangeMonthBindingProvider);
  }

  public static View contentView(ExchangeMonthModule instance,
      ClientFragmentExchangeMonthBinding exchangeMonthBinding) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and otherwise returns the same View unchanged.
    return Preconditions.checkNotNullFromProvides(instance.contentView(exchangeMonthBinding));
  }
}
