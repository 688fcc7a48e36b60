/*
 * Delivers the localized string converter binding. Each get() resolves a
 * LocalizedStringTypeConverter from its provider and passes it to
 * DatabaseModule.localizedStringTypeConverter. It returns that method's non-null result as Object,
 * matching the Set<Object> element type the database factory takes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_LocalizedStringTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<LocalizedStringTypeConverter> localizedStringTypeConverterProvider;

  public DatabaseModule_LocalizedStringTypeConverterFactory(DatabaseModule module, Provider<LocalizedStringTypeConverter> localizedStringTypeConverterProvider) {
    this.module = module;
    this.localizedStringTypeConverterProvider = localizedStringTypeConverterProvider;
  }

  @Override
  public Object get() {
    // The provider is queried again on each call, so reuse of the converter depends on the
    // provider.
    return localizedStringTypeConverter(module, localizedStringTypeConverterProvider.get());
  }

  public static DatabaseModule_LocalizedStringTypeConverterFactory create(DatabaseModule module, Provider<LocalizedStringTypeConverter> localizedStringTypeConverterProvider) {
    return new DatabaseModule_LocalizedStringTypeConverterFactory(module, localizedStringTypeConverterProvider);
  }

  /**
   * Callable without a factory instance. A null from the module is rejected with
   * NullPointerException.
   */
  public static Object localizedStringTypeConverter(DatabaseModule instance, LocalizedStringTypeConverter localizedStringTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.localizedStringTypeConverter(localizedStringTypeConverter));
  }
}
