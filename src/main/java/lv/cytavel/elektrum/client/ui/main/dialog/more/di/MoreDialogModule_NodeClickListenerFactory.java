/*
 * Dagger factory that builds the MoreDialogContract.OnNodeClickListener by passing the contract
 * presenter to MoreDialogModule.nodeClickListener. The presenter is resolved from its provider on
 * every get().
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;

/**
 * Turns the module's nodeClickListener method into a Factory.
 */
public final class MoreDialogModule_NodeClickListenerFactory implements Factory<MoreDialogContract.OnNodeClickListener> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider;

  public MoreDialogModule_NodeClickListenerFactory(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    this.module = module;
    this.moreDialogPresenterProvider = moreDialogPresenterProvider;
  }

  @Override
  public MoreDialogContract.OnNodeClickListener get() {
    // This is the node listener type MoreDialogView_Factory takes lazily. It differs from the
    // MoreDialog.OnNodeClickListener that MoreDialogModule_MoreDialogClickListenerFactory supplies
    // to the presenter.
    return nodeClickListener(module, moreDialogPresenterProvider.get());
  }

  public static MoreDialogModule_NodeClickListenerFactory create(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    return new MoreDialogModule_NodeClickListenerFactory(module, moreDialogPresenterProvider);
  }

  public static MoreDialogContract.OnNodeClickListener nodeClickListener(MoreDialogModule instance, MoreDialogContract.Presenter moreDialogPresenter) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.nodeClickListener(moreDialogPresenter));
  }
}
