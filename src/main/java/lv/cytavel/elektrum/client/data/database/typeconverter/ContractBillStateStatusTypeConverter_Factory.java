/*
 * Produces ContractBillStateStatusTypeConverter objects for Dagger, passing in a Logger obtained
 * from the provider given at construction.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class ContractBillStateStatusTypeConverter_Factory implements Factory<ContractBillStateStatusTypeConverter> {
  private final Provider<Logger> loggerProvider;

  public ContractBillStateStatusTypeConverter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  /**
   * Every call fetches a Logger from the provider and wraps it in a new converter. Whether that
   * Logger is shared depends on the provider.
   */
  @Override
  public ContractBillStateStatusTypeConverter get() {
    return newInstance(loggerProvider.get());
  }

  public static ContractBillStateStatusTypeConverter_Factory create(Provider<Logger> loggerProvider) {
    return new ContractBillStateStatusTypeConverter_Factory(loggerProvider);
  }

  /**
   * Creates the converter from a ready Logger without any provider lookup.
   */
  public static ContractBillStateStatusTypeConverter newInstance(Logger logger) {
    return new ContractBillStateStatusTypeConverter(logger);
  }
}
