/*
 * Wraps the module's contentView method, which derives a View from the terms binding, as a
 * Factory.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding;

public final class TermsModule_ContentViewFactory implements Factory<View> {
  private final TermsModule module;

  private final Provider<ClientActivityTermsBinding> termsBindingProvider;

  public TermsModule_ContentViewFactory(TermsModule module,
      Provider<ClientActivityTermsBinding> termsBindingProvider) {
    this.module = module;
    this.termsBindingProvider = termsBindingProvider;
  }

  @Override
  public View get() {
    // Pulls the binding from the provider on each call, so any sharing depends on that provider.
    // In DaggerTermsComponent it is the DoubleCheck over the binding.
    return contentView(module, termsBindingProvider.get());
  }

  public static TermsModule_ContentViewFactory create(TermsModule module,
      Provider<ClientActivityTermsBinding> termsBindingProvider) {
    return new TermsModule_ContentViewFactory(module, termsBindingProvider);
  }

  /**
   * Usable without a factory instance; a null View from the module fails with a
   * NullPointerException.
   */
  public static View contentView(TermsModule instance, ClientActivityTermsBinding termsBinding) {
    return Preconditions.checkNotNullFromProvides(instance.contentView(termsBinding));
  }
}
