/*
 * Supplies the language visibility converter binding. On each get(), a
 * LanguageVisibilityTypeConverter is resolved from the provider and passed to
 * DatabaseModule.languageVisibilityConverter. The returned value is typed only as Object, in line
 * with the Set<Object> element type used by the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_LanguageVisibilityConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Resolved per call inside get(); constructing the factory does not touch it.
   */
  private final Provider<LanguageVisibilityTypeConverter> languageVisibilityTypeConverterProvider;

  public DatabaseModule_LanguageVisibilityConverterFactory(DatabaseModule module, Provider<LanguageVisibilityTypeConverter> languageVisibilityTypeConverterProvider) {
    this.module = module;
    this.languageVisibilityTypeConverterProvider = languageVisibilityTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Repeated calls invoke the module method again each time; this class holds no result.
    return languageVisibilityConverter(module, languageVisibilityTypeConverterProvider.get());
  }

  public static DatabaseModule_LanguageVisibilityConverterFactory create(DatabaseModule module, Provider<LanguageVisibilityTypeConverter> languageVisibilityTypeConverterProvider) {
    return new DatabaseModule_LanguageVisibilityConverterFactory(module, languageVisibilityTypeConverterProvider);
  }

  /**
   * Any null from the module method is turned into NullPointerException.
   */
  public static Object languageVisibilityConverter(DatabaseModule instance, LanguageVisibilityTypeConverter languageVisibilityTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.languageVisibilityConverter(languageVisibilityTypeConverter));
  }
}
