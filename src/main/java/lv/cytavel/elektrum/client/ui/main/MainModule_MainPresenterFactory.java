/*
 * Binds the concrete MainPresenter to the MainContract.Presenter type. get() takes a MainPresenter
 * from its provider and returns whatever the module's mainPresenter method makes of it, after a
 * null check. MainActivity_MembersInjector and the tab click listener factory both request that
 * contract type.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.main.di.MainContract;

public final class MainModule_MainPresenterFactory implements Factory<MainContract.Presenter> {
  private final MainModule module;

  private final Provider<MainPresenter> mainPresenterProvider;

  public MainModule_MainPresenterFactory(MainModule module,
      Provider<MainPresenter> mainPresenterProvider) {
    this.module = module;
    this.mainPresenterProvider = mainPresenterProvider;
  }

  @Override
  public MainContract.Presenter get() {
    // The concrete presenter is fetched on each call, so any sharing comes from the provider.
    return mainPresenter(module, mainPresenterProvider.get());
  }

  public static MainModule_MainPresenterFactory create(MainModule module,
      Provider<MainPresenter> mainPresenterProvider) {
    return new MainModule_MainPresenterFactory(module, mainPresenterProvider);
  }

  public static MainContract.Presenter mainPresenter(MainModule instance,
      MainPresenter mainPresenter) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mainPresenter(mainPresenter));
  }
}
