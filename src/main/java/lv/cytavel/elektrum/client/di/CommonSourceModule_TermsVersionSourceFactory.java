/*
 * Binds TermsVersionSource to TermsVersionSourceImpl. get() resolves the implementation from
 * sourceProvider, hands it to CommonSourceModule.termsVersionSource, and returns the null-checked
 * result. The static termsVersionSource method performs the same provision without a factory
 * instance.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSourceImpl;

@SuppressWarnings("unchecked")
public final class CommonSourceModule_TermsVersionSourceFactory implements Factory<TermsVersionSource> {
  private final CommonSourceModule module;

  private final Provider<TermsVersionSourceImpl> sourceProvider;

  public CommonSourceModule_TermsVersionSourceFactory(CommonSourceModule module, Provider<TermsVersionSourceImpl> sourceProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public TermsVersionSource get() {
    // sourceProvider is asked on each call, so instance sharing is set by its binding.
    return termsVersionSource(module, sourceProvider.get());
  }

  public static CommonSourceModule_TermsVersionSourceFactory create(CommonSourceModule module, Provider<TermsVersionSourceImpl> sourceProvider) {
    return new CommonSourceModule_TermsVersionSourceFactory(module, sourceProvider);
  }

  public static TermsVersionSource termsVersionSource(CommonSourceModule instance, TermsVersionSourceImpl source) {
    // A null from the module throws a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.termsVersionSource(source));
  }
}
