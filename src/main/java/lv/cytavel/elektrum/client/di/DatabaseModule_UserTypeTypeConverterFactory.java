/*
 * Provides the user type converter binding. get() resolves a UserTypeTypeConverter from its
 * provider and forwards it to DatabaseModule.userTypeTypeConverter. It returns the module's result
 * as Object, the element type of the Set<Object> passed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_UserTypeTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<UserTypeTypeConverter> userTypeTypeConverterProvider;

  public DatabaseModule_UserTypeTypeConverterFactory(DatabaseModule module, Provider<UserTypeTypeConverter> userTypeTypeConverterProvider) {
    this.module = module;
    this.userTypeTypeConverterProvider = userTypeTypeConverterProvider;
  }

  @Override
  public Object get() {
    // No caching happens here; each call reaches the provider and the module again.
    return userTypeTypeConverter(module, userTypeTypeConverterProvider.get());
  }

  public static DatabaseModule_UserTypeTypeConverterFactory create(DatabaseModule module, Provider<UserTypeTypeConverter> userTypeTypeConverterProvider) {
    return new DatabaseModule_UserTypeTypeConverterFactory(module, userTypeTypeConverterProvider);
  }

  /**
   * A null from the module method is rejected with NullPointerException rather than returned.
   */
  public static Object userTypeTypeConverter(DatabaseModule instance, UserTypeTypeConverter userTypeTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.userTypeTypeConverter(userTypeTypeConverter));
  }
}
