/*
 * Dagger factory that returns the MoreDialog.OnNodeClickListener from
 * MoreDialogModule.moreDialogClickListener and needs only the module. That listener type is the
 * one MoreDialogPresenter_Factory takes, not the contract's OnNodeClickListener.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog;

/**
 * Turns the module's moreDialogClickListener method into a Factory.
 */
public final class MoreDialogModule_MoreDialogClickListenerFactory implements Factory<MoreDialog.OnNodeClickListener> {
  private final MoreDialogModule module;

  public MoreDialogModule_MoreDialogClickListenerFactory(MoreDialogModule module) {
    this.module = module;
  }

  @Override
  public MoreDialog.OnNodeClickListener get() {
    return moreDialogClickListener(module);
  }

  public static MoreDialogModule_MoreDialogClickListenerFactory create(MoreDialogModule module) {
    return new MoreDialogModule_MoreDialogClickListenerFactory(module);
  }

  public static MoreDialog.OnNodeClickListener moreDialogClickListener(MoreDialogModule instance) {
    // Throws NullPointerException at injection time if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.moreDialogClickListener());
  }
}
