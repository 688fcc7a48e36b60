/*
 * Supplies EqualizedLevelTypeConverter objects that need no dependencies, so one shared factory
 * serves every caller.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EqualizedLevelTypeConverter_Factory implements Factory<EqualizedLevelTypeConverter> {
  @Override
  public EqualizedLevelTypeConverter get() {
    // Still builds a new converter per call; only the factory is shared.
    return newInstance();
  }

  public static EqualizedLevelTypeConverter_Factory create() {
    // The holder class is initialized on first access, so the single factory instance is created
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static EqualizedLevelTypeConverter newInstance() {
    return new EqualizedLevelTypeConverter();
  }

  private static final class InstanceHolder {
    private static final EqualizedLevelTypeConverter_Factory INSTANCE = new EqualizedLevelTypeConverter_Factory();
  }
}
