/*
 * Exposes the concrete MainView as MainContract.View, the type MainActivity_MembersInjector writes
 * into the activity's view field. get() takes a MainView from its provider and passes it through
 * the module's mainView method.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.main.di.MainContract;

public final class MainModule_MainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  private final Provider<MainView> mainViewProvider;

  public MainModule_MainViewFactory(MainModule module, Provider<MainView> mainViewProvider) {
    this.module = module;
    this.mainViewProvider = mainViewProvider;
  }

  @Override
  public MainContract.View get() {
    // Called again on each request, so any reuse of one view comes from the provider.
    return mainView(module, mainViewProvider.get());
  }

  public static MainModule_MainViewFactory create(MainModule module,
      Provider<MainView> mainViewProvider) {
    return new MainModule_MainViewFactory(module, mainViewProvider);
  }

  public static MainContract.View mainView(MainModule instance, MainView mainView) {
    // Throws NullPointerException on a null result.
    return Preconditions.checkNotNullFromProvides(instance.mainView(mainView));
  }
}
