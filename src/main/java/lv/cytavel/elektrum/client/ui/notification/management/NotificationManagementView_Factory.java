/*
 * Builds NotificationManagementView objects from a layout binding, a notification provider, an API
 * error handler and two click listeners. get resolves the binding, the notification provider and
 * the error handler at once. The two listener providers are wrapped so they are only asked when
 * the view first reads them. newInstance calls the view constructor with these values, and each
 * get call produces a new view with new wrappers.
 */
package lv.cytavel.elektrum.client.ui.notification.management;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationManagementView_Factory implements Factory<NotificationManagementView> {
  private final Provider<ClientActivityNotificationManagementBinding> notificationManagementBindingProvider;

  private final Provider<NotificationProvider> notificationProvider;

  // Kept here as a plain provider, because the deferral happens only in get. Callers of
  // newInstance must therefore supply their own Lazy.
  private final Provider<NotificationManagementContract.OnNotificationClickListener> notificationClickListenerProvider;

  private final Provider<NotificationManagementContract.OnCloseClickListener> closeClickListenerProvider;

  private final Provider<ApiErrorHandler> apiErrorHandlerProvider;

  public NotificationManagementView_Factory(
      Provider<ClientActivityNotificationManagementBinding> notificationManagementBindingProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<NotificationManagementContract.OnNotificationClickListener> notificationClickListenerProvider,
      Provider<NotificationManagementContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    this.notificationManagementBindingProvider = notificationManagementBindingProvider;
    this.notificationProvider = notificationProvider;
    this.notificationClickListenerProvider = notificationClickListenerProvider;
    this.closeClickListenerProvider = closeClickListenerProvider;
    this.apiErrorHandlerProvider = apiErrorHandlerProvider;
  }

  @Override
  public NotificationManagementView get() {
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get and hands back that
    // same object afterwards. This means the listeners, and whatever they depend on, need not
    // exist yet when the view is built. The cache lives in the wrappers made here, so it belongs
    // to one view and is not shared across views.
    return newInstance(notificationManagementBindingProvider.get(), notificationProvider.get(), DoubleCheck.lazy(notificationClickListenerProvider), DoubleCheck.lazy(closeClickListenerProvider), apiErrorHandlerProvider.get());
  }

  public static NotificationManagementView_Factory create(
      Provider<ClientActivityNotificationManagementBinding> notificationManagementBindingProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<NotificationManagementContract.OnNotificationClickListener> notificationClickListenerProvider,
      Provider<NotificationManagementContract.OnCloseClickListener> closeClickListenerProvider,
      Provider<ApiErrorHandler> apiErrorHandlerProvider) {
    return new NotificationManagementView_Factory(notificationManagementBindingProvider, notificationProvider, notificationClickListenerProvider, closeClickListenerProvider, apiErrorHandlerProvider);
  }

  // The parameter order is binding, notification provider, two Lazy listeners, then error handler.
  // The listeners arrive unresolved, so the view decides when they are first created.
  public static NotificationManagementView newInstance(
      ClientActivityNotificationManagementBinding notificationManagementBinding,
      NotificationProvider notificationProvider,
      Lazy<NotificationManagementContract.OnNotificationClickListener> lazyNotificationClickListener,
      Lazy<NotificationManagementContract.OnCloseClickListener> lazyCloseClickListener,
      ApiErrorHandler apiErrorHandler) {
    return new NotificationManagementView(notificationManagementBinding, notificationProvider, lazyNotificationClickListener, lazyCloseClickListener, apiErrorHandler);
  }
}
