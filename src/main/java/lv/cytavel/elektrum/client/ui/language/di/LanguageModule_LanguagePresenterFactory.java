/*
 * Adapts a concrete LanguagePresenter to LanguageContract.Presenter through
 * LanguageModule.languagePresenter(). Each get() asks the supplied provider for a presenter and
 * passes it through the module, so whether one instance is reused depends on the caller; the
 * component wraps this factory in DoubleCheck.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.language.LanguageContract;
import lv.cytavel.elektrum.client.ui.language.LanguagePresenter;

public final class LanguageModule_LanguagePresenterFactory implements Factory<LanguageContract.Presenter> {
  private final LanguageModule module;

  private final Provider<LanguagePresenter> languagePresenterProvider;

  public LanguageModule_LanguagePresenterFactory(LanguageModule module,
      Provider<LanguagePresenter> languagePresenterProvider) {
    this.module = module;
    this.languagePresenterProvider = languagePresenterProvider;
  }

  @Override
  public LanguageContract.Presenter get() {
    return languagePresenter(module, languagePresenterProvider.get());
  }

  public static LanguageModule_LanguagePresenterFactory create(LanguageModule module,
      Provider<LanguagePresenter> languagePresenterProvider) {
    return new LanguageModule_LanguagePresenterFactory(module, languagePresenterProvider);
  }

  /**
   * Rejects a null module result with NullPointerException, so a presenter binding can never
   * resolve to null.
   */
  public static LanguageContract.Presenter languagePresenter(LanguageModule instance,
      LanguagePresenter languagePresenter) {
    return Preconditions.checkNotNullFromProvides(instance.languagePresenter(languagePresenter));
  }
}
