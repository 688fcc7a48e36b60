/*
 * Builds ContactsAcceptPresenter objects from seven Dagger providers. get() resolves every
 * provider and passes the results to newInstance, which calls the presenter constructor with the
 * arguments in the same order. create is the static way to build the factory, and newInstance lets
 * a caller that already holds the values skip the providers. Here the main-thread scope comes
 * before the background-thread scope, the reverse of the activity injector's order.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.logger.Logger;

public final class ContactsAcceptPresenter_Factory implements Factory<ContactsAcceptPresenter> {
  private final Provider<ContactsAcceptContract.View> viewProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public ContactsAcceptPresenter_Factory(Provider<ContactsAcceptContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.loggerProvider = loggerProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public ContactsAcceptPresenter get() {
    // Each call fetches all seven dependencies anew and constructs a new presenter; any sharing of
    // instances comes from the providers themselves, not from this factory.
    return newInstance(viewProvider.get(), authorizationUseCaseProvider.get(), customerSourceProvider.get(), viewNavigatorProvider.get(), loggerProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static ContactsAcceptPresenter_Factory create(
      Provider<ContactsAcceptContract.View> viewProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<ContactsAcceptContract.ViewNavigator> viewNavigatorProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new ContactsAcceptPresenter_Factory(viewProvider, authorizationUseCaseProvider, customerSourceProvider, viewNavigatorProvider, loggerProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Both scope parameters are CoroutineScope, so mixing up mainThreadScope and
   * backgroundThreadScope here would compile and only show up at run time.
   */
  public static ContactsAcceptPresenter newInstance(ContactsAcceptContract.View view,
      AuthorizationUseCase authorizationUseCase, CustomerSource customerSource,
      ContactsAcceptContract.ViewNavigator viewNavigator, Logger logger,
      CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new ContactsAcceptPresenter(view, authorizationUseCase, customerSource, viewNavigator, logger, mainThreadScope, backgroundThreadScope);
  }
}
