/*
 * Produces the back-click listener by getting the contract presenter from its provider and passing
 * it to the module's backClickListener method. The presenter is requested on each get, not at
 * construction, so creating this factory builds no presenter. Caching comes from the DoubleCheck
 * around this factory in the component, which keeps the listener to one per component.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_BackClickListenerFactory implements Factory<NotificationArchiveContract.OnBackClickListener> {
  private final NotificationArchiveModule module;

  private final Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider;

  public NotificationArchiveModule_BackClickListenerFactory(NotificationArchiveModule module,
      Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider) {
    this.module = module;
    this.notificationArchivePresenterProvider = notificationArchivePresenterProvider;
  }

  @Override
  public NotificationArchiveContract.OnBackClickListener get() {
    return backClickListener(module, notificationArchivePresenterProvider.get());
  }

  public static NotificationArchiveModule_BackClickListenerFactory create(
      NotificationArchiveModule module,
      Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider) {
    return new NotificationArchiveModule_BackClickListenerFactory(module, notificationArchivePresenterProvider);
  }

  public static NotificationArchiveContract.OnBackClickListener backClickListener(
      NotificationArchiveModule instance,
      NotificationArchiveContract.Presenter notificationArchivePresenter) {
    // A null return from the module method throws NullPointerException here rather than handing
    // out a null listener.
    return Preconditions.checkNotNullFromProvides(instance.backClickListener(notificationArchivePresenter));
  }
}
