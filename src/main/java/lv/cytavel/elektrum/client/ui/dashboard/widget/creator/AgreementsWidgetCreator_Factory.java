/*
 * Supplies AgreementsWidgetCreator objects, which take no constructor arguments. create() hands
 * out one shared factory, while get() and newInstance() build a new creator on every call.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator;

import dagger.internal.Factory;

public final class AgreementsWidgetCreator_Factory implements Factory<AgreementsWidgetCreator> {
  @Override
  public AgreementsWidgetCreator get() {
    return newInstance();
  }

  public static AgreementsWidgetCreator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AgreementsWidgetCreator newInstance() {
    return new AgreementsWidgetCreator();
  }

  private static final class InstanceHolder {
    private static final AgreementsWidgetCreator_Factory INSTANCE = new AgreementsWidgetCreator_Factory();
  }
}
