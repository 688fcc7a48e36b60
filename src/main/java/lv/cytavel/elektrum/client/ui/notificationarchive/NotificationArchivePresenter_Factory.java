/*
 * Supplies NotificationArchivePresenter instances to Dagger from the view, navigator, notification
 * provider, authorization use case, customer type and two coroutine scopes. get() resolves each
 * provider once, in the presenter constructor's order, and hands the values to newInstance.
 * newInstance holds the single constructor call, and create wraps the providers for the component.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;

/**
 * Builds a NotificationArchivePresenter from seven providers. It caches nothing: every get() makes
 * a new presenter. The two CoroutineScope providers share a type and are told apart by position.
 */
public final class NotificationArchivePresenter_Factory implements Factory<NotificationArchivePresenter> {
  private final Provider<NotificationArchiveContract.View> viewProvider;

  private final Provider<NotificationArchiveContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerType> customerTypeProvider;

  /**
   * The main-thread scope comes before the background scope here, the opposite of the activity's
   * members injector. Arguments copied between the two need care, since the types match either
   * way.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public NotificationArchivePresenter_Factory(Provider<NotificationArchiveContract.View> viewProvider,
      Provider<NotificationArchiveContract.ViewNavigator> viewNavigatorProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.notificationProvider = notificationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public NotificationArchivePresenter get() {
    // Arguments are evaluated left to right, so a provider that throws stops the build before any
    // later provider is asked.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), notificationProvider.get(), authorizationUseCaseProvider.get(), customerTypeProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static NotificationArchivePresenter_Factory create(
      Provider<NotificationArchiveContract.View> viewProvider,
      Provider<NotificationArchiveContract.ViewNavigator> viewNavigatorProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider, Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new NotificationArchivePresenter_Factory(viewProvider, viewNavigatorProvider, notificationProvider, authorizationUseCaseProvider, customerTypeProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes resolved values directly. The main-thread scope is the sixth argument and the background
   * scope the seventh, the same order get() uses.
   */
  public static NotificationArchivePresenter newInstance(NotificationArchiveContract.View view,
      NotificationArchiveContract.ViewNavigator viewNavigator,
      NotificationProvider notificationProvider, AuthorizationUseCase authorizationUseCase,
      CustomerType customerType, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new NotificationArchivePresenter(view, viewNavigator, notificationProvider, authorizationUseCase, customerType, mainThreadScope, backgroundThreadScope);
  }
}
