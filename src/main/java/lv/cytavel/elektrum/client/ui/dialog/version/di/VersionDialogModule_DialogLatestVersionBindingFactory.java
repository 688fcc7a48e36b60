/*
 * Exposes the layout binding returned by VersionDialogModule.dialogLatestVersionBinding. Each get
 * calls the module again. In DaggerVersionDialogComponent the factory is DoubleCheck-scoped, so
 * the view and any later readers share one binding object.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding;

public final class VersionDialogModule_DialogLatestVersionBindingFactory implements Factory<ClientDialogLatestVersionBinding> {
  private final VersionDialogModule module;

  public VersionDialogModule_DialogLatestVersionBindingFactory(VersionDialogModule module) {
    this.module = module;
  }

  @Override
  public ClientDialogLatestVersionBinding get() {
    return dialogLatestVersionBinding(module);
  }

  public static VersionDialogModule_DialogLatestVersionBindingFactory create(
      VersionDialogModule module) {
    return new VersionDialogModule_DialogLatestVersionBindingFactory(module);
  }

  public static ClientDialogLatestVersionBinding dialogLatestVersionBinding(
      VersionDialogModule instance) {
    // A null from the module method raises NullPointerException, so the view never receives a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.dialogLatestVersionBinding());
  }
}
