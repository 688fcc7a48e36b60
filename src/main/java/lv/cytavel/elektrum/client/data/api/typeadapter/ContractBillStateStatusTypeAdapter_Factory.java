/*
 * Makes ContractBillStateStatusTypeAdapter objects. get resolves a logger from its provider on
 * each call and hands it to newInstance, which calls the adapter's constructor; create builds the
 * factory from the provider.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class ContractBillStateStatusTypeAdapter_Factory implements Factory<ContractBillStateStatusTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public ContractBillStateStatusTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ContractBillStateStatusTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static ContractBillStateStatusTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new ContractBillStateStatusTypeAdapter_Factory(loggerProvider);
  }

  public static ContractBillStateStatusTypeAdapter newInstance(Logger logger) {
    return new ContractBillStateStatusTypeAdapter(logger);
  }
}
