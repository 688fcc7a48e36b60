/*
 * Builds the Unix timestamp converter binding. get() fetches a UnixTimestampTypeConverter from its
 * provider and passes it to DatabaseModule.unixTimestampConverter. It returns the result as
 * Object, the same element type as the Set<Object> received by the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_UnixTimestampConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<UnixTimestampTypeConverter> unixTimestampTypeConverterProvider;

  public DatabaseModule_UnixTimestampConverterFactory(DatabaseModule module, Provider<UnixTimestampTypeConverter> unixTimestampTypeConverterProvider) {
    this.module = module;
    this.unixTimestampTypeConverterProvider = unixTimestampTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Both the provider and the module method run again on each call; nothing is stored.
    return unixTimestampConverter(module, unixTimestampTypeConverterProvider.get());
  }

  public static DatabaseModule_UnixTimestampConverterFactory create(DatabaseModule module, Provider<UnixTimestampTypeConverter> unixTimestampTypeConverterProvider) {
    return new DatabaseModule_UnixTimestampConverterFactory(module, unixTimestampTypeConverterProvider);
  }

  /**
   * Static path for callers holding a converter already. A null result from the module raises
   * NullPointerException.
   */
  public static Object unixTimestampConverter(DatabaseModule instance, UnixTimestampTypeConverter unixTimestampTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.unixTimestampConverter(unixTimestampTypeConverter));
  }
}
