/*
 * Produces the notification type converter binding. get() takes a NotificationTypeTypeConverter
 * from its provider and forwards it to DatabaseModule.notificationTypeTypeConverter. It returns
 * the answer as Object, the same element type as the Set<Object> used by the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.NotificationTypeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_NotificationTypeTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Only read when get() runs, so no converter exists until the binding is first requested.
   */
  private final Provider<NotificationTypeTypeConverter> notificationTypeTypeConverterProvider;

  public DatabaseModule_NotificationTypeTypeConverterFactory(DatabaseModule module, Provider<NotificationTypeTypeConverter> notificationTypeTypeConverterProvider) {
    this.module = module;
    this.notificationTypeTypeConverterProvider = notificationTypeTypeConverterProvider;
  }

  @Override
  public Object get() {
    // No value is stored; every call runs both the provider and the module method.
    return notificationTypeTypeConverter(module, notificationTypeTypeConverterProvider.get());
  }

  public static DatabaseModule_NotificationTypeTypeConverterFactory create(DatabaseModule module, Provider<NotificationTypeTypeConverter> notificationTypeTypeConverterProvider) {
    return new DatabaseModule_NotificationTypeTypeConverterFactory(module, notificationTypeTypeConverterProvider);
  }

  /**
   * A null returned by the module method leads to NullPointerException.
   */
  public static Object notificationTypeTypeConverter(DatabaseModule instance, NotificationTypeTypeConverter notificationTypeTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.notificationTypeTypeConverter(notificationTypeTypeConverter));
  }
}
