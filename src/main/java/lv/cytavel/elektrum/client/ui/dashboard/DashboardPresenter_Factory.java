/*
 * Assembles the dashboard presenter from thirty-five dependencies, each held as its own provider.
 * The constructor and the static create method only store those providers, so making the factory
 * resolves nothing. get() asks every provider for one value, in parameter order, and passes the
 * values to newInstance, which is the only code in this class that calls the presenter's
 * constructor. Code that already holds the values can call newInstance directly and bypass the
 * providers. All the signatures are positional and must list the dependencies in the same order as
 * the presenter's constructor.
 */
package lv.cytavel.elektrum.client.ui.dashboard;

import dagger.internal.Factory;
import java.util.Set;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineScope;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;

/**
 * Builds a DashboardPresenter from its providers. It caches nothing: every get() makes a new instance.
 */
public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  /**
   * Supplies the dashboard's own view, the first argument in every signature. It and the contacts
   * view below have different types, so swapping the two by accident fails to compile rather than
   * wiring the wrong view.
   */
  private final Provider<DashboardContract.View> viewProvider;

  private final Provider<ContactsContract.View> contactsViewProvider;

  /**
   * Supplies the customer type. Like every provider here, it is read only inside get(), so a value
   * that changes between calls reaches the next presenter built, not ones already made.
   */
  private final Provider<CustomerType> customerTypeProvider;

  private final Provider<WidgetPreferences> widgetPreferencesProvider;

  private final Provider<WidgetFactory> widgetFactoryProvider;

  private final Provider<NodeGroupSource> nodeGroupSourceProvider;

  private final Provider<CustomerSource> customerSourceProvider;

  private final Provider<AuthorizationUseCase> authorizationUseCaseProvider;

  /**
   * Supplies the navigator typed by the dashboard contract. It is distinct from the NodeNavigator
   * field below, which has its own type and its own slot two places later.
   */
  private final Provider<DashboardContract.ViewNavigator> viewNavigatorProvider;

  private final Provider<Localization> localizationProvider;

  private final Provider<NodeNavigator> nodeNavigatorProvider;

  /**
   * Supplies the logger. Like the analytics provider after it, its value goes straight to the
   * presenter and the factory itself never uses it.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

  /**
   * Supplies a Set of personal data sources as one value, the fifteenth argument. The factory
   * passes the set object on as it comes and never looks at its size, so an empty set reaches the
   * presenter unchanged.
   */
  private final Provider<Set<PersonalDataSource>> personalDataSourcesProvider;

  private final Provider<ContractsSource> contractsSourceProvider;

  private final Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

  private final Provider<BannersSource> bannersSourceProvider;

  private final Provider<Features> featuresProvider;

  private final Provider<NotificationProvider> notificationProviderProvider;

  /**
   * Supplies the HTTP client, the twenty-first argument. The factory only forwards it and does not
   * open or configure anything with it.
   */
  private final Provider<HttpClient> httpClientProvider;

  private final Provider<AppInfo> appInfoProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CampaignSource> campaignSourceProvider;

  private final Provider<ContactSource> contactSourceProvider;

  private final Provider<TermsVersionSource> termsVersionSourceProvider;

  /**
   * Supplies the app version source. The terms version source just before it has a different type,
   * so the compiler keeps the two in order.
   */
  private final Provider<AppVersionSource> appVersionSourceProvider;

  private final Provider<ExchangeItemSource> exchangeItemSourceProvider;

  /**
   * Supplies the exchange configuration as its own argument, right after the exchange item source.
   * Their types differ, so their order is checked by the compiler.
   */
  private final Provider<ExchangeConfiguration> exchangeConfigurationProvider;

  private final Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

  private final Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider;

  private final Provider<ReportNodeSource> reportNodeSourceProvider;

  /**
   * Supplies the version dialog, the thirty-third argument. get() resolves it on each call, so a
   * presenter receives whatever this provider returns at that moment.
   */
  private final Provider<VersionDialog> versionDialogProvider;

  /**
   * Supplies the main-thread scope. It and the background scope below share the type
   * CoroutineScope, so only position tells them apart: swapping these two fields, parameters or
   * arguments anywhere in this class still compiles but gives each scope the other's role.
   */
  private final Provider<CoroutineScope> mainThreadScopeProvider;

  /**
   * Supplies the background scope, which must stay the last entry in every list here, directly
   * after the main-thread scope.
   */
  private final Provider<CoroutineScope> backgroundThreadScopeProvider;

  /**
   * Stores the providers without calling any of them, so building the factory costs no dependency
   * lookups. No provider is checked for null; a null one fails with a NullPointerException only
   * when get() reaches it.
   */
  public DashboardPresenter_Factory(Provider<DashboardContract.View> viewProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<DashboardContract.ViewNavigator> viewNavigatorProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
      Provider<Set<PersonalDataSource>> personalDataSourcesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<Features> featuresProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CampaignSource> campaignSourceProvider,
      Provider<ContactSource> contactSourceProvider,
      Provider<TermsVersionSource> termsVersionSourceProvider,
      Provider<AppVersionSource> appVersionSourceProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider,
      Provider<ReportNodeSource> reportNodeSourceProvider,
      Provider<VersionDialog> versionDialogProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    // Each field is final and set once here, so a factory keeps the same thirty-five providers for
    // its whole life; only the values they return can differ between get() calls.
    this.viewProvider = viewProvider;
    this.contactsViewProvider = contactsViewProvider;
    this.customerTypeProvider = customerTypeProvider;
    this.widgetPreferencesProvider = widgetPreferencesProvider;
    this.widgetFactoryProvider = widgetFactoryProvider;
    this.nodeGroupSourceProvider = nodeGroupSourceProvider;
    this.customerSourceProvider = customerSourceProvider;
    this.authorizationUseCaseProvider = authorizationUseCaseProvider;
    this.viewNavigatorProvider = viewNavigatorProvider;
    this.localizationProvider = localizationProvider;
    this.nodeNavigatorProvider = nodeNavigatorProvider;
    this.loggerProvider = loggerProvider;
    this.analyticsProvider = analyticsProvider;
    this.contractBillStatesSourceProvider = contractBillStatesSourceProvider;
    this.personalDataSourcesProvider = personalDataSourcesProvider;
    this.contractsSourceProvider = contractsSourceProvider;
    this.contractReadingStatesSourceProvider = contractReadingStatesSourceProvider;
    this.bannersSourceProvider = bannersSourceProvider;
    this.featuresProvider = featuresProvider;
    this.notificationProviderProvider = notificationProviderProvider;
    this.httpClientProvider = httpClientProvider;
    this.appInfoProvider = appInfoProvider;
    this.preferencesProvider = preferencesProvider;
    this.campaignSourceProvider = campaignSourceProvider;
    this.contactSourceProvider = contactSourceProvider;
    this.termsVersionSourceProvider = termsVersionSourceProvider;
    this.appVersionSourceProvider = appVersionSourceProvider;
    this.exchangeItemSourceProvider = exchangeItemSourceProvider;
    this.exchangeConfigurationProvider = exchangeConfigurationProvider;
    this.apiTranslationsSourceProvider = apiTranslationsSourceProvider;
    this.loyaltyOfferSourceProvider = loyaltyOfferSourceProvider;
    this.reportNodeSourceProvider = reportNodeSourceProvider;
    this.versionDialogProvider = versionDialogProvider;
    this.mainThreadScopeProvider = mainThreadScopeProvider;
    this.backgroundThreadScopeProvider = backgroundThreadScopeProvider;
  }

  /**
   * Each call makes exactly thirty-five provider calls, one per dependency, so building two
   * presenters makes seventy. Java evaluates the arguments left to right, from the dashboard view
   * to the background scope. If one provider throws, the ones after it are not called and no
   * presenter is built. Whether two presenters share, say, the same contracts source depends only
   * on what that provider returns.
   */
  @Override
  public DashboardPresenter get() {
    return newInstance(viewProvider.get(), contactsViewProvider.get(), customerTypeProvider.get(), widgetPreferencesProvider.get(), widgetFactoryProvider.get(), nodeGroupSourceProvider.get(), customerSourceProvider.get(), authorizationUseCaseProvider.get(), viewNavigatorProvider.get(), localizationProvider.get(), nodeNavigatorProvider.get(), loggerProvider.get(), analyticsProvider.get(), contractBillStatesSourceProvider.get(), personalDataSourcesProvider.get(), contractsSourceProvider.get(), contractReadingStatesSourceProvider.get(), bannersSourceProvider.get(), featuresProvider.get(), notificationProviderProvider.get(), httpClientProvider.get(), appInfoProvider.get(), preferencesProvider.get(), campaignSourceProvider.get(), contactSourceProvider.get(), termsVersionSourceProvider.get(), appVersionSourceProvider.get(), exchangeItemSourceProvider.get(), exchangeConfigurationProvider.get(), apiTranslationsSourceProvider.get(), loyaltyOfferSourceProvider.get(), reportNodeSourceProvider.get(), versionDialogProvider.get(), mainThreadScopeProvider.get(), backgroundThreadScopeProvider.get());
  }

  /**
   * Has the same effect as the constructor, with the same providers in the same order. It adds no
   * checks or caching, so both ways of making the factory behave alike.
   */
  public static DashboardPresenter_Factory create(Provider<DashboardContract.View> viewProvider,
      Provider<ContactsContract.View> contactsViewProvider,
      Provider<CustomerType> customerTypeProvider,
      Provider<WidgetPreferences> widgetPreferencesProvider,
      Provider<WidgetFactory> widgetFactoryProvider,
      Provider<NodeGroupSource> nodeGroupSourceProvider,
      Provider<CustomerSource> customerSourceProvider,
      Provider<AuthorizationUseCase> authorizationUseCaseProvider,
      Provider<DashboardContract.ViewNavigator> viewNavigatorProvider,
      Provider<Localization> localizationProvider,
      Provider<NodeNavigator> nodeNavigatorProvider,
      Provider<Logger> loggerProvider,
      Provider<Analytics> analyticsProvider,
      Provider<ContractBillStatesSource> contractBillStatesSourceProvider,
      Provider<Set<PersonalDataSource>> personalDataSourcesProvider,
      Provider<ContractsSource> contractsSourceProvider,
      Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider,
      Provider<BannersSource> bannersSourceProvider,
      Provider<Features> featuresProvider,
      Provider<NotificationProvider> notificationProviderProvider,
      Provider<HttpClient> httpClientProvider,
      Provider<AppInfo> appInfoProvider,
      Provider<Preferences> preferencesProvider,
      Provider<CampaignSource> campaignSourceProvider,
      Provider<ContactSource> contactSourceProvider,
      Provider<TermsVersionSource> termsVersionSourceProvider,
      Provider<AppVersionSource> appVersionSourceProvider,
      Provider<ExchangeItemSource> exchangeItemSourceProvider,
      Provider<ExchangeConfiguration> exchangeConfigurationProvider,
      Provider<ApiTranslationsSource> apiTranslationsSourceProvider,
      Provider<LoyaltyOfferSource> loyaltyOfferSourceProvider,
      Provider<ReportNodeSource> reportNodeSourceProvider,
      Provider<VersionDialog> versionDialogProvider,
      Provider<CoroutineScope> mainThreadScopeProvider,
      Provider<CoroutineScope> backgroundThreadScopeProvider) {
    // The new factory receives the providers exactly as passed, so one provider object can be
    // shared by several factories made here.
    return new DashboardPresenter_Factory(viewProvider, contactsViewProvider, customerTypeProvider, widgetPreferencesProvider, widgetFactoryProvider, nodeGroupSourceProvider, customerSourceProvider, authorizationUseCaseProvider, viewNavigatorProvider, localizationProvider, nodeNavigatorProvider, loggerProvider, analyticsProvider, contractBillStatesSourceProvider, personalDataSourcesProvider, contractsSourceProvider, contractReadingStatesSourceProvider, bannersSourceProvider, featuresProvider, notificationProviderProvider, httpClientProvider, appInfoProvider, preferencesProvider, campaignSourceProvider, contactSourceProvider, termsVersionSourceProvider, appVersionSourceProvider, exchangeItemSourceProvider, exchangeConfigurationProvider, apiTranslationsSourceProvider, loyaltyOfferSourceProvider, reportNodeSourceProvider, versionDialogProvider, mainThreadScopeProvider, backgroundThreadScopeProvider);
  }

  /**
   * Builds a presenter from ready values without any provider. get() goes through here, so this is
   * the single place in the class to change when the presenter's constructor changes. No argument
   * is checked for null; each value is handed on as received.
   */
  public static DashboardPresenter newInstance(DashboardContract.View view,
      ContactsContract.View contactsView,
      CustomerType customerType,
      WidgetPreferences widgetPreferences,
      WidgetFactory widgetFactory,
      NodeGroupSource nodeGroupSource,
      CustomerSource customerSource,
      AuthorizationUseCase authorizationUseCase,
      DashboardContract.ViewNavigator viewNavigator,
      Localization localization,
      NodeNavigator nodeNavigator,
      Logger logger,
      Analytics analytics,
      ContractBillStatesSource contractBillStatesSource,
      Set<PersonalDataSource> personalDataSources,
      ContractsSource contractsSource,
      ContractReadingStatesSource contractReadingStatesSource,
      BannersSource bannersSource,
      Features features,
      NotificationProvider notificationProvider,
      HttpClient httpClient,
      AppInfo appInfo,
      Preferences preferences,
      CampaignSource campaignSource,
      ContactSource contactSource,
      TermsVersionSource termsVersionSource,
      AppVersionSource appVersionSource,
      ExchangeItemSource exchangeItemSource,
      ExchangeConfiguration exchangeConfiguration,
      ApiTranslationsSource apiTranslationsSource,
      LoyaltyOfferSource loyaltyOfferSource,
      ReportNodeSource reportNodeSource,
      VersionDialog versionDialog,
      CoroutineScope mainThreadScope,
      CoroutineScope backgroundThreadScope) {
    // The new presenter is returned as constructed; this class calls none of its methods and does
    // no further setup on it.
    return new DashboardPresenter(view, contactsView, customerType, widgetPreferences, widgetFactory, nodeGroupSource, customerSource, authorizationUseCase, viewNavigator, localization, nodeNavigator, logger, analytics, contractBillStatesSource, personalDataSources, contractsSource, contractReadingStatesSource, bannersSource, features, notificationProvider, httpClient, appInfo, preferences, campaignSource, contactSource, termsVersionSource, appVersionSource, exchangeItemSource, exchangeConfiguration, apiTranslationsSource, loyaltyOfferSource, reportNodeSource, versionDialog, mainThreadScope, backgroundThreadScope);
  }
}
