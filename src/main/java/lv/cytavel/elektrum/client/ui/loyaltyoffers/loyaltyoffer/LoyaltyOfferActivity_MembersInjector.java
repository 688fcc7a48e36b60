/*
 * Fills the injectable fields of a LoyaltyOfferActivity. injectMembers first sets six dependencies
 * that belong to the base activity through BaseActivity_MembersInjector, then writes the screen's
 * view, content View, presenter and navigator straight into the activity. Every value is fetched
 * from its provider once per injectMembers call, in a fixed order. The static inject methods set
 * one field each and can be used on their own.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di.LoyaltyOfferContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class LoyaltyOfferActivity_MembersInjector implements MembersInjector<LoyaltyOfferActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * This field and mainThreadScopeProvider have the same type, so only their position in the
   * constructor and create parameters tells them apart; swapping two arguments still compiles but
   * hands each scope to the wrong field.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<LoyaltyOfferContract.View> viewProvider;

  /**
   * Provider of a plain Android View that is stored in the activity's content field, separate from
   * the contract View above.
   */
  private final Provider<View> contentProvider;

  private final Provider<LoyaltyOfferContract.Presenter> presenterProvider;

  private final Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider;

  /**
   * Only the providers are stored; no dependency is fetched until injectMembers is called.
   */
  public LoyaltyOfferActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<LoyaltyOfferContract.View> viewProvider, Provider<View> contentProvider,
      Provider<LoyaltyOfferContract.Presenter> presenterProvider,
      Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers rely only on
   * injectMembers.
   */
  public static MembersInjector<LoyaltyOfferActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<LoyaltyOfferContract.View> viewProvider, Provider<View> contentProvider,
      Provider<LoyaltyOfferContract.Presenter> presenterProvider,
      Provider<LoyaltyOfferContract.ViewNavigator> viewNavigatorProvider) {
    return new LoyaltyOfferActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider);
  }

  @Override
  public void injectMembers(LoyaltyOfferActivity instance) {
    // Base activity fields are set before this screen's own fields, and each provider.get() runs
    // in the order written, so any work a provider does when it is called follows this sequence.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The screen's fields are assigned after the base ones; the presenter is fetched after the
    // view and content, and the navigator last.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
  }

  public static void injectView(LoyaltyOfferActivity instance, LoyaltyOfferContract.View view) {
    // This static method writes the field directly, which requires the activity's view field to be
    // visible from this package; the same holds for content, presenter and viewNavigator below.
    instance.view = view;
  }

  public static void injectContent(LoyaltyOfferActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(LoyaltyOfferActivity instance,
      LoyaltyOfferContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(LoyaltyOfferActivity instance,
      LoyaltyOfferContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }
}
