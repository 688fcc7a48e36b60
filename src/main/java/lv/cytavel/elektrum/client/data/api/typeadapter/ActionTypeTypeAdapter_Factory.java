/*
 * Makes ActionTypeTypeAdapter objects. get takes a logger from the provider on each call and
 * passes it to newInstance, so each adapter built here gets whatever logger the provider returns
 * then.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

import lv.cytavel.elektrum.common.logger.Logger;

public final class ActionTypeTypeAdapter_Factory implements Factory<ActionTypeTypeAdapter> {
  private final Provider<Logger> loggerProvider;

  public ActionTypeTypeAdapter_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ActionTypeTypeAdapter get() {
    return newInstance(loggerProvider.get());
  }

  public static ActionTypeTypeAdapter_Factory create(Provider<Logger> loggerProvider) {
    return new ActionTypeTypeAdapter_Factory(loggerProvider);
  }

  public static ActionTypeTypeAdapter newInstance(Logger logger) {
    return new ActionTypeTypeAdapter(logger);
  }
}
