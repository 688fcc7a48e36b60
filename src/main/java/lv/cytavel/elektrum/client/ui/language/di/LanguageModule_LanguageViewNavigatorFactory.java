/*
 * Exposes a LanguageViewNavigator as LanguageContract.ViewNavigator via
 * LanguageModule.languageViewNavigator(). The constructor and create() only store the module and
 * provider; the navigator is requested and passed to the module on each get(). The static
 * languageViewNavigator() performs that last step alone and throws NullPointerException when the
 * module returns null.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.language.LanguageContract;
import lv.cytavel.elektrum.client.ui.language.LanguageViewNavigator;

public final class LanguageModule_LanguageViewNavigatorFactory implements Factory<LanguageContract.ViewNavigator> {
  private final LanguageModule module;

  private final Provider<LanguageViewNavigator> loginViewNavigatorProvider;

  public LanguageModule_LanguageViewNavigatorFactory(LanguageModule module,
      Provider<LanguageViewNavigator> loginViewNavigatorProvider) {
    this.module = module;
    this.loginViewNavigatorProvider = loginViewNavigatorProvider;
  }

  @Override
  public LanguageContract.ViewNavigator get() {
    return languageViewNavigator(module, loginViewNavigatorProvider.get());
  }

  public static LanguageModule_LanguageViewNavigatorFactory create(LanguageModule module,
      Provider<LanguageViewNavigator> loginViewNavigatorProvider) {
    return new LanguageModule_LanguageViewNavigatorFactory(module, loginViewNavigatorProvider);
  }

  public static LanguageContract.ViewNavigator languageViewNavigator(LanguageModule instance,
      LanguageViewNavigator loginViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.languageViewNavigator(loginViewNavigator));
  }
}
