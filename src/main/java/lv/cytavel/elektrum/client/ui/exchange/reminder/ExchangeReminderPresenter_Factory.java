/*
 * Constructs ExchangeReminderPresenter from seven dependencies: its view, a logger, the device
 * source, a reminder update listener, the exchange item source and two coroutine scopes. get()
 * calls get() on every provider in constructor-parameter order and passes the results to
 * newInstance, the single place where the constructor is invoked. create() and the public
 * constructor only store the providers; nothing is resolved until get(). The view provider is the
 * same contract type that ExchangeReminderView_Factory's product is exposed as, so the presenter
 * receives the reminder view through it.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract;
import lv.cytavel.elektrum.common.logger.Logger;

public final class ExchangeReminderPresenter_Factory implements Factory<ExchangeReminderPresenter> {
  private final Provider<ExchangeReminderContract.View> viewProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DeviceSource> deviceSourceProvider;

  private final Provider<ExchangeReminderContract.OnReminderUpdateListener> reminderUpdateListenerProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  /**
   * Both scope providers share the type CoroutineScope, so only their position in the constructor
   * call tells the main-thread scope from the background one; swapping them would still compile.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ExchangeReminderPresenter_Factory(Provider<ExchangeReminderContract.View> viewProvider,
      Provider<Logger> loggerProvider, Provider<DeviceSource> deviceSourceProvider,
      Provider<ExchangeReminderContract.OnReminderUpdateListener> reminderUpdateListenerProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.loggerProvider = loggerProvider;
    this.deviceSourceProvider = deviceSourceProvider;
    this.reminderUpdateListenerProvider = reminderUpdateListenerProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ExchangeReminderPresenter get() {
    // A new presenter is built on each call, and every dependency, including the view and both
    // scopes, is resolved eagerly before the constructor runs.
    return newInstance(viewProvider.get(), loggerProvider.get(), deviceSourceProvider.get(), reminderUpdateListenerProvider.get(), exchangeItemSourceProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ExchangeReminderPresenter_Factory create(
      Provider<ExchangeReminderContract.View> viewProvider, Provider<Logger> loggerProvider,
      Provider<DeviceSource> deviceSourceProvider,
      Provider<ExchangeReminderContract.OnReminderUpdateListener> reminderUpdateListenerProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ExchangeReminderPresenter_Factory(viewProvider, loggerProvider, deviceSourceProvider, reminderUpdateListenerProvider, exchangeItemSourceProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Lets a component that already holds the dependencies build the presenter directly, without
   * wrapping them in providers.
   */
  public static ExchangeReminderPresenter newInstance(ExchangeReminderContract.View view,
      Logger logger, DeviceSource deviceSource,
      ExchangeReminderContract.OnReminderUpdateListener reminderUpdateListener,
      ExchangeItemSource exchangeItemSource, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new ExchangeReminderPresenter(view, logger, deviceSource, reminderUpdateListener, exchangeItemSource, mainThreadScope, backgroundThreadScope);
  }
}
