/*
 * Exposes the concrete screen view under the contract view type by passing it through the module's
 * notificationArchiveView method. The concrete view is requested from its provider at each get, so
 * constructing this factory builds no view. In the component, this factory wrapped in DoubleCheck
 * becomes the delegate of the placeholder that the presenter was wired with.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveView;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_NotificationArchiveViewFactory implements Factory<NotificationArchiveContract.View> {
  private final NotificationArchiveModule module;

  private final Provider<NotificationArchiveView> notificationArchiveViewProvider;

  public NotificationArchiveModule_NotificationArchiveViewFactory(NotificationArchiveModule module,
      Provider<NotificationArchiveView> notificationArchiveViewProvider) {
    this.module = module;
    this.notificationArchiveViewProvider = notificationArchiveViewProvider;
  }

  @Override
  public NotificationArchiveContract.View get() {
    return notificationArchiveView(module, notificationArchiveViewProvider.get());
  }

  public static NotificationArchiveModule_NotificationArchiveViewFactory create(
      NotificationArchiveModule module,
      Provider<NotificationArchiveView> notificationArchiveViewProvider) {
    return new NotificationArchiveModule_NotificationArchiveViewFactory(module, notificationArchiveViewProvider);
  }

  public static NotificationArchiveContract.View notificationArchiveView(
      NotificationArchiveModule instance, NotificationArchiveView notificationArchiveView) {
    // A null from the module method throws NullPointerException, so the placeholder never hands
    // out a null view.
    return Preconditions.checkNotNullFromProvides(instance.notificationArchiveView(notificationArchiveView));
  }
}
