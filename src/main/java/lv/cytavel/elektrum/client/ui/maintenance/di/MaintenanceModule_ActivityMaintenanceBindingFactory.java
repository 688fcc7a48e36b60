/*
 * Supplies the maintenance screen's ClientActivityMaintenanceBinding by calling
 * MaintenanceModule.activityMaintenanceBinding() each time get() runs. A null result is rejected
 * with a NullPointerException, and caching is left to the caller, as DaggerMaintenanceComponent
 * does with DoubleCheck.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding;

public final class MaintenanceModule_ActivityMaintenanceBindingFactory implements Factory<ClientActivityMaintenanceBinding> {
  private final MaintenanceModule module;

  public MaintenanceModule_ActivityMaintenanceBindingFactory(MaintenanceModule module) {
    this.module = module;
  }

  @Override
  public ClientActivityMaintenanceBinding get() {
    return activityMaintenanceBinding(module);
  }

  public static MaintenanceModule_ActivityMaintenanceBindingFactory create(
      MaintenanceModule module) {
    return new MaintenanceModule_ActivityMaintenanceBindingFactory(module);
  }

  public static ClientActivityMaintenanceBinding activityMaintenanceBinding(
      MaintenanceModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null,
    // and otherwise returns the value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.activityMaintenanceBinding());
  }
}
