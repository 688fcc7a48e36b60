/*
 * Supplies NotificationsActivationView instances built from a view binding, a save listener, a
 * notification listener and an API error handler. get() resolves the binding and the error handler
 * at once. It wraps each listener provider in DoubleCheck.lazy, so the view gets a Lazy that
 * resolves the listener only when first asked and then keeps that instance. create wraps the four
 * providers, and newInstance holds the single constructor call.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding;

/**
 * Each get call builds a new NotificationsActivationView from the held providers.
 */
public final class NotificationsActivationView_Factory implements Factory<NotificationsActivationView> {
  private final Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider;

  /**
   * Held as a plain Provider even though the view takes a Lazy. The wrapping happens inside get(),
   * so each new view gets its own Lazy with its own cache.
   */
  private final Provider<NotificationsActivationContract.OnSaveClickListener> lazySaveClickListenerProvider;

  private final Provider<NotificationsActivationContract.OnNotificationClickListener> lazyNotificationClickListenerProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public NotificationsActivationView_Factory(Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider, Provider<NotificationsActivationContract.OnSaveClickListener> lazySaveClickListenerProvider, Provider<NotificationsActivationContract.OnNotificationClickListener> lazyNotificationClickListenerProvider, Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.notificationsActivationBindingProvider = notificationsActivationBindingProvider;
    this.lazySaveClickListenerProvider = lazySaveClickListenerProvider;
    this.lazyNotificationClickListenerProvider = lazyNotificationClickListenerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public NotificationsActivationView get() {
    // The save listener's module factory needs a presenter, and the presenter factory needs a
    // view. Resolving that listener here would therefore loop back into building a view, and the
    // Lazy defers it until the view first uses it.
    return newInstance(notificationsActivationBindingProvider.get(), DoubleCheck.lazy(lazySaveClickListenerProvider), DoubleCheck.lazy(lazyNotificationClickListenerProvider), apiErrorHandlerProvider.get());
  }

  public static NotificationsActivationView_Factory create(Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider, Provider<NotificationsActivationContract.OnSaveClickListener> lazySaveClickListenerProvider, Provider<NotificationsActivationContract.OnNotificationClickListener> lazyNotificationClickListenerProvider, Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new NotificationsActivationView_Factory(notificationsActivationBindingProvider, lazySaveClickListenerProvider, lazyNotificationClickListenerProvider, apiErrorHandlerProvider);
  }

  public static NotificationsActivationView newInstance(ClientActivityNotificationsActivationBinding notificationsActivationBinding, Lazy<NotificationsActivationContract.OnSaveClickListener> lazySaveClickListener, Lazy<NotificationsActivationContract.OnNotificationClickListener> lazyNotificationClickListener, ApiErrorHandler apiErrorHandler) {
    return new NotificationsActivationView(notificationsActivationBinding, lazySaveClickListener, lazyNotificationClickListener, apiErrorHandler);
  }
}
