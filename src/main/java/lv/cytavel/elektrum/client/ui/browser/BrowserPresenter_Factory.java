/*
 * Builds BrowserPresenter objects for Dagger from seven providers. get() resolves every provider
 * at call time and hands the values to newInstance(), which calls the presenter's constructor
 * directly. Each get() therefore yields a new presenter built from whatever the providers return
 * at that moment. The constructor takes the main-thread scope before the background scope, the
 * reverse of NotificationProviderImpl_Factory. Because both are CoroutineScope, a swapped argument
 * list still compiles.
 */
package lv.cytavel.elektrum.client.ui.browser;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class BrowserPresenter_Factory implements Factory<BrowserPresenter> {
  private final Provider<BrowserContract.View> viewProvider;

  /**
   * The contacts view is passed on as given; if its provider yields null, BrowserPresenter
   * receives null.
   */
  private final Provider<ContactsContract.View> contactsViewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<ContactSource> contactSourceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public BrowserPresenter_Factory(Provider<BrowserContract.View> viewProvider, Provider<ContactsContract.View> contactsViewProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.contactsViewProvider = contactsViewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.contactSourceProvider = contactSourceProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public BrowserPresenter get() {
    // Arguments are resolved left to right in constructor order. A failing provider stops the call
    // before any later provider is asked and before the presenter exists.
    return newInstance(viewProvider.get(), contactsViewProvider.get(), authorizationUseCaseProvider.get(), contactSourceProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Same result as the public constructor; it stores the providers without resolving any of them.
   */
  public static BrowserPresenter_Factory create(Provider<BrowserContract.View> viewProvider, Provider<ContactsContract.View> contactsViewProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new BrowserPresenter_Factory(viewProvider, contactsViewProvider, authorizationUseCaseProvider, contactSourceProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Direct construction path for callers that already hold the values; get() also goes through
   * here.
   */
  public static BrowserPresenter newInstance(BrowserContract.View view, ContactsContract.View contactsView, AuthorizationUseCase authorizationUseCase, ContactSource contactSource, Features features, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new BrowserPresenter(view, contactsView, authorizationUseCase, contactSource, features, mainThreadScope, backgroundThreadScope);
  }
}
