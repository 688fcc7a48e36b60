/*
 * Injects dependencies into an activity that already exists, setting its fields directly instead
 * of passing them to a constructor. injectMembers first calls BaseActivity_MembersInjector's
 * static setters for the inherited fields. It then calls this class's own static setters for the
 * view, content, presenter, notifications observable, analytics and customer type. Each static
 * setter writes one non-private field, so a caller can set a single field without building the
 * injector.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;
import lv.cytavel.elektrum.client.ui.notificationarchive.di.NotificationArchiveContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Fills NotificationArchiveActivity's injected fields: six inherited from the base activity, then
 * six of its own. Providers are stored rather than values, so nothing is resolved until
 * injectMembers runs.
 */
public final class NotificationArchiveActivity_MembersInjector implements MembersInjector<NotificationArchiveActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Lists the background scope before the main-thread one, the reverse of the presenter factories.
   * Both have the CoroutineScope type, so only argument position keeps them apart.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<NotificationArchiveContract.View> viewProvider;

  /**
   * Supplies an android.view.View for the content field. It is separate from the contract View
   * that viewProvider supplies; the two types only share a simple name.
   */
  private final Provider<View> contentProvider;

  private final Provider<NotificationArchiveContract.Presenter> presenterProvider;

  private final Provider<NotificationsObservable> notificationsObservableProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<CustomerType> customerTypeProvider;

  /**
   * The parameter order must match create and the order of the fields used in injectMembers,
   * because the two scope providers cannot be told apart by type.
   */
  public NotificationArchiveActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationArchiveContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationArchiveContract.Presenter> presenterProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerType> customerTypeProvider) {
    this.applicationObservableProvider = applicationObservableProvider;
    this.localizationProvider = localizationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.viewProvider = viewProvider;
    this.contentProvider = contentProvider;
    this.presenterProvider = presenterProvider;
    this.notificationsObservableProvider = notificationsObservableProvider;
    this.analyticsProvider = analyticsProvider;
    this.customerTypeProvider = customerTypeProvider;
  }

  public static MembersInjector<NotificationArchiveActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<NotificationArchiveContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<NotificationArchiveContract.Presenter> presenterProvider,
      Provider<NotificationsObservable> notificationsObservableProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CustomerType> customerTypeProvider) {
    return new NotificationArchiveActivity_MembersInjector(
        applicationObservableProvider,
        localizationProvider,
        authorizationUseCaseProvider,
        bannersSourceProvider,
        backgroundThreadScopeProvider,
        mainThreadScopeProvider,
        viewProvider,
        contentProvider,
        presenterProvider,
        notificationsObservableProvider,
        analyticsProvider,
        customerTypeProvider);
  }

  /**
   * Each provider is asked once per call. Injecting the same activity again replaces every field
   * with whatever the providers return then.
   */
  @Override
  public void injectMembers(NotificationArchiveActivity instance) {
    // The inherited fields are set before the activity's own. If a provider throws partway
    // through, injection stops and every field after it keeps its old value.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // The contract view goes in after the base fields and before the presenter, each from its own
    // provider call.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNotificationsObservable(instance, notificationsObservableProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectCustomerType(instance, customerTypeProvider.get());
  }

  /**
   * Overwrites the field with no check, so passing null clears it.
   */
  public static void injectView(NotificationArchiveActivity instance,
      NotificationArchiveContract.View view) {
    instance.view = view;
  }

  public static void injectContent(NotificationArchiveActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(NotificationArchiveActivity instance,
      NotificationArchiveContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNotificationsObservable(NotificationArchiveActivity instance,
      NotificationsObservable notificationsObservable) {
    instance.notificationsObservable = notificationsObservable;
  }

  public static void injectAnalytics(NotificationArchiveActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectCustomerType(NotificationArchiveActivity instance,
      CustomerType customerType) {
    instance.customerType = customerType;
  }
}
