/*
 * Wraps a ClientActivityMaintenanceBinding in a new MaintenanceView on each get() call. Whether
 * views share one binding depends only on the provider passed in.
 */
package lv.cytavel.elektrum.client.ui.maintenance;

import dagger.internal.Factory;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding;

public final class MaintenanceView_Factory implements Factory<MaintenanceView> {
  private final Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider;

  public MaintenanceView_Factory(
      Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider) {
    this.maintenanceBindingProvider = maintenanceBindingProvider;
  }

  @Override
  public MaintenanceView get() {
    // In DaggerMaintenanceComponent this provider is DoubleCheck-cached, so every view built there
    // wraps the same binding.
    return newInstance(maintenanceBindingProvider.get());
  }

  public static MaintenanceView_Factory create(
      Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider) {
    return new MaintenanceView_Factory(maintenanceBindingProvider);
  }

  public static MaintenanceView newInstance(ClientActivityMaintenanceBinding maintenanceBinding) {
    return new MaintenanceView(maintenanceBinding);
  }
}
