/*
 * Supplies the dialog's OnDialogClickListener by passing a resolved presenter to
 * VersionDialogModule.dialogClickListener and rejecting a null result. In
 * DaggerVersionDialogComponent the presenter provider given here is the DelegateFactory
 * placeholder, so get must not run before the component's initialize finishes. The component wraps
 * this factory in DoubleCheck, and VersionDialogView reaches it only through a Lazy.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogContract;

public final class VersionDialogModule_DialogClickListenerFactory implements Factory<VersionDialogContract.OnDialogClickListener> {
  private final VersionDialogModule module;

  private final Provider<VersionDialogContract.Presenter> presenterProvider;

  public VersionDialogModule_DialogClickListenerFactory(VersionDialogModule module,
      Provider<VersionDialogContract.Presenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Resolves the presenter on every call. Scoping is left to the caller's wrapper.
   */
  @Override
  public VersionDialogContract.OnDialogClickListener get() {
    return dialogClickListener(module, presenterProvider.get());
  }

  public static VersionDialogModule_DialogClickListenerFactory create(VersionDialogModule module,
      Provider<VersionDialogContract.Presenter> presenterProvider) {
    return new VersionDialogModule_DialogClickListenerFactory(module, presenterProvider);
  }

  public static VersionDialogContract.OnDialogClickListener dialogClickListener(
      VersionDialogModule instance, VersionDialogContract.Presenter presenter) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null listener.
    return Preconditions.checkNotNullFromProvides(instance.dialogClickListener(presenter));
  }
}
