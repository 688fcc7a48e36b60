/*
 * Produces the screen's content View by passing a binding from the provider to
 * MaintenanceModule.contentView(). get() asks the provider for a binding on every call, so whether
 * the content shares a binding with the view depends on that provider. The module's result may not
 * be null.
 */
package lv.cytavel.elektrum.client.ui.maintenance.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding;

public final class MaintenanceModule_ContentViewFactory implements Factory<View> {
  private final MaintenanceModule module;

  private final Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider;

  public MaintenanceModule_ContentViewFactory(MaintenanceModule module,
      Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider) {
    this.module = module;
    this.maintenanceBindingProvider = maintenanceBindingProvider;
  }

  @Override
  public View get() {
    // The binding is fetched before contentView runs, so a failure in the binding provider
    // surfaces here.
    return contentView(module, maintenanceBindingProvider.get());
  }

  public static MaintenanceModule_ContentViewFactory create(MaintenanceModule module,
      Provider<ClientActivityMaintenanceBinding> maintenanceBindingProvider) {
    return new MaintenanceModule_ContentViewFactory(module, maintenanceBindingProvider);
  }

  public static View contentView(MaintenanceModule instance,
      ClientActivityMaintenanceBinding maintenanceBinding) {
    // A null View from the module throws NullPointerException instead of being injected into the
    // activity.
    return Preconditions.checkNotNullFromProvides(instance.contentView(maintenanceBinding));
  }
}
