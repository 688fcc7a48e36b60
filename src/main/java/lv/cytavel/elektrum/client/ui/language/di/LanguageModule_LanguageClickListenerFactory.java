/*
 * Builds the OnLanguageClickListener by handing a LanguageContract.Presenter to
 * LanguageModule.languageClickListener(). The presenter provider is read only inside get(), never
 * in the constructor or create(), which lets the component pass a placeholder that is filled after
 * this factory exists.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.language.LanguageContract;

public final class LanguageModule_LanguageClickListenerFactory implements Factory<LanguageContract.OnLanguageClickListener> {
  private final LanguageModule module;

  private final Provider<LanguageContract.Presenter> loginPresenterProvider;

  public LanguageModule_LanguageClickListenerFactory(LanguageModule module,
      Provider<LanguageContract.Presenter> loginPresenterProvider) {
    this.module = module;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  @Override
  public LanguageContract.OnLanguageClickListener get() {
    // Fails if the placeholder's target is not yet set; a null from the module throws
    // NullPointerException.
    return languageClickListener(module, loginPresenterProvider.get());
  }

  public static LanguageModule_LanguageClickListenerFactory create(LanguageModule module,
      Provider<LanguageContract.Presenter> loginPresenterProvider) {
    return new LanguageModule_LanguageClickListenerFactory(module, loginPresenterProvider);
  }

  public static LanguageContract.OnLanguageClickListener languageClickListener(
      LanguageModule instance, LanguageContract.Presenter loginPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.languageClickListener(loginPresenter));
  }
}
