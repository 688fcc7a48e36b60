/*
 * Turns the concrete VersionDialogView into the VersionDialogContract.View type through
 * VersionDialogModule.versionDialogView. get resolves the concrete view first, which builds it
 * from the binding, the fragment and a Lazy listener. The component scopes this factory with
 * DoubleCheck, so the presenter holds one view per component.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogContract;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogView;

public final class VersionDialogModule_VersionDialogViewFactory implements Factory<VersionDialogContract.View> {
  private final VersionDialogModule module;

  private final Provider<VersionDialogView> viewProvider;

  public VersionDialogModule_VersionDialogViewFactory(VersionDialogModule module,
      Provider<VersionDialogView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public VersionDialogContract.View get() {
    // Each call builds a new concrete view through the stored provider, unless a scoping wrapper
    // sits around this factory.
    return versionDialogView(module, viewProvider.get());
  }

  public static VersionDialogModule_VersionDialogViewFactory create(VersionDialogModule module,
      Provider<VersionDialogView> viewProvider) {
    return new VersionDialogModule_VersionDialogViewFactory(module, viewProvider);
  }

  public static VersionDialogContract.View versionDialogView(VersionDialogModule instance,
      VersionDialogView view) {
    // A null from the module method raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.versionDialogView(view));
  }
}
