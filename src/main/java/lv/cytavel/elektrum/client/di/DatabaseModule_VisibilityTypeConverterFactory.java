/*
 * Supplies the visibility type converter through DatabaseModule. get() pulls a
 * VisibilityTypeConverter from its provider, passes it to the module's visibilityTypeConverter
 * method, and returns the result typed only as Object, so consumers of this binding see an Object.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.VisibilityTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_VisibilityTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  private final Provider<VisibilityTypeConverter> visibilityTypeConverterProvider;

  public DatabaseModule_VisibilityTypeConverterFactory(DatabaseModule module, Provider<VisibilityTypeConverter> visibilityTypeConverterProvider) {
    this.module = module;
    this.visibilityTypeConverterProvider = visibilityTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached here, so every call asks the provider again and reruns the module method.
    return visibilityTypeConverter(module, visibilityTypeConverterProvider.get());
  }

  public static DatabaseModule_VisibilityTypeConverterFactory create(DatabaseModule module, Provider<VisibilityTypeConverter> visibilityTypeConverterProvider) {
    return new DatabaseModule_VisibilityTypeConverterFactory(module, visibilityTypeConverterProvider);
  }

  /**
   * Static so a caller that already holds a converter can skip the Provider.
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static Object visibilityTypeConverter(DatabaseModule instance, VisibilityTypeConverter visibilityTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.visibilityTypeConverter(visibilityTypeConverter));
  }
}
