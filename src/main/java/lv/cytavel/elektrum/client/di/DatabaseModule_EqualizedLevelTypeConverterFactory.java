/*
 * Provides the equalized level converter binding. Every get() takes an EqualizedLevelTypeConverter
 * from the provider and passes it to DatabaseModule.equalizedLevelTypeConverter. It returns the
 * result as Object, the element type of the Set<Object> the database factory receives.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.EqualizedLevelTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_EqualizedLevelTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<EqualizedLevelTypeConverter> equalizedLevelTypeConverterProvider;

  public DatabaseModule_EqualizedLevelTypeConverterFactory(DatabaseModule module, Provider<EqualizedLevelTypeConverter> equalizedLevelTypeConverterProvider) {
    this.module = module;
    this.equalizedLevelTypeConverterProvider = equalizedLevelTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Both the provider and the module method run again on each call; no result is kept.
    return equalizedLevelTypeConverter(module, equalizedLevelTypeConverterProvider.get());
  }

  public static DatabaseModule_EqualizedLevelTypeConverterFactory create(DatabaseModule module, Provider<EqualizedLevelTypeConverter> equalizedLevelTypeConverterProvider) {
    return new DatabaseModule_EqualizedLevelTypeConverterFactory(module, equalizedLevelTypeConverterProvider);
  }

  /**
   * Usable without an instance. A null from the module method ends in NullPointerException.
   */
  public static Object equalizedLevelTypeConverter(DatabaseModule instance, EqualizedLevelTypeConverter equalizedLevelTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.equalizedLevelTypeConverter(equalizedLevelTypeConverter));
  }
}
