/*
 * Dagger factory that builds the close click listener by passing MoreDialogContract.Presenter to
 * MoreDialogModule.onCloseClickListener. The presenter is resolved from its provider each time
 * get() runs.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;

/**
 * Turns the module's onCloseClickListener method into a Factory.
 */
public final class MoreDialogModule_OnCloseClickListenerFactory implements Factory<MoreDialogContract.OnCloseClickListener> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider;

  public MoreDialogModule_OnCloseClickListenerFactory(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    this.module = module;
    this.moreDialogPresenterProvider = moreDialogPresenterProvider;
  }

  @Override
  public MoreDialogContract.OnCloseClickListener get() {
    // MoreDialogView_Factory wraps its close listener provider in DoubleCheck.lazy. Where this
    // factory fills that role, the presenter is looked up only when the view first uses the
    // listener, not while the view is built.
    return onCloseClickListener(module, moreDialogPresenterProvider.get());
  }

  public static MoreDialogModule_OnCloseClickListenerFactory create(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    return new MoreDialogModule_OnCloseClickListenerFactory(module, moreDialogPresenterProvider);
  }

  public static MoreDialogContract.OnCloseClickListener onCloseClickListener(MoreDialogModule instance, MoreDialogContract.Presenter moreDialogPresenter) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.onCloseClickListener(moreDialogPresenter));
  }
}
