/*
 * Builds UnixTimestampTypeAdapter objects for Dagger with no dependencies. create returns the one
 * factory held in InstanceHolder, and get() makes a new adapter on every call.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnixTimestampTypeAdapter_Factory implements Factory<UnixTimestampTypeAdapter> {
  @Override
  public UnixTimestampTypeAdapter get() {
    return newInstance();
  }

  public static UnixTimestampTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnixTimestampTypeAdapter newInstance() {
    return new UnixTimestampTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final UnixTimestampTypeAdapter_Factory INSTANCE = new UnixTimestampTypeAdapter_Factory();
  }
}
