/*
 * Wraps the module method that builds the reload-click listener from a presenter, as a Factory.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TermsModule_ReloadClickListenerFactory implements Factory<TermsContract.OnReloadClickListener> {
  private final TermsModule module;

  private final Provider<TermsContract.Presenter> termsPresenterProvider;

  public TermsModule_ReloadClickListenerFactory(TermsModule module,
      Provider<TermsContract.Presenter> termsPresenterProvider) {
    this.module = module;
    this.termsPresenterProvider = termsPresenterProvider;
  }

  @Override
  public TermsContract.OnReloadClickListener get() {
    // Asks the presenter provider again on each call; whether both listeners see one presenter
    // depends on that provider, not on this class.
    return reloadClickListener(module, termsPresenterProvider.get());
  }

  public static TermsModule_ReloadClickListenerFactory create(TermsModule module,
      Provider<TermsContract.Presenter> termsPresenterProvider) {
    return new TermsModule_ReloadClickListenerFactory(module, termsPresenterProvider);
  }

  /**
   * Static form for direct use; a null listener returned by the module raises a
   * NullPointerException.
   */
  public static TermsContract.OnReloadClickListener reloadClickListener(
      TermsModule instance, TermsContract.Presenter termsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.reloadClickListener(termsPresenter));
  }
}
