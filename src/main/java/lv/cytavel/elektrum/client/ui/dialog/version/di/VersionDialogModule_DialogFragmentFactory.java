/*
 * Exposes the module's DialogFragment as a dependency by calling
 * VersionDialogModule.dialogFragment on every get. The component wraps this factory in
 * DoubleCheck, so there the module is asked only once.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VersionDialogModule_DialogFragmentFactory implements Factory<DialogFragment> {
  private final VersionDialogModule module;

  public VersionDialogModule_DialogFragmentFactory(VersionDialogModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return dialogFragment(module);
  }

  public static VersionDialogModule_DialogFragmentFactory create(VersionDialogModule module) {
    return new VersionDialogModule_DialogFragmentFactory(module);
  }

  public static DialogFragment dialogFragment(VersionDialogModule instance) {
    // A null from the module method raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(instance.dialogFragment());
  }
}
