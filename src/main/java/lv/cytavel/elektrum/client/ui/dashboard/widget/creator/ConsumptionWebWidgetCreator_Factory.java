/*
 * Supplies ConsumptionWebWidgetCreator objects, which take no constructor arguments.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class ConsumptionWebWidgetCreator_Factory implements Factory<ConsumptionWebWidgetCreator> {
  @Override
  public ConsumptionWebWidgetCreator get() {
    return newInstance();
  }

  public static ConsumptionWebWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsumptionWebWidgetCreator newInstance() {
    return new ConsumptionWebWidgetCreator();
  }

  /**
   * Keeping INSTANCE in a nested class delays creating the shared factory until create() first
   * reads it.
   */
  private static final class InstanceHolder {
    private static final ConsumptionWebWidgetCreator_Factory INSTANCE = new ConsumptionWebWidgetCreator_Factory();
  }
}
