/*
 * Binds NotificationSource to NotificationSourceImpl. get() takes the implementation from
 * notificationSourceProvider, passes it to CommonSourceModule.notificationSource, and returns the
 * null-checked result. create and the static notificationSource method give the same provision to
 * callers that hold the module and provider directly.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.notification.NotificationSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_NotificationSourceFactory implements Factory<NotificationSource> {
  private final CommonSourceModule module;

  private final Provider<NotificationSourceImpl> notificationSourceProvider;

  public CommonSourceModule_NotificationSourceFactory(CommonSourceModule module, Provider<NotificationSourceImpl> notificationSourceProvider) {
    this.module = module;
    this.notificationSourceProvider = notificationSourceProvider;
  }

  @Override
  public NotificationSource get() {
    // The implementation is resolved on every call before the module runs, so its own dependencies
    // are pulled in at that point.
    return notificationSource(module, notificationSourceProvider.get());
  }

  public static CommonSourceModule_NotificationSourceFactory create(CommonSourceModule module, Provider<NotificationSourceImpl> notificationSourceProvider) {
    return new CommonSourceModule_NotificationSourceFactory(module, notificationSourceProvider);
  }

  public static NotificationSource notificationSource(CommonSourceModule instance, NotificationSourceImpl notificationSource) {
    // Rejects a null from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.notificationSource(notificationSource));
  }
}
