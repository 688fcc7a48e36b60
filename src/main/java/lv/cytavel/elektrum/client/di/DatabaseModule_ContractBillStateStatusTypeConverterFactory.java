/*
 * Produces the contract bill state status converter binding. Each get() first resolves a
 * ContractBillStateStatusTypeConverter from the provider. It then hands that converter to
 * DatabaseModule.contractBillStateStatusTypeConverter and returns the module's answer typed only
 * as Object, the element type of the Set<Object> passed to the database factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter;

@SuppressWarnings("unchecked")
public final class DatabaseModule_ContractBillStateStatusTypeConverterFactory implements Factory<Object> {
  private final DatabaseModule module;

  /**
   * Queried lazily, only when get() runs, not when the factory is built.
   */
  private final Provider<ContractBillStateStatusTypeConverter> contractBillStateStatusTypeConverterProvider;

  public DatabaseModule_ContractBillStateStatusTypeConverterFactory(DatabaseModule module, Provider<ContractBillStateStatusTypeConverter> contractBillStateStatusTypeConverterProvider) {
    this.module = module;
    this.contractBillStateStatusTypeConverterProvider = contractBillStateStatusTypeConverterProvider;
  }

  @Override
  public Object get() {
    // No instance is stored; two calls invoke the module method twice.
    return contractBillStateStatusTypeConverter(module, contractBillStateStatusTypeConverterProvider.get());
  }

  public static DatabaseModule_ContractBillStateStatusTypeConverterFactory create(DatabaseModule module, Provider<ContractBillStateStatusTypeConverter> contractBillStateStatusTypeConverterProvider) {
    return new DatabaseModule_ContractBillStateStatusTypeConverterFactory(module, contractBillStateStatusTypeConverterProvider);
  }

  /**
   * The static path needs no factory instance. A null result from the module raises
   * NullPointerException.
   */
  public static Object contractBillStateStatusTypeConverter(DatabaseModule instance, ContractBillStateStatusTypeConverter contractBillStateStatusTypeConverter) {
    return Preconditions.checkNotNullFromProvides(instance.contractBillStateStatusTypeConverter(contractBillStateStatusTypeConverter));
  }
}
