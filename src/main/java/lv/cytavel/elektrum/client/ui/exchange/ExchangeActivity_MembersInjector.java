/*
 * Fills the injectable fields of an existing ExchangeActivity. injectMembers pulls one value from
 * each of eleven providers. It writes the six fields declared on BaseActivity through
 * BaseActivity_MembersInjector, then the five ExchangeActivity fields through this class's static
 * setters. The setters assign fields directly, so those fields must stay non-private and visible
 * from this package. Their static form also lets other injectors reuse them, just as this class
 * reuses the BaseActivity ones.
 */
package lv.cytavel.elektrum.client.ui.exchange;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class ExchangeActivity_MembersInjector implements MembersInjector<ExchangeActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scope providers share the type CoroutineScope, so only their position in the constructor
   * and in create keeps the background scope from landing in the main-thread field.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<ExchangeContract.View> viewProvider;

  /**
   * Supplies the plain Android View stored in the activity's content field.
   */
  private final Provider<View> contentProvider;

  private final Provider<ExchangeContract.Presenter> presenterProvider;

  private final Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<ExchangeObservable> exchangeObservableProvider;

  public ExchangeActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<ExchangeContract.View> viewProvider,
      Provider<View> contentProvider, Provider<ExchangeContract.Presenter> presenterProvider,
      Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider,
      Provider<ExchangeObservable> exchangeObservableProvider) {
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
    this.exchangeObservableProvider = exchangeObservableProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface; its parameters follow the same order as
   * the constructor, which the call below relies on.
   */
  public static MembersInjector<ExchangeActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider, Provider<ExchangeContract.View> viewProvider,
      Provider<View> contentProvider, Provider<ExchangeContract.Presenter> presenterProvider,
      Provider<ExchangeContract.ViewNavigator> viewNavigatorProvider,
      Provider<ExchangeObservable> exchangeObservableProvider) {
    return new ExchangeActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, exchangeObservableProvider);
  }

  /**
   * Each call reads every provider once, so unscoped bindings give the activity fresh objects on
   * every injection, and injecting twice replaces all eleven fields.
   */
  @Override
  public void injectMembers(ExchangeActivity instance) {
    // Inherited BaseActivity fields are set first through the base injector's static setters,
    // keeping one place that knows how to write them.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // From here on the fields declared on ExchangeActivity are written; the order among them has
    // no effect because each setter only assigns.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectExchangeObservable(instance, exchangeObservableProvider.get());
  }

  /**
   * Static and public so another injector can set this field without a provider; the value is
   * stored with no null check.
   */
  public static void injectView(ExchangeActivity instance, ExchangeContract.View view) {
    instance.view = view;
  }

  public static void injectContent(ExchangeActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(ExchangeActivity instance,
      ExchangeContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(ExchangeActivity instance,
      ExchangeContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  /**
   * Same direct assignment as the other setters; the activity keeps the ExchangeObservable
   * instance the provider returned.
   */
  public static void injectExchangeObservable(ExchangeActivity instance,
      ExchangeObservable exchangeObservable) {
    instance.exchangeObservable = exchangeObservable;
  }
}
