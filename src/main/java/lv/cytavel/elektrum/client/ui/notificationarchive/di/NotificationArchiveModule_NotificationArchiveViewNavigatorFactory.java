/*
 * Exposes the concrete navigator under the contract navigator type through the module's
 * notificationArchiveViewNavigator method. The concrete navigator comes from its provider at each
 * get. In the component, that provider is unscoped and builds a new navigator from a context and
 * the features, so only the DoubleCheck wrapping this factory keeps the navigator to one per
 * component.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveViewNavigator;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationArchiveModule_NotificationArchiveViewNavigatorFactory implements Factory<NotificationArchiveContract.ViewNavigator> {
  private final NotificationArchiveModule module;

  private final Provider<NotificationArchiveViewNavigator> notificationArchiveViewNavigatorProvider;

  public NotificationArchiveModule_NotificationArchiveViewNavigatorFactory(
      NotificationArchiveModule module,
      Provider<NotificationArchiveViewNavigator> notificationArchiveViewNavigatorProvider) {
    this.module = module;
    this.notificationArchiveViewNavigatorProvider = notificationArchiveViewNavigatorProvider;
  }

  @Override
  public NotificationArchiveContract.ViewNavigator get() {
    return notificationArchiveViewNavigator(module, notificationArchiveViewNavigatorProvider.get());
  }

  public static NotificationArchiveModule_NotificationArchiveViewNavigatorFactory create(
      NotificationArchiveModule module,
      Provider<NotificationArchiveViewNavigator> notificationArchiveViewNavigatorProvider) {
    return new NotificationArchiveModule_NotificationArchiveViewNavigatorFactory(module, notificationArchiveViewNavigatorProvider);
  }

  public static NotificationArchiveContract.ViewNavigator notificationArchiveViewNavigator(
      NotificationArchiveModule instance,
      NotificationArchiveViewNavigator notificationArchiveViewNavigator) {
    // Static form used by get; a null return from the module throws NullPointerException instead
    // of giving the presenter a null navigator.
    return Preconditions.checkNotNullFromProvides(instance.notificationArchiveViewNavigator(notificationArchiveViewNavigator));
  }
}
