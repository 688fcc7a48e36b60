/*
 * Builds the barometer colour converter binding. get() pulls a BarometerColorTypeConverter from
 * its provider and passes it through DatabaseModule.barometerColorTypeConverter. The result is
 * returned as a plain Object, the same element type as the Set<Object> that the database factory
 * receives.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_BarometerColorTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<BarometerColorTypeConverter> barometerColorTypeConverterProvider;

  public DatabaseModule_BarometerColorTypeConverterFactory(DatabaseModule module, Provider<BarometerColorTypeConverter> barometerColorTypeConverterProvider) {
    this.module = module;
    this.barometerColorTypeConverterProvider = barometerColorTypeConverterProvider;
  }

  @Override
  public Object get() {
    // The provider is asked on every call, so nothing is cached here; any reuse depends on what
    // the provider returns.
    return barometerColorTypeConverter(module, barometerColorTypeConverterProvider.get());
  }

  public static DatabaseModule_BarometerColorTypeConverterFactory create(DatabaseModule module, Provider<BarometerColorTypeConverter> barometerColorTypeConverterProvider) {
    return new DatabaseModule_BarometerColorTypeConverterFactory(module, barometerColorTypeConverterProvider);
  }

  /**
   * Lets a caller that already holds a converter skip the provider. A null from the module method
   * fails with NullPointerException instead of being returned.
   */
  public static Object barometerColorTypeConverter(DatabaseModule instance, BarometerColorTypeConverter barometerColorTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.barometerColorTypeConverter(barometerColorTypeConverter));
  }
}
