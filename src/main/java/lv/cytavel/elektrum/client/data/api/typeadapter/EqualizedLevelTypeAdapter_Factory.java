/*
 * Builds EqualizedLevelTypeAdapter objects for Dagger, with no dependencies. create returns one
 * factory shared by every caller, made when InstanceHolder is first used, while each get() still
 * makes a new adapter.
 */
package lv.cytavel.elektrum.client.data.api.typeadapter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EqualizedLevelTypeAdapter_Factory implements Factory<EqualizedLevelTypeAdapter> {
  @Override
  public EqualizedLevelTypeAdapter get() {
    return newInstance();
  }

  public static EqualizedLevelTypeAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EqualizedLevelTypeAdapter newInstance() {
    return new EqualizedLevelTypeAdapter();
  }

  private static final class InstanceHolder {
    private static final EqualizedLevelTypeAdapter_Factory INSTANCE = new EqualizedLevelTypeAdapter_Factory();
  }
}
