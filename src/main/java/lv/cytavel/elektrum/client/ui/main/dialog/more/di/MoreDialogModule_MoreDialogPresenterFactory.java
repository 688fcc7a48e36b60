/*
 * Dagger factory that exposes a MoreDialogPresenter as MoreDialogContract.Presenter by passing it
 * through MoreDialogModule.moreDialogPresenter. get() first resolves the concrete presenter from
 * its provider and then lets the module return it under the interface type. When that provider is
 * MoreDialogPresenter_Factory, this means building a new presenter with all twelve dependencies.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogPresenter;

/**
 * Turns the module's moreDialogPresenter method into a Factory.
 */
public final class MoreDialogModule_MoreDialogPresenterFactory implements Factory<MoreDialogContract.Presenter> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogPresenter> moreDialogPresenterProvider;

  public MoreDialogModule_MoreDialogPresenterFactory(MoreDialogModule module, Provider<MoreDialogPresenter> moreDialogPresenterProvider) {
    this.module = module;
    this.moreDialogPresenterProvider = moreDialogPresenterProvider;
  }

  @Override
  public MoreDialogContract.Presenter get() {
    return moreDialogPresenter(module, moreDialogPresenterProvider.get());
  }

  public static MoreDialogModule_MoreDialogPresenterFactory create(MoreDialogModule module, Provider<MoreDialogPresenter> moreDialogPresenterProvider) {
    return new MoreDialogModule_MoreDialogPresenterFactory(module, moreDialogPresenterProvider);
  }

  public static MoreDialogContract.Presenter moreDialogPresenter(MoreDialogModule instance, MoreDialogPresenter moreDialogPresenter) {
    // The listener factories in this package take MoreDialogContract.Presenter, so this is the
    // presenter they wrap; a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.moreDialogPresenter(moreDialogPresenter));
  }
}
