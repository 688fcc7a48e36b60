/*
 * Sets the injected fields of a LoyaltyOffersListActivity from eleven stored providers.
 * injectMembers first fills the six fields the activity inherits by calling
 * BaseActivity_MembersInjector's setters. It then writes five of the activity's own fields, the
 * presenter, view, content, view navigator and loyalty offers observable, through static setters
 * that assign them directly. Every value is resolved inside injectMembers, not when the injector
 * is constructed.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.di.LoyaltyOffersListContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Unlike LanguageActivity_MembersInjector, this one also injects the screen's contract view and
 * view navigator as fields separate from the presenter.
 */
public final class LoyaltyOffersListActivity_MembersInjector implements MembersInjector<LoyaltyOffersListActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * The background and main scopes share the CoroutineScope type and are told apart only by
   * position, so the constructor and create arguments must keep this order.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<LoyaltyOffersListContract.Presenter> presenterProvider;

  private final Provider<LoyaltyOffersListContract.View> viewProvider;

  /**
   * A plain android View, distinct from the LoyaltyOffersListContract.View held just above; the
   * two are set into separate fields.
   */
  private final Provider<View> contentProvider;

  private final Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider;

  public LoyaltyOffersListActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<LoyaltyOffersListContract.Presenter> presenterProvider, Provider<LoyaltyOffersListContract.View> viewProvider, Provider<View> contentProvider, Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider, Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.loyaltyOffersObservableProvider = loyaltyOffersObservableProvider;
  }

  /**
   * Returns the injector typed as MembersInjector; like the constructor, it only stores the
   * providers.
   */
  public static MembersInjector<LoyaltyOffersListActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<LoyaltyOffersListContract.Presenter> presenterProvider, Provider<LoyaltyOffersListContract.View> viewProvider, Provider<View> contentProvider, Provider<LoyaltyOffersListContract.ViewNavigator> viewNavigatorProvider, Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider) {
    return new LoyaltyOffersListActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, presenterProvider, viewProvider, contentProvider, viewNavigatorProvider, loyaltyOffersObservableProvider);
  }

  @Override
  public void injectMembers(LoyaltyOffersListActivity instance) {
    // Fields are set in a fixed order, inherited ones first. Because each value is fetched just
    // before it is written, a provider that throws leaves earlier fields set and later ones still
    // at their defaults.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The presenter, view and view navigator come from separate providers; whether they are the
    // same objects the presenter was built with depends on how those bindings are scoped, which
    // this class does not enforce.
    injectPresenter(instance, presenterProvider.get());
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectLoyaltyOffersObservable(instance, loyaltyOffersObservableProvider.get());
  }

  /**
   * Each static setter assigns one field with no null check and can be called on its own;
   * repeating a call replaces the earlier value.
   */
  public static void injectPresenter(LoyaltyOffersListActivity instance, LoyaltyOffersListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectView(LoyaltyOffersListActivity instance, LoyaltyOffersListContract.View view) {
    instance.view = view;
  }

  public static void injectContent(LoyaltyOffersListActivity instance, View content) {
    instance.content = content;
  }

  public static void injectViewNavigator(LoyaltyOffersListActivity instance, LoyaltyOffersListContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * This setter runs last, so its field is set only if all ten earlier provider calls returned
   * normally.
   */
  public static void injectLoyaltyOffersObservable(LoyaltyOffersListActivity instance, LoyaltyOffersObservable loyaltyOffersObservable) {
    instance.loyaltyOffersObservable = loyaltyOffersObservable;
  }
}
