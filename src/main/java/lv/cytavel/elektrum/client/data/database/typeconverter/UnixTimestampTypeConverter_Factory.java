/*
 * Supplies UnixTimestampTypeConverter objects through Dagger. The factory has no dependencies, so
 * create() returns one shared instance, and its get() constructs a new converter each time.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UnixTimestampTypeConverter_Factory implements Factory<UnixTimestampTypeConverter> {
  @Override
  public UnixTimestampTypeConverter get() {
    return newInstance();
  }

  public static UnixTimestampTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UnixTimestampTypeConverter newInstance() {
    return new UnixTimestampTypeConverter();
  }

  /**
   * Lazy holder: the JVM initialises INSTANCE once, on first use of this class, through
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final UnixTimestampTypeConverter_Factory INSTANCE = new UnixTimestampTypeConverter_Factory();
  }
}
