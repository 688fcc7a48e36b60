/*
 * Dagger factory that builds the logout click listener by passing the contract presenter to
 * MoreDialogModule.logoutClickListener. get() resolves the presenter through its provider on each
 * call, so the listener is tied to whichever presenter that provider supplies at that moment.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;

/**
 * Turns the module's logoutClickListener method into a Factory.
 */
public final class MoreDialogModule_LogoutClickListenerFactory implements Factory<MoreDialogContract.OnLogoutClickListener> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider;

  public MoreDialogModule_LogoutClickListenerFactory(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    this.module = module;
    this.moreDialogPresenterProvider = moreDialogPresenterProvider;
  }

  @Override
  public MoreDialogContract.OnLogoutClickListener get() {
    // MoreDialogView_Factory wraps its logout listener provider in DoubleCheck.lazy. Where this
    // factory fills that role, this get() and the presenter lookup run only when the view first
    // needs the listener.
    return logoutClickListener(module, moreDialogPresenterProvider.get());
  }

  public static MoreDialogModule_LogoutClickListenerFactory create(MoreDialogModule module, Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider) {
    return new MoreDialogModule_LogoutClickListenerFactory(module, moreDialogPresenterProvider);
  }

  public static MoreDialogContract.OnLogoutClickListener logoutClickListener(MoreDialogModule instance, MoreDialogContract.Presenter moreDialogPresenter) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.logoutClickListener(moreDialogPresenter));
  }
}
