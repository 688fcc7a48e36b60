/*
 * Populates six fields of a BaseActivity from Dagger providers, including two CoroutineScope
 * fields that are told apart only by which provider feeds them. The constructor, or create,
 * captures the providers, and injectMembers resolves each one and passes the value to a public
 * static setter. Because the setters are public and static, the deeplink activity's injector
 * reuses them to fill the fields it inherits from BaseActivity.
 */
package lv.cytavel.elektrum;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.di.BackgroundThread;
import lv.cytavel.elektrum.client.di.MainThread;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scope providers have the type CoroutineScope, so the right binding is chosen by qualifier
   * (BackgroundThread or MainThread), not by type. Swapping the two constructor arguments would
   * still compile, and each field would silently receive the other scope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  public BaseActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider) {
    return new BaseActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider);
  }

  /**
   * Providers are resolved in declaration order, with one get per dependency per call. Each
   * injected activity receives whatever instance its provider yields at that moment.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectApplicationObservable(instance, applicationObservableProvider.get());
    injectLocalization(instance, localizationProvider.get());
    injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    injectBannersSource(instance, bannersSourceProvider.get());
    injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    injectMainThreadScope(instance, mainThreadScopeProvider.get());
  }

  public static void injectApplicationObservable(BaseActivity instance,
      ApplicationObservable applicationObservable) {
    instance.applicationObservable = applicationObservable;
  }

  public static void injectLocalization(BaseActivity instance, Localization localization) {
    instance.localization = localization;
  }

  public static void injectAuthorizationUseCase(BaseActivity instance,
      AuthorizationUseCase authorizationUseCase) {
    instance.authorizationUseCase = authorizationUseCase;
  }

  public static void injectBannersSource(BaseActivity instance, BannersSource bannersSource) {
    instance.bannersSource = bannersSource;
  }

  /**
   * The qualifier on this setter records which CoroutineScope binding feeds backgroundThreadScope.
   * It does not change the assignment itself.
   */
  @BackgroundThread
  public static void injectBackgroundThreadScope(BaseActivity instance,
      CoroutineScope backgroundThreadScope) {
    instance.backgroundThreadScope = backgroundThreadScope;
  }

  /**
   * Mirrors the background setter, but with the MainThread qualifier. Passing the background scope
   * here would still compile, because only the annotation tells the two setters apart.
   */
  @MainThread
  public static void injectMainThreadScope(BaseActivity instance,
      CoroutineScope mainThreadScope) {
    instance.mainThreadScope = mainThreadScope;
  }
}
