/*
 * Builds an ExchangeDayResourcesImpl: get() reads one Context from the provider and passes it to
 * newInstance, which runs the constructor.
 */
package lv.cytavel.elektrum.client.ui.exchange.day;

import dagger.internal.Factory;

import javax.inject.Provider;

import android.content.Context;

/**
 * Builds a new ExchangeDayResourcesImpl on every get() from the activity context.
 */
public final class ExchangeDayResourcesImpl_Factory implements Factory<ExchangeDayResourcesImpl> {
  private final Provider<Context> ctxProvider;

  public ExchangeDayResourcesImpl_Factory(
      Provider<Context> ctxProvider) {
    // Only stores the provider, so no context is requested until get() is called.
    this.ctxProvider = ctxProvider;
  }

  @Override
  public ExchangeDayResourcesImpl get() {
    return newInstance(ctxProvider.get());
  }

  public static ExchangeDayResourcesImpl_Factory create(
      Provider<Context> ctxProvider) {
    return new ExchangeDayResourcesImpl_Factory(ctxProvider);
  }

  public static ExchangeDayResourcesImpl newInstance(
      Context ctx) {
    return new ExchangeDayResourcesImpl(ctx);
  }
}
