/*
 * Exposes a concrete TermsView as TermsContract.View through the module's termsView method.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.terms.TermsView;

public final class TermsModule_TermsViewFactory implements Factory<TermsContract.View> {
  private final TermsModule module;

  private final Provider<TermsView> termsViewProvider;

  public TermsModule_TermsViewFactory(TermsModule module,
      Provider<TermsView> termsViewProvider) {
    this.module = module;
    this.termsViewProvider = termsViewProvider;
  }

  @Override
  public TermsContract.View get() {
    // Each call builds through the given provider, which in DaggerTermsComponent is unscoped.
    // Sharing one view comes from the DoubleCheck set as delegate.
    return termsView(module, termsViewProvider.get());
  }

  public static TermsModule_TermsViewFactory create(TermsModule module,
      Provider<TermsView> termsViewProvider) {
    return new TermsModule_TermsViewFactory(module, termsViewProvider);
  }

  /**
   * A null result from the module fails with a NullPointerException.
   */
  public static TermsContract.View termsView(TermsModule instance, TermsView termsView) {
    return Preconditions.checkNotNullFromProvides(instance.termsView(termsView));
  }
}
