/*
 * Supplies NotificationArchiveView instances from a layout binding and two click listeners, one
 * for notifications and one for back. The binding is resolved on each get(). Each listener
 * provider is wrapped in DoubleCheck.lazy, so the view holds a Lazy that resolves its listener at
 * most once, on first use. create wraps the three providers, and newInstance holds the single
 * constructor call.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding;

/**
 * Builds a NotificationArchiveView from its providers. It caches nothing: every get() makes a new
 * instance.
 */
public final class NotificationArchiveView_Factory implements Factory<NotificationArchiveView> {
  private final Provider<ClientActivityNotificationArchiveBinding> notificationArchiveBindingProvider;

  /**
   * Kept as a plain Provider. A new Lazy is made around it on every get(), so each view caches its
   * own listener.
   */
  private final Provider<NotificationArchiveContract.OnNotificationClickListener> lazyNotificationClickListenerProvider;

  private final Provider<NotificationArchiveContract.OnBackClickListener> lazyBackClickListenerProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public NotificationArchiveView_Factory(
      Provider<ClientActivityNotificationArchiveBinding> notificationArchiveBindingProvider,
      Provider<NotificationArchiveContract.OnNotificationClickListener> lazyNotificationClickListenerProvider,
      Provider<NotificationArchiveContract.OnBackClickListener> lazyBackClickListenerProvider) {
    this.notificationArchiveBindingProvider = notificationArchiveBindingProvider;
    this.lazyNotificationClickListenerProvider = lazyNotificationClickListenerProvider;
    this.lazyBackClickListenerProvider = lazyBackClickListenerProvider;
  }

  @Override
  public NotificationArchiveView get() {
    // The listeners lead back to the presenter, which needs this view, so DoubleCheck.lazy defers
    // each of them until first use.
    return newInstance(notificationArchiveBindingProvider.get(), DoubleCheck.lazy(lazyNotificationClickListenerProvider), DoubleCheck.lazy(lazyBackClickListenerProvider));
  }

  public static NotificationArchiveView_Factory create(
      Provider<ClientActivityNotificationArchiveBinding> notificationArchiveBindingProvider,
      Provider<NotificationArchiveContract.OnNotificationClickListener> lazyNotificationClickListenerProvider,
      Provider<NotificationArchiveContract.OnBackClickListener> lazyBackClickListenerProvider) {
    return new NotificationArchiveView_Factory(notificationArchiveBindingProvider, lazyNotificationClickListenerProvider, lazyBackClickListenerProvider);
  }

  /**
   * Listeners arrive already wrapped in Lazy, so a caller building the view directly must supply
   * wrappers that defer any path back to the view.
   */
  public static NotificationArchiveView newInstance(
      ClientActivityNotificationArchiveBinding notificationArchiveBinding,
      dagger.Lazy<NotificationArchiveContract.OnNotificationClickListener> lazyNotificationClickListener,
      dagger.Lazy<NotificationArchiveContract.OnBackClickListener> lazyBackClickListener) {
    return new NotificationArchiveView(notificationArchiveBinding, lazyNotificationClickListener, lazyBackClickListener);
  }
}
