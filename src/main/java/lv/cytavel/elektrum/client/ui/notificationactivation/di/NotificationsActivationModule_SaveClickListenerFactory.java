/*
 * Produces the OnSaveClickListener binding by resolving a Presenter and passing it to the module's
 * saveClickListener method. The listener therefore depends on the presenter, which the view
 * factory breaks with a Lazy.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unscoped: every get() calls the module again; a null from the module throws NullPointerException.
 */
public final class NotificationsActivationModule_SaveClickListenerFactory implements Factory<NotificationsActivationContract.OnSaveClickListener> {
  private final NotificationsActivationModule module;

  private final Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider;

  public NotificationsActivationModule_SaveClickListenerFactory(NotificationsActivationModule module, Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider) {
    this.module = module;
    this.notificationsPresenterProvider = notificationsPresenterProvider;
  }

  @Override
  public NotificationsActivationContract.OnSaveClickListener get() {
    // Each call resolves the presenter before asking the module. Whether that gives a fresh
    // presenter or a shared one depends on how the presenter provider is scoped.
    return saveClickListener(module, notificationsPresenterProvider.get());
  }

  public static NotificationsActivationModule_SaveClickListenerFactory create(NotificationsActivationModule module, Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider) {
    return new NotificationsActivationModule_SaveClickListenerFactory(module, notificationsPresenterProvider);
  }

  /**
   * Static form that takes a ready presenter, for callers that already hold one.
   */
  public static NotificationsActivationContract.OnSaveClickListener saveClickListener(NotificationsActivationModule instance, NotificationsActivationContract.Presenter notificationsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.saveClickListener(notificationsPresenter));
  }
}
