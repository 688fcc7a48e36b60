/*
 * Creates the language list converter binding. get() obtains a LanguageListTypeConverter from its
 * provider and gives it to DatabaseModule.languageListTypeConverter. It returns the module's
 * result as Object, the same element type as the Set<Object> passed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_LanguageListTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<LanguageListTypeConverter> languageListTypeConverterProvider;

  public DatabaseModule_LanguageListTypeConverterFactory(DatabaseModule module, Provider<LanguageListTypeConverter> languageListTypeConverterProvider) {
    this.module = module;
    this.languageListTypeConverterProvider = languageListTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached: each call asks the provider and the module again.
    return languageListTypeConverter(module, languageListTypeConverterProvider.get());
  }

  public static DatabaseModule_LanguageListTypeConverterFactory create(DatabaseModule module, Provider<LanguageListTypeConverter> languageListTypeConverterProvider) {
    return new DatabaseModule_LanguageListTypeConverterFactory(module, languageListTypeConverterProvider);
  }

  /**
   * Static entry for callers that already hold the converter. A null result raises
   * NullPointerException.
   */
  public static Object languageListTypeConverter(DatabaseModule instance, LanguageListTypeConverter languageListTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.languageListTypeConverter(languageListTypeConverter));
  }
}
