/*
 * Builds ExchangeReminderView from an API error handler, the hosting DialogFragment, the device,
 * the exchange item source, the dialog's ClientDialogExchangeReminderBinding and an action click
 * listener. Five of these are resolved from their providers at get() time, but the click listener
 * is handed over as a Lazy made with DoubleCheck.lazy. The view therefore triggers the listener
 * provider only when it first calls Lazy.get(), and later calls return that same instance.
 * newInstance is the single place the view's constructor is called.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder;

import androidx.fragment.app.DialogFragment;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding;

public final class ExchangeReminderView_Factory implements Factory<ExchangeReminderView> {
  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  private final Provider<DialogFragment> dialogFragmentProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  private final Provider<ClientDialogExchangeReminderBinding> exchangeReminderBindingProvider;

  /**
   * Kept as a Provider and only turned into a Lazy inside get(), so creating the factory never
   * touches the listener.
   */
  private final Provider<ExchangeReminderContract.OnActionClickListener> onActionClickListenerProvider;

  public ExchangeReminderView_Factory(Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<DialogFragment> dialogFragmentProvider, Provider<Device> deviceProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ClientDialogExchangeReminderBinding> exchangeReminderBindingProvider,
      Provider<ExchangeReminderContract.OnActionClickListener> onActionClickListenerProvider) {
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
    this.dialogFragmentProvider = dialogFragmentProvider;
    this.deviceProvider = deviceProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.exchangeReminderBindingProvider = exchangeReminderBindingProvider;
    this.onActionClickListenerProvider = onActionClickListenerProvider;
  }

  @Override
  public ExchangeReminderView get() {
    // Each get() wraps the provider in a new Lazy, so the one-time fetch holds per view instance;
    // since the listener is not requested while the view is being built, a listener that itself
    // needs this view can still be supplied without a construction loop.
    return newInstance(apiErrorHandlerProvider.get(), dialogFragmentProvider.get(), deviceProvider.get(), exchangeItemSourceProvider.get(), exchangeReminderBindingProvider.get(), DoubleCheck.lazy(onActionClickListenerProvider));
  }

  public static ExchangeReminderView_Factory create(
      Provider<ApiErrorHandler> apiErrorHandlerProvider,
      Provider<DialogFragment> dialogFragmentProvider, Provider<Device> deviceProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ClientDialogExchangeReminderBinding> exchangeReminderBindingProvider,
      Provider<ExchangeReminderContract.OnActionClickListener> onActionClickListenerProvider) {
    return new ExchangeReminderView_Factory(apiErrorHandlerProvider, dialogFragmentProvider, deviceProvider, exchangeItemSourceProvider, exchangeReminderBindingProvider, onActionClickListenerProvider);
  }

  /**
   * The Lazy parameter differs from the other arguments: callers must pass a wrapper, and the
   * listener inside it may not exist yet when the view is constructed.
   */
  public static ExchangeReminderView newInstance(ApiErrorHandler apiErrorHandler,
      DialogFragment dialogFragment, Device device, ExchangeItemSource exchangeItemSource,
      ClientDialogExchangeReminderBinding exchangeReminderBinding,
      Lazy<ExchangeReminderContract.OnActionClickListener> onActionClickListener) {
    return new ExchangeReminderView(apiErrorHandler, dialogFragment, device, exchangeItemSource, exchangeReminderBinding, onActionClickListener);
  }
}
