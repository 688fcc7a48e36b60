/*
 * Exposes a concrete TermsViewNavigator as TermsContract.ViewNavigator through the module's
 * termsViewNavigator method.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.terms.TermsViewNavigator;

public final class TermsModule_TermsViewNavigatorFactory implements Factory<TermsContract.ViewNavigator> {
  private final TermsModule module;

  private final Provider<TermsViewNavigator> termsViewNavigatorProvider;

  public TermsModule_TermsViewNavigatorFactory(TermsModule module,
      Provider<TermsViewNavigator> termsViewNavigatorProvider) {
    this.module = module;
    this.termsViewNavigatorProvider = termsViewNavigatorProvider;
  }

  @Override
  public TermsContract.ViewNavigator get() {
    // Takes a navigator from the wrapped provider on every call. In DaggerTermsComponent that
    // provider is unscoped, so the single shared navigator comes from the DoubleCheck around this
    // factory.
    return termsViewNavigator(module, termsViewNavigatorProvider.get());
  }

  public static TermsModule_TermsViewNavigatorFactory create(TermsModule module,
      Provider<TermsViewNavigator> termsViewNavigatorProvider) {
    return new TermsModule_TermsViewNavigatorFactory(module, termsViewNavigatorProvider);
  }

  /**
   * Static form usable without an instance; a null navigator from the module fails with a
   * NullPointerException.
   */
  public static TermsContract.ViewNavigator termsViewNavigator(TermsModule instance,
      TermsViewNavigator termsViewNavigator) {
    return Preconditions.checkNotNullFromProvides(instance.termsViewNavigator(termsViewNavigator));
  }
}
