/*
 * Builds NodeNavigatorImpl instances from sixteen dependency providers. The constructor and
 * create() only store the providers, and nothing is resolved until get(). get() pulls one value
 * from every provider in a fixed order and hands them to newInstance(), which calls the
 * NodeNavigatorImpl constructor. newInstance() can also be called directly with ready values,
 * bypassing the providers. The argument order must match the NodeNavigatorImpl constructor
 * position by position.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.contentprovider.DrivePreferences;

public final class NodeNavigatorImpl_Factory implements Factory<NodeNavigatorImpl> {
  /**
   * Supplies the Android Context that NodeNavigatorImpl receives as its first argument. Each
   * provider field below is read only in get(), and in the same order as the fields are declared.
   */
  private final Provider<Context> ctxProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  private final Provider<ContactSource> contactSourceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<ContactsContract.View> contactsViewProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Device> deviceProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * Both scope providers have the type Provider<CoroutineScope>, so only their position tells them
   * apart: this one feeds the main-thread parameter and the next one feeds the background
   * parameter. Swapping them in the constructor, get() or create() would still compile but would
   * hand NodeNavigatorImpl the wrong scope for each role.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Supplies the ActivityResultLauncher<Intent> that NodeNavigatorImpl receives as its
   * loginResultLauncher argument.
   */
  private final Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<DrivePreferences> drivePreferencesProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  /**
   * Only assigns the providers and does not call any of them, so no dependency value is touched
   * until get() runs.
   */
  public NodeNavigatorImpl_Factory(Provider<Context> ctxProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider,
      Provider<ContactsContract.View> contactsViewProvider, Provider<AppInfo> appInfoProvider,
      Provider<Device> deviceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider,
      Provider<Analytics> analyticsProvider, Provider<DrivePreferences> drivePreferencesProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    this.ctxProvider = ctxProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.contactSourceProvider = contactSourceProvider;
    this.featuresProvider = featuresProvider;
    this.localizationProvider = localizationProvider;
    this.contactsViewProvider = contactsViewProvider;
    this.appInfoProvider = appInfoProvider;
    this.deviceProvider = deviceProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
    this.loginResultLauncherProvider = loginResultLauncherProvider;
    this.analyticsProvider = analyticsProvider;
    this.drivePreferencesProvider = drivePreferencesProvider;
    this.campaignSourceProvider = campaignSourceProvider;
  }

  @Override
  public NodeNavigatorImpl get() {
    // Every call asks each of the sixteen providers again and returns a fresh NodeNavigatorImpl.
    // Whether those dependencies are shared between calls is decided by the providers themselves.
    // If any provider throws, no navigator is built.
    return newInstance(ctxProvider.get(), widgetPreferencesProvider.get(), contractsSourceProvider.get(), contactSourceProvider.get(), featuresProvider.get(), localizationProvider.get(), contactsViewProvider.get(), appInfoProvider.get(), deviceProvider.get(), authorizationUseCaseProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get(), loginResultLauncherProvider.get(), analyticsProvider.get(), drivePreferencesProvider.get(), campaignSourceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new factory on each call,
   * unlike the parameterless widget creator factories, which reuse a single instance.
   */
  public static NodeNavigatorImpl_Factory create(Provider<Context> ctxProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<ContactSource> contactSourceProvider, Provider<Features> featuresProvider,
      Provider<Localization> localizationProvider,
      Provider<ContactsContract.View> contactsViewProvider, Provider<AppInfo> appInfoProvider,
      Provider<Device> deviceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider,
      Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider,
      Provider<Analytics> analyticsProvider, Provider<DrivePreferences> drivePreferencesProvider,
      Provider<CampaignSource> campaignSourceProvider) {
    return new NodeNavigatorImpl_Factory(ctxProvider, widgetPreferencesProvider, contractsSourceProvider, contactSourceProvider, featuresProvider, localizationProvider, contactsViewProvider, appInfoProvider, deviceProvider, authorizationUseCaseProvider, mainThreadScopeProvider, backgroundThreadScopeProvider, loginResultLauncherProvider, analyticsProvider, drivePreferencesProvider, campaignSourceProvider);
  }

  /**
   * Builds a navigator from values that are already resolved, in the same order that get()
   * supplies them. Callers must keep the main-thread scope before the background scope, since both
   * have the type CoroutineScope.
   */
  public static NodeNavigatorImpl newInstance(Context ctx,
      WidgetPreferences widgetPreferences, ContractsSource contractsSource,
      ContactSource contactSource, Features features, Localization localization,
      ContactsContract.View contactsView, AppInfo appInfo, Device device,
      AuthorizationUseCase authorizationUseCase, CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope,
      ActivityResultLauncher<Intent> loginResultLauncher, Analytics analytics,
      DrivePreferences drivePreferences, CampaignSource campaignSource) {
    return new NodeNavigatorImpl(ctx, widgetPreferences, contractsSource, contactSource, features, localization, contactsView, appInfo, device, authorizationUseCase, mainThreadScope, backgroundThreadScope, loginResultLauncher, analytics, drivePreferences, campaignSource);
  }
}
