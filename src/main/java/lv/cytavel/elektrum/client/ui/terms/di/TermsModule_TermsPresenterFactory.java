/*
 * Exposes a concrete TermsPresenter as TermsContract.Presenter through the module's termsPresenter
 * method.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.terms.TermsPresenter;

public final class TermsModule_TermsPresenterFactory implements Factory<TermsContract.Presenter> {
  private final TermsModule module;

  private final Provider<TermsPresenter> termsPresenterProvider;

  public TermsModule_TermsPresenterFactory(TermsModule module,
      Provider<TermsPresenter> termsPresenterProvider) {
    this.module = module;
    this.termsPresenterProvider = termsPresenterProvider;
  }

  @Override
  public TermsContract.Presenter get() {
    // In DaggerTermsComponent the wrapped provider is unscoped, so each call here alone would
    // build a new presenter. The component therefore caches this factory with DoubleCheck.
    return termsPresenter(module, termsPresenterProvider.get());
  }

  public static TermsModule_TermsPresenterFactory create(TermsModule module,
      Provider<TermsPresenter> termsPresenterProvider) {
    return new TermsModule_TermsPresenterFactory(module, termsPresenterProvider);
  }

  /**
   * A null return from the module fails with a NullPointerException rather than passing null on.
   */
  public static TermsContract.Presenter termsPresenter(TermsModule instance,
      TermsPresenter termsPresenter) {
    return Preconditions.checkNotNullFromProvides(instance.termsPresenter(termsPresenter));
  }
}
