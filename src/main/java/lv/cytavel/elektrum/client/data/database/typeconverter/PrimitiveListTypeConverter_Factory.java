/*
 * Supplies PrimitiveListTypeConverter objects to Dagger's object graph. The converter needs no
 * dependencies, so one shared factory serves every caller, and each get() builds a new converter.
 */
package lv.cytavel.elektrum.client.data.database.typeconverter;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrimitiveListTypeConverter_Factory implements Factory<PrimitiveListTypeConverter> {
  @Override
  public PrimitiveListTypeConverter get() {
    return newInstance();
  }

  public static PrimitiveListTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrimitiveListTypeConverter newInstance() {
    return new PrimitiveListTypeConverter();
  }

  /**
   * Lazy holder: the JVM creates INSTANCE once, when create() first touches this class, and class
   * initialisation makes that single creation hold across threads.
   */
  private static final class InstanceHolder {
    private static final PrimitiveListTypeConverter_Factory INSTANCE = new PrimitiveListTypeConverter_Factory();
  }
}
