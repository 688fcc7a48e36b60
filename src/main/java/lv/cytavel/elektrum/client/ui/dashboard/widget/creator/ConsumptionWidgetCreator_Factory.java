/*
 * Produces ConsumptionWidgetCreator objects, which need no dependencies. create() always returns
 * the same factory from the holder, and get() delegates to newInstance(), which builds a new
 * creator on each call.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class ConsumptionWidgetCreator_Factory implements Factory<ConsumptionWidgetCreator> {
  @Override
  public ConsumptionWidgetCreator get() {
    return newInstance();
  }

  public static ConsumptionWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsumptionWidgetCreator newInstance() {
    return new ConsumptionWidgetCreator();
  }

  private static final class InstanceHolder {
    private static final ConsumptionWidgetCreator_Factory INSTANCE = new ConsumptionWidgetCreator_Factory();
  }
}
