/*
 * Exposes ExchangeDayPresenter under the ExchangeDayContract.Presenter type. get() fetches a
 * concrete presenter from its provider, passes it to the module's exchangeDayPresenter method and
 * returns what the module gives back. The module reference is fixed at construction, while the
 * presenter provider is called anew on each get().
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayContract;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayPresenter;

/**
 * Maps the concrete ExchangeDayPresenter onto ExchangeDayContract.Presenter.
 */
public final class ExchangeDayModule_ExchangeDayPresenterFactory implements Factory<ExchangeDayContract.Presenter> {
  private final ExchangeDayModule module;

  /**
   * Called before the module method runs, so the module only ever receives an object that is
   * already built.
   */
  private final Provider<ExchangeDayPresenter> exchangeDayPresenterProvider;

  public ExchangeDayModule_ExchangeDayPresenterFactory(ExchangeDayModule module, Provider<ExchangeDayPresenter> exchangeDayPresenterProvider) {
    this.module = module;
    this.exchangeDayPresenterProvider = exchangeDayPresenterProvider;
  }

  @Override
  public ExchangeDayContract.Presenter get() {
    return exchangeDayPresenter(module, exchangeDayPresenterProvider.get());
  }

  public static ExchangeDayModule_ExchangeDayPresenterFactory create(ExchangeDayModule module, Provider<ExchangeDayPresenter> exchangeDayPresenterProvider) {
    return new ExchangeDayModule_ExchangeDayPresenterFactory(module, exchangeDayPresenterProvider);
  }

  /**
   * Static, so a caller that already holds a presenter can map it without creating a factory.
   */
  public static ExchangeDayContract.Presenter exchangeDayPresenter(ExchangeDayModule instance, ExchangeDayPresenter exchangeDayPresenter) {
    // A null result from the module throws here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.exchangeDayPresenter(exchangeDayPresenter));
  }
}
