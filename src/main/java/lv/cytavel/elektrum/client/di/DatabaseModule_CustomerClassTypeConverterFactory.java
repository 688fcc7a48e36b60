/*
 * Turns a CustomerClassTypeConverter into the Object-typed binding that
 * DatabaseModule.customerClassTypeConverter returns. On each get(), the converter is taken from
 * its provider, passed to the module, and the non-null result is handed back. The type matches the
 * element type of the Set<Object> the database factory consumes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_CustomerClassTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<CustomerClassTypeConverter> customerClassTypeConverterProvider;

  public DatabaseModule_CustomerClassTypeConverterFactory(DatabaseModule module, Provider<CustomerClassTypeConverter> customerClassTypeConverterProvider) {
    this.module = module;
    this.customerClassTypeConverterProvider = customerClassTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Resolves the provider on each call; nothing is memoised in this class.
    return customerClassTypeConverter(module, customerClassTypeConverterProvider.get());
  }

  public static DatabaseModule_CustomerClassTypeConverterFactory create(DatabaseModule module, Provider<CustomerClassTypeConverter> customerClassTypeConverterProvider) {
    return new DatabaseModule_CustomerClassTypeConverterFactory(module, customerClassTypeConverterProvider);
  }

  /**
   * A null from the module method throws NullPointerException rather than reaching the caller.
   */
  public static Object customerClassTypeConverter(DatabaseModule instance, CustomerClassTypeConverter customerClassTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.customerClassTypeConverter(customerClassTypeConverter));
  }
}
