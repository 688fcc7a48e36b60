/*
 * Supplies the dashboard's VersionDialog by taking a VersionDialogImpl from its provider and
 * passing it through the module's versionDialog method, which returns it as the interface type.
 * The static helper checks the module's result for null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogImpl;

/**
 * Turns the module's versionDialog method into a Factory.
 */
public final class DashboardModule_VersionDialogFactory implements Factory<VersionDialog> {
  private final DashboardModule module;

  /**
   * Each get() asks this provider again, so whether the dialog is new or shared depends on the
   * provider.
   */
  private final Provider<VersionDialogImpl> versionDialogProvider;

  public DashboardModule_VersionDialogFactory(DashboardModule module, Provider<VersionDialogImpl> versionDialogProvider) {
    this.module = module;
    this.versionDialogProvider = versionDialogProvider;
  }

  @Override
  public VersionDialog get() {
    return versionDialog(module, versionDialogProvider.get());
  }

  public static DashboardModule_VersionDialogFactory create(DashboardModule module, Provider<VersionDialogImpl> versionDialogProvider) {
    return new DashboardModule_VersionDialogFactory(module, versionDialogProvider);
  }

  public static VersionDialog versionDialog(DashboardModule instance, VersionDialogImpl versionDialog) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.versionDialog(versionDialog));
  }
}
