/*
 * Yields the energo pulse rating converter binding. get() fetches an
 * EnergoPulseRatingTypeConverter from its provider and forwards it to
 * DatabaseModule.energoPulseRatingTypeConverter. It returns the outcome as Object, matching the
 * Set<Object> element type the database factory takes.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.EnergoPulseRatingTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_EnergoPulseRatingTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Read only inside get(), never in the constructor, so building the factory does not create a
   * converter.
   */
  private final Provider<EnergoPulseRatingTypeConverter> energoPulseRatingTypeConverterProvider;

  public DatabaseModule_EnergoPulseRatingTypeConverterFactory(DatabaseModule module, Provider<EnergoPulseRatingTypeConverter> energoPulseRatingTypeConverterProvider) {
    this.module = module;
    this.energoPulseRatingTypeConverterProvider = energoPulseRatingTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Each call goes back to the provider and the module, so repeated calls can yield different
    // objects.
    return energoPulseRatingTypeConverter(module, energoPulseRatingTypeConverterProvider.get());
  }

  public static DatabaseModule_EnergoPulseRatingTypeConverterFactory create(DatabaseModule module, Provider<EnergoPulseRatingTypeConverter> energoPulseRatingTypeConverterProvider) {
    return new DatabaseModule_EnergoPulseRatingTypeConverterFactory(module, energoPulseRatingTypeConverterProvider);
  }

  /**
   * Null from the module is rejected with NullPointerException.
   */
  public static Object energoPulseRatingTypeConverter(DatabaseModule instance, EnergoPulseRatingTypeConverter energoPulseRatingTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.energoPulseRatingTypeConverter(energoPulseRatingTypeConverter));
  }
}
