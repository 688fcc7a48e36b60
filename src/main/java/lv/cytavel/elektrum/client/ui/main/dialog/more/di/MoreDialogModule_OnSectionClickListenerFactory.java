/*
 * Dagger factory that builds the section click listener by passing MoreDialogContract.Presenter to
 * MoreDialogModule.onSectionClickListener. The presenter is resolved from its provider each time
 * get() runs.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;

/**
 * Turns the module's onSectionClickListener method into a Factory.
 */
public final class MoreDialogModule_OnSectionClickListenerFactory implements Factory<MoreDialogContract.OnSectionClickListener> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider;

  public MoreDialogModule_OnSectionClickListenerFactory(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    this.module = module;
    this.moreDialogPresenterProvider = moreDialogPresenterProvider;
  }

  @Override
  public MoreDialogContract.OnSectionClickListener get() {
    // Resolving the presenter needs MoreDialogContract.View, whose provider leads back to
    // MoreDialogView. MoreDialogView_Factory wraps this listener type in DoubleCheck.lazy, so that
    // loop is only walked once the view exists.
    return onSectionClickListener(module, moreDialogPresenterProvider.get());
  }

  public static MoreDialogModule_OnSectionClickListenerFactory create(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    return new MoreDialogModule_OnSectionClickListenerFactory(module, moreDialogPresenterProvider);
  }

  public static MoreDialogContract.OnSectionClickListener onSectionClickListener(MoreDialogModule instance, MoreDialogContract.Presenter moreDialogPresenter) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.onSectionClickListener(moreDialogPresenter));
  }
}
