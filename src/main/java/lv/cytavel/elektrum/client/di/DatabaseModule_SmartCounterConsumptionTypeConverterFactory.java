/*
 * Creates the smart counter consumption converter binding. Each get() resolves a
 * SmartCounterConsumptionTypeConverter from its provider and hands it to
 * DatabaseModule.smartCounterConsumptionTypeConverter. It returns that method's result as Object,
 * the same element type as the Set<Object> passed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_SmartCounterConsumptionTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Read only when get() runs; constructing the factory leaves it untouched.
   */
  private final Provider<SmartCounterConsumptionTypeConverter> smartCounterConsumptionTypeConverterProvider;

  public DatabaseModule_SmartCounterConsumptionTypeConverterFactory(DatabaseModule module, Provider<SmartCounterConsumptionTypeConverter> smartCounterConsumptionTypeConverterProvider) {
    this.module = module;
    this.smartCounterConsumptionTypeConverterProvider = smartCounterConsumptionTypeConverterProvider;
  }

  @Override
  public Object get() {
    // The provider and the module method both run on each call, so repeated calls are not
    // deduplicated here.
    return smartCounterConsumptionTypeConverter(module, smartCounterConsumptionTypeConverterProvider.get());
  }

  public static DatabaseModule_SmartCounterConsumptionTypeConverterFactory create(DatabaseModule module, Provider<SmartCounterConsumptionTypeConverter> smartCounterConsumptionTypeConverterProvider) {
    return new DatabaseModule_SmartCounterConsumptionTypeConverterFactory(module, smartCounterConsumptionTypeConverterProvider);
  }

  /**
   * Callers that already hold the converter can use this directly. A null from the module method
   * raises NullPointerException.
   */
  public static Object smartCounterConsumptionTypeConverter(DatabaseModule instance, SmartCounterConsumptionTypeConverter smartCounterConsumptionTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.smartCounterConsumptionTypeConverter(smartCounterConsumptionTypeConverter));
  }
}
