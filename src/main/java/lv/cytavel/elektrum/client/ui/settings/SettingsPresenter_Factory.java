/*
 * Builds SettingsPresenter objects from thirteen Providers that are held unchanged after
 * construction. get() pulls one value from each provider and passes them to newInstance in the
 * order the SettingsPresenter constructor expects. newInstance then calls that constructor. create
 * is a static shortcut for the constructor, and newInstance serves callers that already hold every
 * dependency.
 */
package lv.cytavel.elektrum.client.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.settings.di.SettingsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsContract.View> viewProvider;

  private final Provider<SettingsContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Despite its name, this is a Provider of NotificationProvider. Its value becomes the
   * notificationProvider constructor argument.
   */
  private final Provider<NotificationProvider> notificationProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<AppInfo> appInfoProvider;

  /**
   * Main-thread scope comes before background scope in this class's parameter lists. Both are
   * CoroutineScope, so the compiler cannot catch a swap.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  public SettingsPresenter_Factory(Provider<SettingsContract.View> viewProvider,
      Provider<SettingsContract.ViewNavigator> viewNavigatorProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider, Provider<Features> featuresProvider,
      Provider<CustomerSource> customerSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    this.viewProvider = viewProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.localizationProvider = localizationProvider;
    this.analyticsProvider = analyticsProvider;
    this.notificationProvider = notificationProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.featuresProvider = featuresProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.appInfoProvider = appInfoProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  @Override
  public SettingsPresenter get() {
    // Nothing here caches the result. Two get() calls produce two distinct SettingsPresenter
    // objects, each built from whatever the providers return at that moment.
    return newInstance(viewProvider.get(), viewNavigatorProvider.get(), preferencesProvider.get(), localizationProvider.get(), analyticsProvider.get(), notificationProvider.get(), authorizationUseCaseProvider.get(), customerTypeProvider.get(), featuresProvider.get(), customerSourceProvider.get(), appInfoProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<SettingsContract.View> viewProvider,
      Provider<SettingsContract.ViewNavigator> viewNavigatorProvider,
      Provider<Preferences> preferencesProvider, Provider<Localization> localizationProvider,
      Provider<Analytics> analyticsProvider,
      Provider<NotificationProvider> notificationProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CustomerType> customerTypeProvider, Provider<Features> featuresProvider,
      Provider<CustomerSource> customerSourceProvider, Provider<AppInfo> appInfoProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    return new SettingsPresenter_Factory(viewProvider, viewNavigatorProvider, preferencesProvider, localizationProvider, analyticsProvider, notificationProvider, authorizationUseCaseProvider, customerTypeProvider, featuresProvider, customerSourceProvider, appInfoProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Takes ready-made dependencies, so no Provider is needed. The argument order mirrors the
   * SettingsPresenter constructor exactly, and adding a constructor parameter means updating this
   * method, get() and both argument lists.
   */
  public static SettingsPresenter newInstance(SettingsContract.View view,
      SettingsContract.ViewNavigator viewNavigator, Preferences preferences,
      Localization localization, Analytics analytics, NotificationProvider notificationProvider,
      AuthorizationUseCase authorizationUseCase, CustomerType customerType, Features features,
      CustomerSource customerSource, AppInfo appInfo, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    return new SettingsPresenter(view, viewNavigator, preferences, localization, analytics, notificationProvider, authorizationUseCase, customerType, features, customerSource, appInfo, mainThreadScope, backgroundThreadScope);
  }
}
