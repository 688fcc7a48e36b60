/*
 * Produces the site mode converter binding. get() takes a SiteModeTypeConverter from
 * siteModeTypeAdapterProvider and passes it to DatabaseModule.siteModeConverter. It returns the
 * result typed only as Object, the element type of the Set<Object> handed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.SiteModeTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_SiteModeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Despite the field name, this provider yields SiteModeTypeConverter instances.
   */
  private final Provider<SiteModeTypeConverter> siteModeTypeAdapterProvider;

  public DatabaseModule_SiteModeConverterFactory(DatabaseModule module, Provider<SiteModeTypeConverter> siteModeTypeAdapterProvider) {
    this.module = module;
    this.siteModeTypeAdapterProvider = siteModeTypeAdapterProvider;
  }

  @Override
  public Object get() {
    // Nothing is cached; every call reaches the provider and module again.
    return siteModeConverter(module, siteModeTypeAdapterProvider.get());
  }

  public static DatabaseModule_SiteModeConverterFactory create(DatabaseModule module, Provider<SiteModeTypeConverter> siteModeTypeAdapterProvider) {
    return new DatabaseModule_SiteModeConverterFactory(module, siteModeTypeAdapterProvider);
  }

  /**
   * A null result is turned into NullPointerException.
   */
  public static Object siteModeConverter(DatabaseModule instance, SiteModeTypeConverter siteModeTypeAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.siteModeConverter(siteModeTypeAdapter));
  }
}
