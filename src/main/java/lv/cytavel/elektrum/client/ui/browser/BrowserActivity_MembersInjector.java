/*
 * Fills the injected fields of a BrowserActivity when injectMembers is called. It first sets the
 * six fields declared on the base activity through BaseActivity_MembersInjector, then assigns the
 * four fields that belong to BrowserActivity through its own static helpers. Every provider is
 * asked for a value on each call. Injecting the same activity twice therefore replaces all ten
 * fields with whatever the providers return at that time. The helpers write the fields directly,
 * so those fields must be reachable from this package.
 */
package lv.cytavel.elektrum.client.ui.browser;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class BrowserActivity_MembersInjector implements MembersInjector<BrowserActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Both scopes are plain CoroutineScope providers, and the constructor and create() tell them
   * apart only by position. Swapping the two arguments still compiles and gives the activity each
   * scope in the other's field.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<WebViewContract.HistoryListener> historyListenerProvider;

  private final Provider<BrowserContract.Presenter> presenterProvider;

  private final Provider<ContactsContract.Presenter> contactsPresenterProvider;

  private final Provider<View> contentProvider;

  /**
   * Only stores the ten providers; none of them is resolved until injectMembers.
   */
  public BrowserActivity_MembersInjector(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<BrowserContract.Presenter> presenterProvider, Provider<ContactsContract.Presenter> contactsPresenterProvider, Provider<View> contentProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.historyListenerProvider = historyListenerProvider;
    this.presenterProvider = presenterProvider;
    this.contactsPresenterProvider = contactsPresenterProvider;
    this.contentProvider = contentProvider;
  }

  public static MembersInjector<BrowserActivity> create(Provider<ApplicationObservable> applicationObservableProvider, Provider<Localization> localizationProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<BannersSource> bannersSourceProvider, Provider<CoroutineScope> backgroundThreadScopeProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<WebViewContract.HistoryListener> historyListenerProvider, Provider<BrowserContract.Presenter> presenterProvider, Provider<ContactsContract.Presenter> contactsPresenterProvider, Provider<View> contentProvider) {
    return new BrowserActivity_MembersInjector(applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, historyListenerProvider, presenterProvider, contactsPresenterProvider, contentProvider);
  }

  @Override
  public void injectMembers(BrowserActivity instance) {
    // The six inherited fields are filled before the four declared on BrowserActivity. A provider
    // that throws partway leaves every later field unset.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    injectHistoryListener(instance, historyListenerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectContactsPresenter(instance, contactsPresenterProvider.get());
    // The content View comes from its provider like any other dependency. With an unscoped
    // provider, each injectMembers call gets a different View object.
    injectContent(instance, contentProvider.get());
  }

  /**
   * Each helper assigns exactly one field, so a single dependency can be set on an activity
   * without running the full injector.
   */
  public static void injectHistoryListener(BrowserActivity instance, WebViewContract.HistoryListener historyListener) {
    instance.historyListener = historyListener;
  }

  public static void injectPresenter(BrowserActivity instance, BrowserContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectContactsPresenter(BrowserActivity instance, ContactsContract.Presenter contactsPresenter) {
    instance.contactsPresenter = contactsPresenter;
  }

  public static void injectContent(BrowserActivity instance, View content) {
    instance.content = content;
  }
}
