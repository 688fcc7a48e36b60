/*
 * Supplies the smart installation converter binding. get() obtains a
 * SmartInstallationTypeConverter from its provider and gives it to
 * DatabaseModule.smartInstallationTypeConverter. It returns the outcome typed as Object, matching
 * the Set<Object> element type consumed by the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_SmartInstallationTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Resolved inside get() only, so the converter is not created until first requested.
   */
  private final Provider<SmartInstallationTypeConverter> smartInstallationTypeConverterProvider;

  public DatabaseModule_SmartInstallationTypeConverterFactory(DatabaseModule module, Provider<SmartInstallationTypeConverter> smartInstallationTypeConverterProvider) {
    this.module = module;
    this.smartInstallationTypeConverterProvider = smartInstallationTypeConverterProvider;
  }

  @Override
  public Object get() {
    // Every call repeats the provider lookup and the module call; this class keeps no result.
    return smartInstallationTypeConverter(module, smartInstallationTypeConverterProvider.get());
  }

  public static DatabaseModule_SmartInstallationTypeConverterFactory create(DatabaseModule module, Provider<SmartInstallationTypeConverter> smartInstallationTypeConverterProvider) {
    return new DatabaseModule_SmartInstallationTypeConverterFactory(module, smartInstallationTypeConverterProvider);
  }

  /**
   * The module method must return non-null, otherwise NullPointerException is thrown.
   */
  public static Object smartInstallationTypeConverter(DatabaseModule instance, SmartInstallationTypeConverter smartInstallationTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.smartInstallationTypeConverter(smartInstallationTypeConverter));
  }
}
