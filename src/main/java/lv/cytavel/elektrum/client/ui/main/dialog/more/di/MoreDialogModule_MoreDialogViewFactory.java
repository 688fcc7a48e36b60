/*
 * Dagger factory that exposes a MoreDialogView as MoreDialogContract.View through
 * MoreDialogModule.moreDialogView. get() resolves the concrete view first, then lets the module
 * hand it back under the interface type that MoreDialogPresenter_Factory asks for.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogView;

/**
 * Turns the module's moreDialogView method into a Factory.
 */
public final class MoreDialogModule_MoreDialogViewFactory implements Factory<MoreDialogContract.View> {
  private final MoreDialogModule module;

  private final Provider<MoreDialogView> moreDialogViewProvider;

  public MoreDialogModule_MoreDialogViewFactory(MoreDialogModule module, Provider<MoreDialogView> moreDialogViewProvider) {
    this.module = module;
    this.moreDialogViewProvider = moreDialogViewProvider;
  }

  @Override
  public MoreDialogContract.View get() {
    // When the provider is MoreDialogView_Factory, each get() here builds a new view.
    return moreDialogView(module, moreDialogViewProvider.get());
  }

  public static MoreDialogModule_MoreDialogViewFactory create(MoreDialogModule module, Provider<MoreDialogView> moreDialogViewProvider) {
    return new MoreDialogModule_MoreDialogViewFactory(module, moreDialogViewProvider);
  }

  public static MoreDialogContract.View moreDialogView(MoreDialogModule instance, MoreDialogView moreDialogView) {
    // Null from the module throws NullPointerException, so the presenter is never given a null
    // view through this path.
    return Preconditions.checkNotNullFromProvides(instance.moreDialogView(moreDialogView));
  }
}
