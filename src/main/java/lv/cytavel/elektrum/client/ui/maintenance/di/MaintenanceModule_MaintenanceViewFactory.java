/*
 * Maps a concrete MaintenanceView to the MaintenanceContract.View type through
 * MaintenanceModule.maintenanceView(). Each get() pulls a view from the provider and passes it to
 * the module method, rejecting a null result. This factory keeps no state between calls.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceView;

public final class MaintenanceModule_MaintenanceViewFactory implements Factory<MaintenanceContract.View> {
  private final MaintenanceModule module;

  private final Provider<MaintenanceView> maintenanceViewProvider;

  public MaintenanceModule_MaintenanceViewFactory(MaintenanceModule module,
      Provider<MaintenanceView> maintenanceViewProvider) {
    this.module = module;
    this.maintenanceViewProvider = maintenanceViewProvider;
  }

  @Override
  public MaintenanceContract.View get() {
    // The inner provider is uncached in DaggerMaintenanceComponent, so without the outer
    // DoubleCheck each call would build a new MaintenanceView.
    return maintenanceView(module, maintenanceViewProvider.get());
  }

  public static MaintenanceModule_MaintenanceViewFactory create(MaintenanceModule module,
      Provider<MaintenanceView> maintenanceViewProvider) {
    return new MaintenanceModule_MaintenanceViewFactory(module, maintenanceViewProvider);
  }

  public static MaintenanceContract.View maintenanceView(MaintenanceModule instance,
      MaintenanceView maintenanceView) {
    // checkNotNullFromProvides throws NullPointerException on a null return, so the activity and
    // the presenter never receive a null contract view from this path.
    return Preconditions.checkNotNullFromProvides(instance.maintenanceView(maintenanceView));
  }
}
