/*
 * Exposes the MoreDialog interface backed by MoreDialogImpl. get() takes an implementation from
 * its provider and hands it to the module's moreDialog method, which decides what is returned
 * under the interface type.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogImpl;

public final class MainModule_MoreDialogFactory implements Factory<MoreDialog> {
  private final MainModule module;

  private final Provider<MoreDialogImpl> moreDialogProvider;

  public MainModule_MoreDialogFactory(MainModule module,
      Provider<MoreDialogImpl> moreDialogProvider) {
    this.module = module;
    this.moreDialogProvider = moreDialogProvider;
  }

  @Override
  public MoreDialog get() {
    // Each call fetches from the provider again, so that provider decides whether callers share
    // one dialog.
    return moreDialog(module, moreDialogProvider.get());
  }

  public static MainModule_MoreDialogFactory create(MainModule module,
      Provider<MoreDialogImpl> moreDialogProvider) {
    return new MainModule_MoreDialogFactory(module, moreDialogProvider);
  }

  public static MoreDialog moreDialog(MainModule instance, MoreDialogImpl moreDialog) {
    // A null dialog from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.moreDialog(moreDialog));
  }
}
