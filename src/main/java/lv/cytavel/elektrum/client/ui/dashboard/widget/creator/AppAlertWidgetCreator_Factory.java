/*
 * Produces AppAlertWidgetCreator objects, which need no dependencies.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class AppAlertWidgetCreator_Factory implements Factory<AppAlertWidgetCreator> {
  @Override
  public AppAlertWidgetCreator get() {
    return newInstance();
  }

  public static AppAlertWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppAlertWidgetCreator newInstance() {
    return new AppAlertWidgetCreator();
  }

  /**
   * The JVM initializes this holder class once, on the first create() call, so every caller gets
   * the same factory without locking.
   */
  private static final class InstanceHolder {
    private static final AppAlertWidgetCreator_Factory INSTANCE = new AppAlertWidgetCreator_Factory();
  }
}
