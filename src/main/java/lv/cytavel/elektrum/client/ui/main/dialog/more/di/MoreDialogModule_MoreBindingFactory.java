/*
 * Dagger factory returning the ClientDialogMoreBinding from MoreDialogModule.moreBinding. The
 * view, anchor and blur factories all take this binding type.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding;

/**
 * Turns the module's moreBinding method into a Factory.
 */
public final class MoreDialogModule_MoreBindingFactory implements Factory<ClientDialogMoreBinding> {
  private final MoreDialogModule module;

  public MoreDialogModule_MoreBindingFactory(MoreDialogModule module) {
    this.module = module;
  }

  @Override
  public ClientDialogMoreBinding get() {
    return moreBinding(module);
  }

  public static MoreDialogModule_MoreBindingFactory create(MoreDialogModule module) {
    return new MoreDialogModule_MoreBindingFactory(module);
  }

  public static ClientDialogMoreBinding moreBinding(MoreDialogModule instance) {
    // A null binding from the module throws NullPointerException here rather than inside the view
    // code that reads it.
    return Preconditions.checkNotNullFromProvides(instance.moreBinding());
  }
}
