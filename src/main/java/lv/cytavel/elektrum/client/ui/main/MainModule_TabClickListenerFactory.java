/*
 * Builds the main-screen tab click listener from the presenter. get() requests
 * MainContract.Presenter, the contract type bound by the main presenter factory, and hands it to
 * the module's tabClickListener method, then null-checks the result.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.main.di.MainContract;

public final class MainModule_TabClickListenerFactory implements Factory<MainContract.OnTabClickListener> {
  private final MainModule module;

  private final Provider<MainContract.Presenter> mainPresenterProvider;

  public MainModule_TabClickListenerFactory(MainModule module,
      Provider<MainContract.Presenter> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainContract.OnTabClickListener get() {
    // The presenter is resolved before the module runs, on every call.
    return tabClickListener(module, mainPresenterProvider.get());
  }

  public static MainModule_TabClickListenerFactory create(MainModule module,
      Provider<MainContract.Presenter> mainPresenterProvider) {
    return new MainModule_TabClickListenerFactory(module, mainPresenterProvider);
  }

  public static MainContract.OnTabClickListener tabClickListener(MainModule instance,
      MainContract.Presenter mainPresenter) {
    // A null listener from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.tabClickListener(mainPresenter));
  }
}
