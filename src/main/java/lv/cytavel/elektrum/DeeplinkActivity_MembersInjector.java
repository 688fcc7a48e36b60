/*
 * Injects a DeeplinkActivity with the six fields it inherits from BaseActivity plus its own
 * Features field. injectMembers fills the inherited fields through BaseActivity_MembersInjector's
 * static setters, so how each base field is written is defined in one place. It then sets features
 * through the local setter. The order of providers in the constructor and in create must match the
 * code that builds this injector, because several of them share a type.
 */
package lv.cytavel.elektrum;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class DeeplinkActivity_MembersInjector implements MembersInjector<DeeplinkActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * As in the base injector, these two CoroutineScope providers are told apart only by position.
   * The first feeds backgroundThreadScope and the second feeds mainThreadScope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<Features> featuresProvider;

  public DeeplinkActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<Features> featuresProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.featuresProvider = featuresProvider;
  }

  public static MembersInjector<DeeplinkActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<Features> featuresProvider) {
    return new DeeplinkActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, featuresProvider);
  }

  /**
   * Base fields are written before features, so every inherited dependency is already in place
   * when features is set. Each provider is asked once per call.
   */
  @Override
  public void injectMembers(DeeplinkActivity instance) {
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectFeatures(instance, featuresProvider.get());
  }

  /**
   * Writes the one field specific to DeeplinkActivity. Like the base setters, it is a plain
   * assignment with no null check.
   */
  public static void injectFeatures(DeeplinkActivity instance, Features features) {
    instance.features = features;
  }
}
