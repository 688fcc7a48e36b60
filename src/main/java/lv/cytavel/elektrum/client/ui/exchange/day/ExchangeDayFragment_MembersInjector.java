/*
 * Sets the injected fields of an ExchangeDayFragment from three providers. injectMembers first
 * fills the base-class field through BaseFragment_MembersInjector, then this fragment's presenter
 * and exchange observable. Each call asks every provider anew, so an unscoped binding gives the
 * fragment a fresh object on each injection.
 */
package lv.cytavel.elektrum.client.ui.exchange.day;

import dagger.MembersInjector;

import javax.inject.Provider;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;

public final class ExchangeDayFragment_MembersInjector implements MembersInjector<ExchangeDayFragment> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<ExchangeDayContract.Presenter> presenterProvider;

  private final Provider<ExchangeObservable> exchangeObservableProvider;

  public ExchangeDayFragment_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<ExchangeDayContract.Presenter> presenterProvider,
      Provider<ExchangeObservable> exchangeObservableProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.presenterProvider = presenterProvider;
    this.exchangeObservableProvider = exchangeObservableProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<ExchangeDayFragment> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<ExchangeDayContract.Presenter> presenterProvider,
      Provider<ExchangeObservable> exchangeObservableProvider) {
    return new ExchangeDayFragment_MembersInjector(applicationObservableProvider, presenterProvider, exchangeObservableProvider);
  }

  @Override
  public void injectMembers(ExchangeDayFragment instance) {
    BaseFragment_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectExchangeObservable(instance, exchangeObservableProvider.get());
  }

  /**
   * Writes the field directly, so presenter must not be private in the fragment. Because the
   * method is static, the field can be set without an injector object.
   */
  public static void injectPresenter(ExchangeDayFragment instance,
      ExchangeDayContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectExchangeObservable(ExchangeDayFragment instance,
      ExchangeObservable exchangeObservable) {
    instance.exchangeObservable = exchangeObservable;
  }
}
