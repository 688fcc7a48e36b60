/*
 * Fills the injectable fields of an already-created CustomerConsentsActivity from twelve Dagger
 * providers. The providers are only stored when the injector is built and are read each time
 * injectMembers runs. The six fields declared on the base activity are set through
 * BaseActivity_MembersInjector, and the activity's own six are set through the static helpers at
 * the bottom. Those helpers write the fields directly, so the fields must stay reachable from this
 * package.
 */
package lv.cytavel.elektrum.client.ui.customerconsents;

import android.view.View;

import dagger.MembersInjector;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Holds one provider per injected field, and calls get() on each one once for every injectMembers
 * call.
 */
public final class CustomerConsentsActivity_MembersInjector implements MembersInjector<CustomerConsentsActivity> {
  private final Provider<ApplicationObservable> applicationObservableProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  /**
   * Has the same type as mainThreadScopeProvider, so only the argument position tells the two
   * scopes apart; swapping them in a caller would compile and silently swap the scopes.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  private final Provider<CoroutineScope> mainThreadScopeProvider;

  /**
   * The screen's contract view, not the Android View held by contentProvider below.
   */
  private final Provider<CustomerConsentsContract.View> viewProvider;

  private final Provider<View> contentProvider;

  private final Provider<CustomerConsentsContract.Presenter> presenterProvider;

  private final Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<Device> deviceProvider;

  /**
   * Resolves nothing here; a failing or missing binding only shows up when injectMembers calls
   * get().
   */
  public CustomerConsentsActivity_MembersInjector(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CustomerConsentsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<CustomerConsentsContract.Presenter> presenterProvider,
      Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Device> deviceProvider) {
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
    this.analyticsProvider = analyticsProvider;
    this.deviceProvider = deviceProvider;
  }

  /**
   * Static entry point for the component; the arguments go to the constructor in the same order,
   * so the positions of the two CoroutineScope providers must be kept.
   */
  public static MembersInjector<CustomerConsentsActivity> create(
      Provider<ApplicationObservable> applicationObservableProvider,
      Provider<Localization> localizationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CustomerConsentsContract.View> viewProvider,
      Provider<View> contentProvider,
      Provider<CustomerConsentsContract.Presenter> presenterProvider,
      Provider<CustomerConsentsContract.ViewNavigator> viewNavigatorProvider,
      Provider<Analytics> analyticsProvider,
      Provider<Device> deviceProvider) {
    return new CustomerConsentsActivity_MembersInjector(
        applicationObservableProvider, localizationProvider, authorizationUseCaseProvider, bannersSourceProvider, backgroundThreadScopeProvider, mainThreadScopeProvider, viewProvider, contentProvider, presenterProvider, viewNavigatorProvider, analyticsProvider, deviceProvider);
  }

  @Override
  public void injectMembers(CustomerConsentsActivity instance) {
    // The next six calls fill fields declared on the base activity, so the base injector owns how
    // they are stored.
    BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
    BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
    BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
    BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
    BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, backgroundThreadScopeProvider.get());
    BaseActivity_MembersInjector.injectMainThreadScope(instance, mainThreadScopeProvider.get());
    // From here on the values go into fields declared on CustomerConsentsActivity itself.
    injectView(instance, viewProvider.get());
    injectContent(instance, contentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectViewNavigator(instance, viewNavigatorProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectDevice(instance, deviceProvider.get());
  }

  /**
   * Each static helper does one plain assignment and can be called without building the injector,
   * for example to set a single field by hand.
   */
  public static void injectView(CustomerConsentsActivity instance, CustomerConsentsContract.View view) {
    instance.view = view;
  }

  public static void injectContent(CustomerConsentsActivity instance, View content) {
    instance.content = content;
  }

  public static void injectPresenter(CustomerConsentsActivity instance, CustomerConsentsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectViewNavigator(CustomerConsentsActivity instance,
      CustomerConsentsContract.ViewNavigator viewNavigator) {
    instance.viewNavigator = viewNavigator;
  }

  public static void injectAnalytics(CustomerConsentsActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectDevice(CustomerConsentsActivity instance, Device device) {
    instance.device = device;
  }
}
