/*
 * Provides the binding produced by DatabaseModule.secureTypeConverter from a
 * SecurityTypeConverter. get() pulls the converter from its provider, passes it to the module, and
 * returns the result as Object. That matches the element type of the Set<Object> the database
 * factory takes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_SecureTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Queried lazily in get(), so no SecurityTypeConverter is created when the factory is built.
   */
  private final Provider<SecurityTypeConverter> securityTypeConverterProvider;

  public DatabaseModule_SecureTypeConverterFactory(DatabaseModule module, Provider<SecurityTypeConverter> securityTypeConverterProvider) {
    this.module = module;
    this.securityTypeConverterProvider = securityTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Repeated calls repeat the provider lookup and the module call.
    return secureTypeConverter(module, securityTypeConverterProvider.get());
  }

  public static DatabaseModule_SecureTypeConverterFactory create(DatabaseModule module, Provider<SecurityTypeConverter> securityTypeConverterProvider) {
    return new DatabaseModule_SecureTypeConverterFactory(module, securityTypeConverterProvider);
  }

  /**
   * A null from the module method throws NullPointerException.
   */
  public static Object secureTypeConverter(DatabaseModule instance, SecurityTypeConverter securityTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.secureTypeConverter(securityTypeConverter));
  }
}
