/*
 * Writes dependencies into a terms activity after the platform has created it. The constructor
 * keeps one provider per field, and injectMembers asks each for a value and stores it. Base-class
 * fields are set first through BaseActivity_MembersInjector, then view, navigator, presenter,
 * analytics and content through the static setters here. Those setters can also be called alone,
 * for example to put a stub into one field.
 */
package lv.cytavel.elektrum.client.ui.terms;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Fills the injectable fields of a TermsActivity. The six inherited fields go through BaseActivity_MembersInjector.
 */
public final class TermsActivity_MembersInjector implements MembersInjector<TermsActivity> {
  /**
   * Values are not resolved at construction; every injectMembers call asks all eleven providers
   * again.
   */
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This and mainThreadScopeProvider share the type CoroutineScope, so only argument position
   * keeps them apart; swapping them in the constructor or create still compiles.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  /**
   * The view, navigator and presenter are each injected separately. Nothing here ties this view to
   * the one the presenter holds; that depends on how the component scopes them.
   */
  private final Provider<TermsContract.View> viewProvider;

  private final Provider<TermsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<TermsContract.Presenter> presenterProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<View> contentProvider;

  public TermsActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<TermsContract.View> viewProvider, Provider<TermsContract.ViewNavigator> viewNavigatorProvider, Provider<TermsContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider, Provider<View> contentProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentProvider = contentProvider;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor; argument order is the
   * only thing matching each provider to its field.
   */
  public static MembersInjector<TermsActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<TermsContract.View> viewProvider, Provider<TermsContract.ViewNavigator> viewNavigatorProvider, Provider<TermsContract.Presenter> presenterProvider, Provider<Analytics> analyticsProvider, Provider<View> contentProvider) {
    return new TermsActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, viewNavigatorProvider, presenterProvider, analyticsProvider, contentProvider);
  }

  /**
   * Each provider is called once per call, in the written order, so the view is fetched before the
   * presenter. If a get() throws, earlier fields stay set and later ones stay unset.
   */
  @Override
  public void injectMembers(TermsActivity instance) {
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // Fields are assigned as returned; no null check is made here.
    injectView(instance, viewProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectContent(instance, contentProvider.get());
  }

  /**
   * Direct field assignment, so the field must be visible from this package; any earlier value is
   * overwritten.
   */
  public static void injectView(TermsActivity instance, TermsContract.View view) {
    instance.view = view;
  }

  public static void injectViewNavigator(TermsActivity instance, TermsContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectPresenter(TermsActivity instance, TermsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalytics(TermsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectContent(TermsActivity instance, View content) {
    instance.content = content;
  }
}
