/*
 * Exposes the concrete NotificationManagementPresenter as the contract's Presenter type by passing
 * it through the module's notificationsPresenter() method. get() builds or fetches the concrete
 * presenter from its provider and then calls the static helper, which throws NullPointerException
 * if the module returns null. This factory keeps no instance; in the component it sits inside
 * DoubleCheck, which is what gives the listeners and the activity one shared presenter.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notification.management.NotificationManagementPresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManagementModule_NotificationsPresenterFactory implements Factory<NotificationManagementContract.Presenter> {
  private final NotificationManagementModule module;

  private final Provider<NotificationManagementPresenter> notificationsPresenterProvider;

  public NotificationManagementModule_NotificationsPresenterFactory(
      NotificationManagementModule module,
      Provider<NotificationManagementPresenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationManagementContract.Presenter get() {
    // The concrete presenter provider is unscoped in the component, so each call here would create
    // a new presenter; the DoubleCheck wrapper around this factory makes it run once.
    return notificationsPresenter(module, notificationsPresenterProvider.get());
  }

  public static NotificationManagementModule_NotificationsPresenterFactory create(
      NotificationManagementModule module,
      Provider<NotificationManagementPresenter> notificationsPresenterProvider) {
    return new NotificationManagementModule_NotificationsPresenterFactory(module, notificationsPresenterProvider);
  }

  public static NotificationManagementContract.Presenter notificationsPresenter(
      NotificationManagementModule instance,
      NotificationManagementPresenter notificationsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsPresenter(notificationsPresenter));
  }
}
