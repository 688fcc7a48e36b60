/*
 * Turns a concrete LanguageView into the LanguageContract.View by calling
 * LanguageModule.languageView(); get() requests a view from the supplied provider each time, so
 * reuse comes only from a memoizing wrapper around this factory.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.language.LanguageContract;
import lv.cytavel.elektrum.client.ui.language.LanguageView;

public final class LanguageModule_LanguageViewFactory implements Factory<LanguageContract.View> {
  private final LanguageModule module;

  private final Provider<LanguageView> loginViewProvider;

  public LanguageModule_LanguageViewFactory(LanguageModule module,
      Provider<LanguageView> loginViewProvider) {
    this.module = module;
    this.loginViewProvider = loginViewProvider;
  }

  @Override
  public LanguageContract.View get() {
    return languageView(module, loginViewProvider.get());
  }

  public static LanguageModule_LanguageViewFactory create(LanguageModule module,
      Provider<LanguageView> loginViewProvider) {
    return new LanguageModule_LanguageViewFactory(module, loginViewProvider);
  }

  public static LanguageContract.View languageView(LanguageModule instance,
      LanguageView loginView) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.languageView(loginView));
  }
}
