/*
 * Produces ComingSoonWidgetCreator objects, which need no dependencies.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class ComingSoonWidgetCreator_Factory implements Factory<ComingSoonWidgetCreator> {
  @Override
  public ComingSoonWidgetCreator get() {
    // Sharing one factory does not mean sharing creators: each get() returns a new
    // ComingSoonWidgetCreator.
    return newInstance();
  }

  public static ComingSoonWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ComingSoonWidgetCreator newInstance() {
    return new ComingSoonWidgetCreator();
  }

  private static final class InstanceHolder {
    private static final ComingSoonWidgetCreator_Factory INSTANCE = new ComingSoonWidgetCreator_Factory();
  }
}
