/*
 * Wraps the module method that turns a presenter into a continue-click listener, as a Factory.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ContinueClickListenerFactory implements Factory<TermsContract.OnContinueClickListener> {
  private final TermsModule module;

  private final Provider<TermsContract.Presenter> termsPresenterProvider;

  public TermsModule_ContinueClickListenerFactory(TermsModule module,
      Provider<TermsContract.Presenter> termsPresenterProvider) {
    this.module = module;
    this.termsPresenterProvider = termsPresenterProvider;
  }

  @Override
  public TermsContract.OnContinueClickListener get() {
    // Fetches the presenter on every call. Two calls therefore reach the module twice, and they
    // share one presenter only if the given provider caches it, as termsPresenterProvider2 does.
    return continueClickListener(module, termsPresenterProvider.get());
  }

  public static TermsModule_ContinueClickListenerFactory create(TermsModule module,
      Provider<TermsContract.Presenter> termsPresenterProvider) {
    return new TermsModule_ContinueClickListenerFactory(module, termsPresenterProvider);
  }

  /**
   * Callable without a factory instance; a null listener from the module fails with a
   * NullPointerException.
   */
  public static TermsContract.OnContinueClickListener continueClickListener(
      TermsModule instance, TermsContract.Presenter termsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.continueClickListener(termsPresenter));
  }
}
