/*
 * Supplies MainContract.ViewNavigator, the type injected into MainActivity's viewNavigator field.
 * It passes a MainViewNavigator from its provider to the module's mainViewNavigator method. The
 * static helper gives a caller that already holds a navigator the same null-checked result without
 * a factory instance.
 */
package lv.cytavel.elektrum.client.ui.main;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.main.di.MainContract;

public final class MainModule_MainViewNavigatorFactory implements Factory<MainContract.ViewNavigator> {
  private final MainModule module;

  private final Provider<MainViewNavigator> mainViewNavigatorProvider;

  public MainModule_MainViewNavigatorFactory(MainModule module,
      Provider<MainViewNavigator> mainViewNavigatorProvider) {
    this.module = module;
    this.mainViewNavigatorProvider = mainViewNavigatorProvider;
  }

  @Override
  public MainContract.ViewNavigator get() {
    // The provider is queried on every call, so this factory adds no scoping.
    return mainViewNavigator(module, mainViewNavigatorProvider.get());
  }

  public static MainModule_MainViewNavigatorFactory create(MainModule module,
      Provider<MainViewNavigator> mainViewNavigatorProvider) {
    return new MainModule_MainViewNavigatorFactory(module, mainViewNavigatorProvider);
  }

  public static MainContract.ViewNavigator mainViewNavigator(MainModule instance,
      MainViewNavigator mainViewNavigator) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.mainViewNavigator(mainViewNavigator));
  }
}
