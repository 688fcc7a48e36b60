/*
 * Supplies BasicWidgetCreator objects, which need no dependencies. The factory holds no fields,
 * which lets create() return one shared instance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class BasicWidgetCreator_Factory implements Factory<BasicWidgetCreator> {
  @Override
  public BasicWidgetCreator get() {
    return newInstance();
  }

  public static BasicWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BasicWidgetCreator newInstance() {
    return new BasicWidgetCreator();
  }

  private static final class InstanceHolder {
    private static final BasicWidgetCreator_Factory INSTANCE = new BasicWidgetCreator_Factory();
  }
}
