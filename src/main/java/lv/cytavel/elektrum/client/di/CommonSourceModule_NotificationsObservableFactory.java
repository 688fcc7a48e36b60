/*
 * Provides NotificationsObservable directly from CommonSourceModule.notificationsObservable(),
 * which has no injected inputs, and throws a NullPointerException if the module returns null.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;

public final class CommonSourceModule_NotificationsObservableFactory implements Factory<NotificationsObservable> {
  private final CommonSourceModule module;

  public CommonSourceModule_NotificationsObservableFactory(CommonSourceModule module) {
    this.module = module;
  }

  @Override
  public NotificationsObservable get() {
    // Nothing is cached here, so whether all consumers observe one instance depends on the module
    // or the component scope.
    return notificationsObservable(module);
  }

  public static CommonSourceModule_NotificationsObservableFactory create(CommonSourceModule module) {
    return new CommonSourceModule_NotificationsObservableFactory(module);
  }

  public static NotificationsObservable notificationsObservable(CommonSourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.notificationsObservable());
  }
}
