/*
 * Builds the scale converter binding. get() resolves a ScaleTypeConverter from its provider and
 * forwards it to DatabaseModule.scaleTypeConverter. It returns the outcome as Object, the same
 * element type as the Set<Object> the database factory consumes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.ScaleTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ScaleTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<ScaleTypeConverter> scaleTypeConverterProvider;

  public DatabaseModule_ScaleTypeConverterFactory(DatabaseModule module, Provider<ScaleTypeConverter> scaleTypeConverterProvider) {
    this.module = module;
    this.scaleTypeConverterProvider = scaleTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Asks the provider and the module again on each call; no result is kept between calls.
    return scaleTypeConverter(module, scaleTypeConverterProvider.get());
  }

  public static DatabaseModule_ScaleTypeConverterFactory create(DatabaseModule module, Provider<ScaleTypeConverter> scaleTypeConverterProvider) {
    return new DatabaseModule_ScaleTypeConverterFactory(module, scaleTypeConverterProvider);
  }

  /**
   * Usable without an instance. The module method must not return null, or NullPointerException is
   * thrown.
   */
  public static Object scaleTypeConverter(DatabaseModule instance, ScaleTypeConverter scaleTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.scaleTypeConverter(scaleTypeConverter));
  }
}
