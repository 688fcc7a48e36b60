/*
 * Builds LanguagePresenter objects from fourteen providers. get asks every provider for a value in
 * the order the fields are declared and passes the fourteen results positionally to newInstance,
 * which calls the LanguagePresenter constructor. Because newInstance is static and takes plain
 * values, it can also build a presenter without any providers. The factory holds no state beyond
 * the providers, so one factory can serve many get calls.
 */
package lv.cytavel.elektrum.client.ui.language;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

/**
 * Each get call builds a new LanguagePresenter from the held providers.
 */
public final class LanguagePresenter_Factory implements Factory<LanguagePresenter> {
  /**
   * Not wrapped in a Lazy, unlike the listener in LanguageView_Factory, so the view is fully
   * obtained before the presenter constructor runs.
   */
  private final Provider<LanguageContract.View> viewProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<LanguageContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * The doubled Provider in the name comes from the dependency type itself being
   * NotificationProvider; the field is a Provider of that type.
   */
  private final Provider<NotificationProvider> notificationProviderProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * This field and the next share the CoroutineScope type and differ only by position. The
   * constructor, create and newInstance all list main before background, the reverse of
   * LanguageActivity_MembersInjector, and the three must stay in step or the presenter gets the
   * scopes swapped.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public LanguagePresenter_Factory(Provider<LanguageContract.View> viewProvider, Provider<Localization> localizationProvider, Provider<LanguageContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<CustomerSource> customerSourceProvider, Provider<WidgetFactory> widgetFactoryProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.localizationProvider = localizationProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.featuresProvider = featuresProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public LanguagePresenter get() {
    // All fourteen providers are called before the constructor runs; if one throws, no presenter
    // is built and the values already obtained from earlier providers are not used further.
    return newInstance(viewProvider.get(), localizationProvider.get(), viewNavigatorProvider.get(), preferencesProvider.get(), nodeGroupSourceProvider.get(), customerSourceProvider.get(), widgetFactoryProvider.get(), authorizationUseCaseProvider.get(), analyticsProvider.get(), notificationProviderProvider.get(), featuresProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Static counterpart of the constructor taking the same fourteen providers in the same order; it
   * resolves nothing, so no provider is touched until get is called.
   */
  public static LanguagePresenter_Factory create(Provider<LanguageContract.View> viewProvider, Provider<Localization> localizationProvider, Provider<LanguageContract.ViewNavigator> viewNavigatorProvider, Provider<Preferences> preferencesProvider, Provider<NodeGroupSource> nodeGroupSourceProvider, Provider<CustomerSource> customerSourceProvider, Provider<WidgetFactory> widgetFactoryProvider, Provider<AuthorizationUseCase> authorizationUseCaseProvider, Provider<Analytics> analyticsProvider, Provider<NotificationProvider> notificationProviderProvider, Provider<Features> featuresProvider, Provider<AppInfo> appInfoProvider, Provider<CoroutineScope> mainThreadScopeProvider, Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new LanguagePresenter_Factory(viewProvider, localizationProvider, viewNavigatorProvider, preferencesProvider, nodeGroupSourceProvider, customerSourceProvider, widgetFactoryProvider, authorizationUseCaseProvider, analyticsProvider, notificationProviderProvider, featuresProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Passes its arguments straight to the LanguagePresenter constructor with no checks, so any null
   * value reaches the presenter unchanged.
   */
  public static LanguagePresenter newInstance(LanguageContract.View view, Localization localization, LanguageContract.ViewNavigator viewNavigator, Preferences preferences, NodeGroupSource nodeGroupSource, CustomerSource customerSource, WidgetFactory widgetFactory, AuthorizationUseCase authorizationUseCase, Analytics analytics, NotificationProvider notificationProvider, Features features, AppInfo appInfo, CoroutineScope mainThreadScope, CoroutineScope backgroundThreadScope) {
    return new LanguagePresenter(view, localization, viewNavigator, preferences, nodeGroupSource, customerSource, widgetFactory, authorizationUseCase, analytics, notificationProvider, features, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
