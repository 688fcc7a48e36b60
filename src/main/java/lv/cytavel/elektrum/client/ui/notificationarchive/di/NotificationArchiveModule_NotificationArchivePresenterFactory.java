/*
 * Exposes the concrete presenter under the contract presenter type by passing it through the
 * module's notificationArchivePresenter method. The concrete presenter comes from its provider on
 * each get, so with an unscoped source every call would build a new one; the component prevents
 * this by caching this factory's output with DoubleCheck.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchivePresenter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_NotificationArchivePresenterFactory implements Factory<NotificationArchiveContract.Presenter> {
  private final NotificationArchiveModule module;

  private final Provider<NotificationArchivePresenter> notificationArchivePresenterProvider;

  public NotificationArchiveModule_NotificationArchivePresenterFactory(
      NotificationArchiveModule module,
      Provider<NotificationArchivePresenter> notificationArchivePresenterProvider) {
    this.module = module;
    this.notificationArchivePresenterProvider = notificationArchivePresenterProvider;
  }

  @Override
  public NotificationArchiveContract.Presenter get() {
    return notificationArchivePresenter(module, notificationArchivePresenterProvider.get());
  }

  public static NotificationArchiveModule_NotificationArchivePresenterFactory create(
      NotificationArchiveModule module,
      Provider<NotificationArchivePresenter> notificationArchivePresenterProvider) {
    return new NotificationArchiveModule_NotificationArchivePresenterFactory(module, notificationArchivePresenterProvider);
  }

  public static NotificationArchiveContract.Presenter notificationArchivePresenter(
      NotificationArchiveModule instance,
      NotificationArchivePresenter notificationArchivePresenter) {
    // Whatever the module method returns becomes the presenter that the activity and the listeners
    // receive; a null return throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationArchivePresenter(notificationArchivePresenter));
  }
}
