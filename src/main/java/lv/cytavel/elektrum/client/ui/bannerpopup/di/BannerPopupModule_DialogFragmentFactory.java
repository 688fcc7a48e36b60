/*
 * Supplies the DialogFragment for Dagger by calling the module's dialogFragment method on every
 * get(). With no providers to resolve, the module object alone determines the result.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import androidx.fragment.app.DialogFragment;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the dialog fragment the module was built with.
 */
public final class BannerPopupModule_DialogFragmentFactory implements Factory<DialogFragment> {
  private final BannerPopupModule module;

  public BannerPopupModule_DialogFragmentFactory(BannerPopupModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return dialogFragment(module);
  }

  public static BannerPopupModule_DialogFragmentFactory create(BannerPopupModule module) {
    return new BannerPopupModule_DialogFragmentFactory(module);
  }

  public static DialogFragment dialogFragment(BannerPopupModule instance) {
    // A null fragment from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.dialogFragment());
  }
}
