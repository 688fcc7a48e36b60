/*
 * Supplies the ApiTranslationsSource binding. It takes an ApiTranslationsSourceImpl from its
 * provider and passes it to CommonSourceModule.apiTranslationsSource, whose result is the value
 * handed out. The factory holds only the module and the provider, so each get() repeats both
 * steps. Any single-instance behaviour has to come from the provider or from scoping around this
 * factory.
 */
package lv.cytavel.elektrum.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSourceImpl;

@SuppressWarnings("all")
public final class CommonSourceModule_ApiTranslationsSourceFactory implements Factory<ApiTranslationsSource> {
  private final CommonSourceModule module;

  private final Provider<ApiTranslationsSourceImpl> apiTranslationsSourceProvider;

  public CommonSourceModule_ApiTranslationsSourceFactory(CommonSourceModule module,
      Provider<ApiTranslationsSourceImpl> apiTranslationsSourceProvider) {
    this.module = module;
    this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
  }

  @Override
  public ApiTranslationsSource get() {
    return apiTranslationsSource(module, apiTranslationsSourceProvider.get());
  }

  public static CommonSourceModule_ApiTranslationsSourceFactory create(CommonSourceModule module,
      Provider<ApiTranslationsSourceImpl> apiTranslationsSourceProvider) {
    return new CommonSourceModule_ApiTranslationsSourceFactory(module, apiTranslationsSourceProvider);
  }

  public static ApiTranslationsSource apiTranslationsSource(CommonSourceModule instance,
      ApiTranslationsSourceImpl apiTranslationsSource) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null and
    // otherwise returns the value as is.
    return Preconditions.checkNotNullFromProvides(instance.apiTranslationsSource(apiTranslationsSource));
  }
}
