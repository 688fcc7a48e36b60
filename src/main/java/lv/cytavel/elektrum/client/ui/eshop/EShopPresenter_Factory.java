/*
 * Creates EShopPresenter instances from seven providers: get pulls one value from each and passes
 * them, in constructor order, to newInstance, which calls the EShopPresenter constructor. No
 * instance is kept, so every get yields a new presenter. Sharing one presenter is left to whoever
 * wraps this factory, as DaggerEShopComponent does with DoubleCheck.
 */
package lv.cytavel.elektrum.client.ui.eshop;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

public final class EShopPresenter_Factory implements Factory<EShopPresenter> {
  private final Provider<EShopContract.View> viewProvider;

  private final Provider<ContactsContract.View> contactsViewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<ContactSource> contactSourceProvider;

  private final Provider<Features> featuresProvider;

  /**
   * The main-thread and background scopes share the CoroutineScope type, so only their position
   * separates them; swapping the two arguments in create or the constructor would still compile.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public EShopPresenter_Factory(Provider<EShopContract.View> viewProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.contactsViewProvider = contactsViewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.contactSourceProvider = contactSourceProvider;
    this.featuresProvider = featuresProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public EShopPresenter get() {
    // Providers are resolved left to right on each call; in DaggerEShopComponent the view provider
    // here is the memoized EShopView binding, so repeated calls share one view but build separate
    // presenters.
    return newInstance(viewProvider.get(), contactsViewProvider.get(), authorizationUseCaseProvider.get(), contactSourceProvider.get(), featuresProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static EShopPresenter_Factory create(Provider<EShopContract.View> viewProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new EShopPresenter_Factory(viewProvider, contactsViewProvider, authorizationUseCaseProvider, contactSourceProvider, featuresProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes ready values instead of providers, so a caller that already holds the dependencies can
   * build a presenter without wrapping them; nothing is null-checked here.
   */
  public static EShopPresenter newInstance(EShopContract.View view,
      ContactsContract.View contactsView, AuthorizationUseCase authorizationUseCase,
      ContactSource contactSource, Features features, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new EShopPresenter(view, contactsView, authorizationUseCase, contactSource, features, mainThreadScope, backgroundThreadScope);
  }
}
