/*
 * Maps a concrete MaintenancePresenter to the MaintenanceContract.Presenter type through
 * MaintenanceModule.maintenancePresenter(). Each get() pulls a presenter from the provider and
 * passes it to the module method, rejecting a null result. Whether one presenter is shared is
 * decided by the wrapper around this factory, such as the DoubleCheck in
 * DaggerMaintenanceComponent.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.maintenance.MaintenancePresenter;

public final class MaintenanceModule_MaintenancePresenterFactory implements Factory<MaintenanceContract.Presenter> {
  private final MaintenanceModule module;

  private final Provider<MaintenancePresenter> maintenancePresenterProvider;

  public MaintenanceModule_MaintenancePresenterFactory(MaintenanceModule module,
      Provider<MaintenancePresenter> maintenancePresenterProvider) {
    this.module = module;
    this.maintenancePresenterProvider = maintenancePresenterProvider;
  }

  @Override
  public MaintenanceContract.Presenter get() {
    // When the inner provider is MaintenancePresenter_Factory, every call builds a new presenter,
    // which is why the component caches this factory's result.
    return maintenancePresenter(module, maintenancePresenterProvider.get());
  }

  public static MaintenanceModule_MaintenancePresenterFactory create(MaintenanceModule module,
      Provider<MaintenancePresenter> maintenancePresenterProvider) {
    return new MaintenanceModule_MaintenancePresenterFactory(module, maintenancePresenterProvider);
  }

  public static MaintenanceContract.Presenter maintenancePresenter(MaintenanceModule instance,
      MaintenancePresenter maintenancePresenter) {
    // checkNotNullFromProvides throws NullPointerException on a null return and otherwise returns
    // the module's value unchanged.
    return Preconditions.checkNotNullFromProvides(instance.maintenancePresenter(maintenancePresenter));
  }
}
