/*
 * Builds the close-button listener by passing the presenter to the module's closeClickListener()
 * method. get() first resolves the presenter from its provider and then calls the static
 * closeClickListener(), which can also be used directly when a presenter is already in hand.
 * Nothing is cached here; the component wraps this factory so that one listener exists per
 * component.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class NotificationManagementModule_CloseClickListenerFactory implements Factory<NotificationManagementContract.OnCloseClickListener> {
  private final NotificationManagementModule module;

  private final Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider;

  public NotificationManagementModule_CloseClickListenerFactory(NotificationManagementModule module,
      Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationManagementContract.OnCloseClickListener get() {
    // The presenter is resolved on each call; with the component's scoped presenter provider, this
    // is always the same instance.
    return closeClickListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationManagementModule_CloseClickListenerFactory create(
      NotificationManagementModule module,
      Provider<NotificationManagementContract.Presenter> notificationsPresenterProvider) {
    return new NotificationManagementModule_CloseClickListenerFactory(module, notificationsPresenterProvider);
  }

  public static NotificationManagementContract.OnCloseClickListener closeClickListener(
      NotificationManagementModule instance,
      NotificationManagementContract.Presenter notificationsPresenter) {
    // A null listener from the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.closeClickListener(notificationsPresenter));
  }
}
