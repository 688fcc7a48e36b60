/*
 * Writes dependencies into an onboarding activity that already exists, since the platform creates
 * the activity, not the graph. The constructor keeps one provider per field, and injectMembers
 * asks each provider for a value and stores it. Base-class fields are set first through
 * BaseActivity_MembersInjector's static setters. Then content and presenter are set through the
 * static setters below, which can also be called alone to set one field.
 */
package lv.cytavel.elektrum.client.ui.onboarding;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Fills the injectable fields of a OnboardingActivity. The six inherited fields go through BaseActivity_MembersInjector.
 */
public final class OnboardingActivity_MembersInjector implements MembersInjector<OnboardingActivity> {
  /**
   * Providers are held, not values, so nothing is resolved until injectMembers runs. A second
   * injectMembers call resolves every provider again.
   */
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This and mainThreadScopeProvider share the type CoroutineScope, so only argument position
   * tells them apart; swapping the two in the constructor still compiles and swaps the scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<View> contentProvider;

  private final Provider<OnboardingContract.Presenter> presenterProvider;

  public OnboardingActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<View> contentProvider, Provider<OnboardingContract.Presenter> presenterProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<View> contentProvider, Provider<OnboardingContract.Presenter> presenterProvider) {
    return new OnboardingActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, contentProvider, presenterProvider);
  }

  /**
   * Each get() runs once per call, in the written order; if one throws, the fields before it stay
   * set and those after it stay unset.
   */
  @Override
  public void injectMembers(OnboardingActivity instance) {
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // No null check is made here: whatever the provider returns is stored.
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package.
   */
  public static void injectContent(OnboardingActivity instance, View content) {
    instance.content = content;
  }

  /**
   * Like injectContent, this overwrites any value already in the field.
   */
  public static void injectPresenter(OnboardingActivity instance, OnboardingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
