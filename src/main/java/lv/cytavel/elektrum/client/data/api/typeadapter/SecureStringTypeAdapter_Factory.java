/*
 * Builds SecureStringTypeAdapter objects for Dagger, with nothing to inject. create hands out the
 * single factory kept in InstanceHolder, and every get() still builds a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecureStringTypeAdapter_Factory implements Factory<SecureStringTypeAdapter> {
  @Override
  public SecureStringTypeAdapter get() {
    return newInstance();
  }

  public static SecureStringTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SecureStringTypeAdapter newInstance() {
    return new SecureStringTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final SecureStringTypeAdapter_Factory INSTANCE = new SecureStringTypeAdapter_Factory();
  }
}
