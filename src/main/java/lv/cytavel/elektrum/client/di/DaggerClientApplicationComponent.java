/*
 * Builds the application-wide object graph: logging, encryption, JSON adapters, database
 * converters, the OkHttp and Retrofit stack, data sources, dashboard widget creators and
 * analytics. It exposes them through the ClientApplicationComponent accessor and inject methods.
 * Builder collects the modules, creating a default for every one except ClientApplicationModule,
 * and passes them to ClientApplicationComponentImpl, whose constructor runs initialize,
 * initialize2 and initialize3 in that order to assign provider fields. Construction only links
 * providers together; no dependency object exists until an accessor, an inject method or another
 * provider calls get. Bindings wrapped in DoubleCheck create one shared instance on their first
 * get, and five DelegateFactory placeholders let bindings that depend on each other in a loop be
 * wired before their real provider exists.
 */
package lv.cytavel.elektrum.client.di;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;
import dagger.internal.SetFactory;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.App;
import lv.cytavel.elektrum.App_MembersInjector;
import lv.cytavel.elektrum.ApplicationObservable;
import lv.cytavel.elektrum.BaseActivity;
import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CountryFeaturesImpl;
import lv.cytavel.elektrum.CountryFeaturesImpl_Factory;
import lv.cytavel.elektrum.DeeplinkActivity;
import lv.cytavel.elektrum.DeeplinkActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.LifecycleCallbacks;
import lv.cytavel.elektrum.LifecycleCallbacksImpl;
import lv.cytavel.elektrum.LifecycleCallbacksImpl_Factory;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.analytics.FirebaseAnalyticsImpl;
import lv.cytavel.elektrum.analytics.FirebaseAnalyticsImpl_Factory;
import lv.cytavel.elektrum.appwidget.exchange.ExchangeAppWidgetProvider;
import lv.cytavel.elektrum.appwidget.exchange.ExchangeAppWidgetProvider_MembersInjector;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.appinfo.AppInfoImpl;
import lv.cytavel.elektrum.client.appinfo.AppInfoImpl_Factory;
import lv.cytavel.elektrum.client.base.BaseFragment;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.api.HttpClientImpl;
import lv.cytavel.elektrum.client.data.api.HttpClientImpl_Factory;
import lv.cytavel.elektrum.client.data.api.interceptor.AuthorizationInterceptor;
import lv.cytavel.elektrum.client.data.api.interceptor.AuthorizationInterceptor_Factory;
import lv.cytavel.elektrum.client.data.api.interceptor.CustomerSentryInterceptor;
import lv.cytavel.elektrum.client.data.api.interceptor.CustomerSentryInterceptor_Factory;
import lv.cytavel.elektrum.client.data.api.interceptor.HeaderInterceptor;
import lv.cytavel.elektrum.client.data.api.interceptor.HeaderInterceptor_Factory;
import lv.cytavel.elektrum.client.data.api.interceptor.MaintenanceInterceptor;
import lv.cytavel.elektrum.client.data.api.interceptor.MaintenanceInterceptor_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.ActionTypeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.ActionTypeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.BarometerTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.BarometerTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.ContractBillStateStatusTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.ContractBillStateStatusTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.CustomerClassTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.CustomerClassTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.EnergoPulseRatingTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.EnergoPulseRatingTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.EqualizedLevelTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageVisibilityTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.LanguageVisibilityTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.LinkTypeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.LinkTypeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.LocalizedStringTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.LocalizedStringTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.NotificationTypeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.NotificationTypeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.PositionTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.PositionTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.SecureStringTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.SiteModeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.SiteModeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.UnixTimestampTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.UserTypeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.UserTypeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.VisibilityTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.VisibilityTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.api.typeadapter.WidgetTypeTypeAdapter;
import lv.cytavel.elektrum.client.data.api.typeadapter.WidgetTypeTypeAdapter_Factory;
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase;
import lv.cytavel.elektrum.client.data.database.dao.ExchangeItemDao;
import lv.cytavel.elektrum.client.data.database.typeconverter.ActionTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ActionTypeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.BarometerColorTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ContractBillStateStatusTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.CustomerClassTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.EnergoPulseRatingTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.EnergoPulseRatingTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.EqualizedLevelTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageListTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LanguageVisibilityTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LinkTypeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.LocalizedStringTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.NotificationTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.NotificationTypeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.PositionTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.PositionTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.PrimitiveListTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.ScaleTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.ScaleTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SecurityTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.SiteModeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SiteModeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartCounterConsumptionTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.SmartInstallationTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.UnixTimestampTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.UserTypeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.VisibilityTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.VisibilityTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.database.typeconverter.WidgetTypeTypeConverter;
import lv.cytavel.elektrum.client.data.database.typeconverter.WidgetTypeTypeConverter_Factory;
import lv.cytavel.elektrum.client.data.model.Widget;
import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSourceImpl;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSourceImpl;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.banners.BannersObservable;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.banners.BannersSourceImpl;
import lv.cytavel.elektrum.client.data.source.banners.BannersSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSourceImpl;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSourceImpl;
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSourceImpl;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSourceImpl;
import lv.cytavel.elektrum.client.data.source.contact.ContactSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSourceImpl;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSourceImpl;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSourceImpl;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSourceImpl;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.device.DeviceSourceImpl;
import lv.cytavel.elektrum.client.data.source.device.DeviceSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSourceImpl;
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSourceImpl;
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfigurationImpl;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfigurationImpl_Factory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSourceImpl;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSourceImpl;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSourceImpl;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSourceImpl;
import lv.cytavel.elektrum.client.data.source.notification.NotificationSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable;
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource;
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSourceImpl;
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSourceImpl;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSourceImpl;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSourceImpl_Factory;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSourceImpl;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSourceImpl_Factory;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.device.DeviceImpl;
import lv.cytavel.elektrum.client.device.DeviceImpl_Factory;
import lv.cytavel.elektrum.client.imageloader.GlideImageLoader;
import lv.cytavel.elektrum.client.imageloader.GlideImageLoader_Factory;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService;
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService_MembersInjector;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.notifications.NotificationProviderImpl;
import lv.cytavel.elektrum.client.notifications.NotificationProviderImpl_Factory;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferencesImpl;
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferencesImpl_Factory;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.preferences.PreferencesImpl;
import lv.cytavel.elektrum.client.preferences.PreferencesImpl_Factory;
import lv.cytavel.elektrum.client.security.AesEncryptor;
import lv.cytavel.elektrum.client.security.AesEncryptor_Factory;
import lv.cytavel.elektrum.client.security.Encryptor;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCacheImpl;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCacheImpl_Factory;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCacheImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog;
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog_MembersInjector;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactoryImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactoryImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferencesImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferencesImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AgreementsWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AppAlertWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BannerWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BannerWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BasicWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ComingSoonWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWebWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.DefaultConcludeAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.DefaultConcludeAgreementWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricityMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricityMainWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricitySecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricitySecondaryWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EnergoPulseWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EnergoPulseWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EqualisedWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EqualisedWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EshopWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EupWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ExchangeWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ExchangeWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasMainWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasSecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasSecondaryWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesMainWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesMainWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesSecondaryWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesSecondaryWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewAgreementWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewGasAgreementWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewGasAgreementWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SolarStatusWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.SubmissionWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VipConsultantWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VipConsultantWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VouchersWidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.VouchersWidgetCreator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelper;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelperImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelperImpl_Factory;
import lv.cytavel.elektrum.client.ui.dialog.editinfo.EditInfoBottomSheetDialogFragment;
import lv.cytavel.elektrum.client.ui.dialog.editinfo.EditInfoBottomSheetDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment;
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage1Fragment;
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage1Fragment_MembersInjector;
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCaseImpl;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCaseImpl_Factory;
import lv.cytavel.elektrum.common.downloader.Downloader;
import lv.cytavel.elektrum.common.downloader.DownloaderImpl;
import lv.cytavel.elektrum.common.downloader.DownloaderImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.localization.LocalizationImpl;
import lv.cytavel.elektrum.common.localization.LocalizationImpl_Factory;
import lv.cytavel.elektrum.common.logger.ErrorLogger;
import lv.cytavel.elektrum.common.logger.ErrorLoggerImpl;
import lv.cytavel.elektrum.common.logger.ErrorLoggerImpl_Factory;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.common.logger.LoggerConfig;
import lv.cytavel.elektrum.common.logger.TimberLogger;
import lv.cytavel.elektrum.common.logger.TimberLogger_Factory;
import lv.cytavel.elektrum.contentprovider.DrivePreferencesImpl;
import lv.cytavel.elektrum.contentprovider.DrivePreferencesImpl_Factory;

import okhttp3.Cache;
import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Suppresses unchecked and rawtypes warnings for the generic Provider, Set and Map wiring in the
 * component below, where providers of concrete classes are combined into collections typed as
 * Object, TypeAdapter<?> or WidgetCreator.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerClientApplicationComponent {
  // Private and empty, so the class cannot be instantiated; builder() is the only way in, and
  // every useful piece of state lives in ClientApplicationComponentImpl.
  private DaggerClientApplicationComponent() {
  }

  // Each call returns a fresh Builder with all module slots null. Components built from separate
  // builders share no memoized instances, because each build creates its own set of DoubleCheck
  // providers.
  public static Builder builder() {
    return new Builder();
  }

  // Holds the eleven modules until build is called. Setters may be called in any order and more
  // than once, with the last non-null value kept. Only ClientApplicationModule has no fallback;
  // every other slot left null is filled with a new no-argument module inside build.
  public static final class Builder {
    /**
     * Null until sourceModule is called or build fills it with a default; the same pattern holds
     * for every module field in this builder.
     */
    private SourceModule sourceModule;

    private UseCaseModule useCaseModule;

    private WidgetCreatorModule widgetCreatorModule;

    private ApiModule apiModule;

    private ConcurrencyModule concurrencyModule;

    private CommonSourceModule commonSourceModule;

    private CommonPersonalDataSourceModule commonPersonalDataSourceModule;

    private PersonalDataSourceModule personalDataSourceModule;

    private DatabaseModule databaseModule;

    private ClientApplicationModule clientApplicationModule;

    private CommonWidgetCreatorModule commonWidgetCreatorModule;

    private Builder() {
    }

    /**
     * The one mandatory module. It supplies the Context that many bindings here need, and build
     * creates no default for it. checkNotNull throws NullPointerException on null, so a null can
     * never be stored to mean "leave unset".
     */
    public Builder clientApplicationModule(ClientApplicationModule clientApplicationModule) {
      this.clientApplicationModule = Preconditions.checkNotNull(clientApplicationModule);
      return this;
    }

    /**
     * Optional override of the CommonSourceModule that build would otherwise create with its
     * no-argument constructor. A null argument throws NullPointerException instead of falling back
     * to the default.
     */
    public Builder commonSourceModule(CommonSourceModule commonSourceModule) {
      this.commonSourceModule = Preconditions.checkNotNull(commonSourceModule);
      return this;
    }

    public Builder sourceModule(SourceModule sourceModule) {
      this.sourceModule = Preconditions.checkNotNull(sourceModule);
      return this;
    }

    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * The given ApiModule instance is kept by the finished component and read again on every
     * apiBaseUrl() call, so whatever this module returns for the base URL governs both Retrofit
     * and direct callers.
     */
    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    /**
     * The component stores this instance and asks it for a coroutine scope on every scope request
     * and every injection that needs one, because the scope bindings here are not memoized.
     */
    public Builder concurrencyModule(ConcurrencyModule concurrencyModule) {
      this.concurrencyModule = Preconditions.checkNotNull(concurrencyModule);
      return this;
    }

    /**
     * Parameter and field share a name, so the explicit this qualifier is required for the
     * assignment to reach the field.
     */
    public Builder commonPersonalDataSourceModule(
        CommonPersonalDataSourceModule commonPersonalDataSourceModule) {
      this.commonPersonalDataSourceModule = Preconditions.checkNotNull(commonPersonalDataSourceModule);
      return this;
    }

    public Builder personalDataSourceModule(PersonalDataSourceModule personalDataSourceModule) {
      this.personalDataSourceModule = Preconditions.checkNotNull(personalDataSourceModule);
      return this;
    }

    public Builder commonWidgetCreatorModule(CommonWidgetCreatorModule commonWidgetCreatorModule) {
      this.commonWidgetCreatorModule = Preconditions.checkNotNull(commonWidgetCreatorModule);
      return this;
    }

    /**
     * Like the other optional setters, replaces the default WidgetCreatorModule that build would
     * create; the module is used only while initialize3 wires the creators that it provides.
     */
    public Builder widgetCreatorModule(WidgetCreatorModule widgetCreatorModule) {
      this.widgetCreatorModule = Preconditions.checkNotNull(widgetCreatorModule);
      return this;
    }

    /**
     * Checks the required module first, so a missing ClientApplicationModule throws
     * IllegalStateException before any default is created. It then fills each null slot with a
     * fresh module. Calling build twice on one builder gives two independent components: they
     * share the module objects, but each has its own memoized instances.
     */
    public ClientApplicationComponent build() {
      Preconditions.checkBuilderRequirement(clientApplicationModule, ClientApplicationModule.class);
      if (commonSourceModule == null) {
        this.commonSourceModule = new CommonSourceModule();
      }
      if (sourceModule == null) {
        this.sourceModule = new SourceModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (concurrencyModule == null) {
        this.concurrencyModule = new ConcurrencyModule();
      }
      if (commonPersonalDataSourceModule == null) {
        this.commonPersonalDataSourceModule = new CommonPersonalDataSourceModule();
      }
      if (personalDataSourceModule == null) {
        this.personalDataSourceModule = new PersonalDataSourceModule();
      }
      if (commonWidgetCreatorModule == null) {
        this.commonWidgetCreatorModule = new CommonWidgetCreatorModule();
      }
      if (widgetCreatorModule == null) {
        this.widgetCreatorModule = new WidgetCreatorModule();
      }
      // The component copies these references into its own constructor parameters. Setter calls
      // made on the builder afterwards do not affect a component that has already been built.
      return new ClientApplicationComponentImpl(clientApplicationModule, commonSourceModule, sourceModule, useCaseModule, apiModule, databaseModule, concurrencyModule, commonPersonalDataSourceModule, personalDataSourceModule, commonWidgetCreatorModule, widgetCreatorModule);
    }
  }

  // Implements ClientApplicationComponent with one Provider field per binding. The declaration
  // order of these fields carries no meaning; the order that matters is the assignment order
  // inside initialize, initialize2 and initialize3, because factories capture provider references
  // at the moment they are created.
  private static final class ClientApplicationComponentImpl implements ClientApplicationComponent {
    /**
     * Only three modules are kept after construction. concurrencyModule serves the coroutine scope
     * methods and injectors, clientApplicationModule serves context() and the messaging-service
     * injector, and apiModule serves apiBaseUrl(). The other modules are used only while the
     * initialize methods run.
     */
    private final ConcurrencyModule concurrencyModule;

    private final ClientApplicationModule clientApplicationModule;

    private final ApiModule apiModule;

    private final ClientApplicationComponentImpl clientApplicationComponentImpl = this;

    /**
     * Unscoped, so each get creates a new ActionTypeTypeAdapter. The adapter that joins the Gson
     * set is reportNodeTypeTypeAdapterProvider, which passes this provider to ApiModule and
     * memoizes the result.
     */
    private Provider<ActionTypeTypeAdapter> actionTypeTypeAdapterProvider;

    /**
     * Unscoped, so each get creates a new ActionTypeTypeConverter. It feeds
     * reportNodeTypeTypeConverterProvider, the memoized entry in the database converter set.
     */
    private Provider<ActionTypeTypeConverter> actionTypeTypeConverterProvider;

    private Provider<AesEncryptor> aesEncryptorProvider;

    private Provider<WidgetCreator> agreementsWidgetCreatorProvider;

    private Provider<Analytics> analyticsProvider;

    /**
     * Not memoized: each get asks ApiModule again. Retrofit, AuthorizationInterceptor and
     * HttpClientImpl read it through this provider, while apiBaseUrl() calls the module method
     * directly.
     */
    private Provider<String> apiBaseUrlProvider;

    private Provider<ApiClient> apiClientProvider;

    private Provider<Retrofit> apiRetrofitProvider;

    private Provider<ApiTranslationsSourceImpl> apiTranslationsSourceImplProvider;

    private Provider<ApiTranslationsSource> apiTranslationsSourceProvider;

    private Provider<WidgetCreator> appAlertWidgetCreatorProvider;

    private Provider<AppInfoImpl> appInfoImplProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<AppVersionSourceImpl> appVersionSourceImplProvider;

    private Provider<AppVersionSource> appVersionSourceProvider;

    private Provider<ApplicationObservable> applicationObservableProvider;

    private Provider<AuthorizationInterceptor> authorizationInterceptorProvider;

    /**
     * Memoized Interceptor form of AuthorizationInterceptor. The OkHttp interceptor set holds this
     * one, not the unsuffixed field, so every request passes through a single instance.
     */
    private Provider<Interceptor> authorizationInterceptorProvider2;

    private Provider<AuthorizationObservable> authorizationObservableProvider;

    private Provider<AuthorizationUseCaseImpl> authorizationUseCaseImplProvider;

    /**
     * Assigned as an empty DelegateFactory at the end of initialize and given its real, memoized
     * provider in initialize2. A get before that point throws IllegalStateException, which cannot
     * happen once the constructor has returned.
     */
    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<BannerWidgetCreator> bannerWidgetCreatorProvider;

    private Provider<WidgetCreator> bannerWidgetCreatorProvider2;

    private Provider<BannersObservable> bannersObservableProvider;

    private Provider<BannersSourceImpl> bannersSourceImplProvider;

    private Provider<BannersSource> bannersSourceProvider;

    private Provider<BarometerColorTypeConverter> barometerColorTypeConverterProvider;

    /**
     * Typed as Object so the converter can join setOfObjectProvider, the Set<Object> passed to the
     * database factory. The concrete-typed provider above it is the one that builds the converter.
     */
    private Provider<Object> barometerColorTypeConverterProvider2;

    private Provider<BarometerTypeAdapter> barometerTypeAdapterProvider;

    /**
     * Typed as TypeAdapter<?> so the adapter can join setOfTypeAdapterOfProvider, the set that
     * Gson is built from. The concrete-typed field above it is unscoped and only feeds this one.
     */
    private Provider<TypeAdapter<?>> barometerTypeAdapterProvider2;

    private Provider<WidgetCreator> basicWidgetCreatorProvider;

    private Provider<Cache> cacheProvider;

    private Provider<CampaignSourceImpl> campaignSourceImplProvider;

    private Provider<CampaignSource> campaignSourceProvider;

    private Provider<ClientManagerObservable> clientManagerObservableProvider;

    private Provider<ClientManagerSourceImpl> clientManagerSourceImplProvider;

    private Provider<ClientManagerSource> clientManagerSourceProvider;

    private Provider<PersonalDataSource> clientManagerSourceProvider2;

    private Provider<WidgetCreator> comingSoonWidgetCreatorProvider;

    private Provider<ConsumptionCacheImpl> consumptionCacheImplProvider;

    private Provider<ConsumptionCache> consumptionCacheProvider;

    private Provider<ConsumptionExchangeItemCache> consumptionExchangeItemCacheProvider;

    private Provider<ConsumptionNodeSourceImpl> consumptionNodeSourceImplProvider;

    private Provider<ConsumptionNodeSource> consumptionNodeSourceProvider;

    private Provider<WidgetCreator> consumptionWebWidgetCreatorProvider;

    private Provider<WidgetCreator> consumptionWidgetCreatorProvider;

    private Provider<ContactSourceImpl> contactSourceImplProvider;

    private Provider<ContactSource> contactSourceProvider;

    private Provider<ContractBillStateStatusTypeAdapter> contractBillStateStatusTypeAdapterProvider;

    private Provider<TypeAdapter<?>> contractBillStateStatusTypeAdapterProvider2;

    private Provider<ContractBillStateStatusTypeConverter> contractBillStateStatusTypeConverterProvider;

    private Provider<Object> contractBillStateStatusTypeConverterProvider2;

    private Provider<ContractBillStatesObservable> contractBillStatesObservableProvider;

    private Provider<ContractBillStatesSourceImpl> contractBillStatesSourceImplProvider;

    private Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

    private Provider<PersonalDataSource> contractBillStatesSourceProvider2;

    private Provider<ContractReadingStatesObservable> contractReadingStatesObservableProvider;

    private Provider<ContractReadingStatesSourceImpl> contractReadingStatesSourceImplProvider;

    private Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

    private Provider<PersonalDataSource> contractReadingStatesSourceProvider2;

    private Provider<ContractsObservable> contractsObservableProvider;

    private Provider<ContractsSourceImpl> contractsSourceImplProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<PersonalDataSource> contractsSourceProvider2;

    private Provider<CountryFeaturesImpl> countryFeaturesImplProvider;

    /**
     * Unscoped: each get calls into ClientApplicationModule. context() and the messaging-service
     * injector call the same module method directly rather than going through this field.
     */
    private Provider<Context> ctxProvider;

    private Provider<CustomerClassTypeAdapter> customerClassTypeAdapterProvider;

    private Provider<TypeAdapter<?>> customerClassTypeAdapterProvider2;

    private Provider<CustomerClassTypeConverter> customerClassTypeConverterProvider;

    private Provider<Object> customerClassTypeConverterProvider2;

    private Provider<CustomerObservable> customerObservableProvider;

    private Provider<CustomerSentryInterceptor> customerSentryInterceptorProvider;

    private Provider<Interceptor> customerSentryInterceptorProvider2;

    private Provider<CustomerSourceImpl> customerSourceImplProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<DefaultConcludeAgreementWidgetCreator> defaultConcludeAgreementWidgetCreatorProvider;

    private Provider<WidgetCreator> defaultConcludeAgreementWidgetCreatorProvider2;

    private Provider<DeviceImpl> deviceImplProvider;

    private Provider<Device> deviceProvider;

    private Provider<DeviceSourceImpl> deviceSourceImplProvider;

    private Provider<DeviceSource> deviceSourceProvider;

    private Provider<DownloaderImpl> downloaderImplProvider;

    private Provider<Downloader> downloaderProvider;

    private Provider<DrivePreferencesImpl> drivePreferencesImplProvider;

    private Provider<lv.cytavel.elektrum.contentprovider.DrivePreferences> drivePreferencesProvider;

    private Provider<SharedPreferences> driveSharedPreferencesProvider;

    private Provider<ElectricityMainWidgetCreator> electricityMainWidgetCreatorProvider;

    private Provider<WidgetCreator> electricityMainWidgetCreatorProvider2;

    private Provider<ElectricitySecondaryWidgetCreator> electricitySecondaryWidgetCreatorProvider;

    private Provider<WidgetCreator> electricitySecondaryWidgetCreatorProvider2;

    private Provider<ElektrumDatabase> elektrumDatabaseProvider;

    private Provider<Encryptor> encryptorProvider;

    private Provider<EnergoPulseObservable> energoPulseObservableProvider;

    private Provider<EnergoPulseRatingTypeAdapter> energoPulseRatingTypeAdapterProvider;

    private Provider<TypeAdapter<?>> energoPulseRatingTypeAdapterProvider2;

    private Provider<EnergoPulseRatingTypeConverter> energoPulseRatingTypeConverterProvider;

    private Provider<Object> energoPulseRatingTypeConverterProvider2;

    private Provider<EnergoPulseSourceImpl> energoPulseSourceImplProvider;

    private Provider<EnergoPulseSource> energoPulseSourceProvider;

    private Provider<PersonalDataSource> energoPulseSourceProvider2;

    private Provider<EnergoPulseWidgetCreator> energoPulseWidgetCreatorProvider;

    private Provider<WidgetCreator> energoPulseWidgetCreatorProvider2;

    private Provider<EnergyEfficiencyItemsSourceImpl> energyEfficiencyItemsSourceImplProvider;

    private Provider<EnergyEfficiencyItemsSource> energyEfficiencyItemsSourceProvider;

    private Provider<EqualisedWidgetCreator> equalisedWidgetCreatorProvider;

    private Provider<WidgetCreator> equalisedWidgetCreatorProvider2;

    private Provider<TypeAdapter<?>> equalizedLevelTypeAdapterProvider;

    private Provider<Object> equalizedLevelTypeConverterProvider;

    private Provider<ErrorLoggerImpl> errorLoggerImplProvider;

    private Provider<ErrorLogger> errorLoggerProvider;

    private Provider<WidgetCreator> eshopWidgetCreatorProvider;

    private Provider<WidgetCreator> eupWidgetCreatorProvider;

    private Provider<EventListener.Factory> eventListenerFactoryProvider;

    private Provider<ExchangeConfigurationImpl> exchangeConfigurationImplProvider;

    private Provider<ExchangeItemDao> exchangeDaoProvider;

    private Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

    private Provider<ExchangeItemSourceImpl> exchangeItemSourceImplProvider;

    private Provider<ExchangeObservable> exchangeObservableProvider;

    private Provider<ExchangeItemSource> exchangeSourceProvider;

    private Provider<ExchangeConfiguration> exchangeWidgetConfigurationProvider;

    private Provider<ExchangeWidgetCreator> exchangeWidgetCreatorProvider;

    private Provider<WidgetCreator> exchangeWidgetCreatorProvider2;

    /**
     * Stays an empty DelegateFactory until initialize2 sets it, because LocalizationImpl takes
     * Features while CountryFeaturesImpl, which backs Features, takes Localization.
     */
    private Provider<Features> featuresProvider;

    private Provider<FirebaseAnalyticsImpl> firebaseAnalyticsImplProvider;

    private Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

    private Provider<GasMainWidgetCreator> gasMainWidgetCreatorProvider;

    private Provider<WidgetCreator> gasMainWidgetCreatorProvider2;

    private Provider<GasSecondaryWidgetCreator> gasSecondaryWidgetCreatorProvider;

    private Provider<WidgetCreator> gasSecondaryWidgetCreatorProvider2;

    private Provider<GlideImageLoader> glideImageLoaderProvider;

    private Provider<Gson> gsonProvider;

    private Provider<HeaderInterceptor> headerInterceptorProvider;

    private Provider<Interceptor> headerInterceptorProvider2;

    private Provider<HttpClientImpl> httpClientImplProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<HttpLoggingInterceptor.Logger> httpLoggingInterceptorLoggerProvider;

    private Provider<Interceptor> httpLoggingInterceptorProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<InvoicesMainWidgetCreator> invoicesMainWidgetCreatorProvider;

    private Provider<WidgetCreator> invoicesMainWidgetCreatorProvider2;

    private Provider<InvoicesSecondaryWidgetCreator> invoicesSecondaryWidgetCreatorProvider;

    private Provider<WidgetCreator> invoicesSecondaryWidgetCreatorProvider2;

    private Provider<TypeAdapter<?>> languageListTypeAdapterProvider;

    private Provider<LanguageListTypeConverter> languageListTypeConverterProvider;

    private Provider<Object> languageListTypeConverterProvider2;

    private Provider<LanguageTypeAdapter> languageTypeAdapterProvider;

    private Provider<Object> languageVisibilityConverterProvider;

    private Provider<LanguageVisibilityTypeAdapter> languageVisibilityTypeAdapterProvider;

    private Provider<TypeAdapter<?>> languageVisibilityTypeAdapterProvider2;

    private Provider<LanguageVisibilityTypeConverter> languageVisibilityTypeConverterProvider;

    private Provider<LifecycleCallbacksImpl> lifecycleCallbacksImplProvider;

    /**
     * Empty DelegateFactory until initialize2 sets it. MaintenanceInterceptor needs
     * LifecycleCallbacks, and LifecycleCallbacksImpl needs the authorization use case, which in
     * turn reaches the OkHttp client.
     */
    private Provider<LifecycleCallbacks> lifecycleCallbacksProvider;

    private Provider<LinkTypeTypeAdapter> linkTypeTypeAdapterProvider;

    private Provider<TypeAdapter<?>> linkTypeTypeAdapterProvider2;

    private Provider<LinkTypeTypeConverter> linkTypeTypeConverterProvider;

    private Provider<Object> linkTypeTypeConverterProvider2;

    private Provider<LocalizationImpl> localizationImplProvider;

    private Provider<Localization> localizationProvider;

    private Provider<LocalizedStringTypeAdapter> localizedStringTypeAdapterProvider;

    private Provider<TypeAdapter<?>> localizedStringTypeAdapterProvider2;

    private Provider<LocalizedStringTypeConverter> localizedStringTypeConverterProvider;

    private Provider<Object> localizedStringTypeConverterProvider2;

    private Provider<LoggerConfig> loggerConfigProvider;

    private Provider<Logger> loggerProvider;

    private Provider<LoyaltyOfferPreferencesImpl> loyaltyOfferPreferencesImplProvider;

    private Provider<LoyaltyOfferPreferences> loyaltyOfferPreferencesProvider;

    private Provider<LoyaltyOfferSourceImpl> loyaltyOfferSourceImplProvider;

    private Provider<LoyaltyOfferSource> loyaltyOffersItemsSourceProvider;

    private Provider<LoyaltyOffersObservable> loyaltyOffersObservableProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<MaintenanceInterceptor> maintenanceInterceptorProvider;

    private Provider<Interceptor> maintenanceInterceptorProvider2;

    /**
     * Empty DelegateFactory from initialize2 until initialize3 fills it with 25 entries. Two
     * creators inside the map capture this same provider.
     */
    private Provider<Map<Widget.Type, WidgetCreator>> mapOfTypeAndWidgetCreatorProvider;

    private Provider<NodeGroupSource> menuGroupSourceProvider;

    /**
     * Three interceptors that need nothing from the authorization side: logging,
     * sentryInterceptorProvider and customerSentryInterceptorProvider2. Because of that, this set
     * can be completed in initialize.
     */
    private Provider<Set<Interceptor>> networkInterceptorSetOfInterceptorProvider;

    private Provider<NewAgreementWidgetCreator> newAgreementWidgetCreatorProvider;

    private Provider<WidgetCreator> newAgreementWidgetCreatorProvider2;

    private Provider<NewGasAgreementWidgetCreator> newGasAgreementWidgetCreatorProvider;

    private Provider<WidgetCreator> newGasAgreementWidgetCreatorProvider2;

    private Provider<NodeGroupObservable> nodeGroupObservableProvider;

    private Provider<NodeGroupSourceImpl> nodeGroupSourceImplProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<NotificationProviderImpl> notificationProviderImplProvider;

    private Provider<NotificationSourceImpl> notificationSourceImplProvider;

    private Provider<NotificationSource> notificationSourceProvider;

    private Provider<NotificationTypeTypeAdapter> notificationTypeTypeAdapterProvider;

    private Provider<TypeAdapter<?>> notificationTypeTypeAdapterProvider2;

    private Provider<NotificationTypeTypeConverter> notificationTypeTypeConverterProvider;

    private Provider<Object> notificationTypeTypeConverterProvider2;

    private Provider<NotificationsObservable> notificationsObservableProvider;

    /**
     * Empty DelegateFactory between its creation and its setDelegate call in initialize2.
     * Retrofit, HttpClientImpl and GlideImageLoader all capture it, so they end up sharing one
     * memoized client.
     */
    private Provider<OkHttpClient> okHttpClientProvider;

    private Provider<PositionTypeAdapter> positionTypeAdapterProvider;

    private Provider<TypeAdapter<?>> positionTypeAdapterProvider2;

    private Provider<PositionTypeConverter> positionTypeConverterProvider;

    private Provider<Object> positionTypeConverterProvider2;

    private Provider<PreferencesImpl> preferencesImplProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<Object> primitiveListTypeConverterProvider;

    private Provider<ProductGroupSourceImpl> productGroupSourceImplProvider;

    private Provider<ProductGroupSource> productGroupSourceProvider;

    private Provider<ReportNodeSourceImpl> reportNodeSourceImplProvider;

    private Provider<ReportNodeSource> reportNodeSourceProvider;

    private Provider<TypeAdapter<?>> reportNodeTypeTypeAdapterProvider;

    private Provider<Object> reportNodeTypeTypeConverterProvider;

    private Provider<ScaleTypeConverter> scaleTypeConverterProvider;

    private Provider<Object> scaleTypeConverterProvider2;

    private Provider<TypeAdapter<?>> secureStringTypeAdapterProvider;

    private Provider<Object> secureTypeConverterProvider;

    private Provider<SecurityTypeConverter> securityTypeConverterProvider;

    private Provider<Interceptor> sentryInterceptorProvider;

    /**
     * Set of authorization, header and maintenance interceptors. It is built in initialize2 only
     * after the authorization and lifecycle placeholders exist, because two of its members depend
     * on them.
     */
    private Provider<Set<Interceptor>> setOfInterceptorProvider;

    private Provider<Set<Object>> setOfObjectProvider;

    /**
     * Holds the same five sources that personalDataSources() assembles by hand.
     * AuthorizationUseCaseImpl receives this provider.
     */
    private Provider<Set<PersonalDataSource>> setOfPersonalDataSourceProvider;

    /**
     * Gets once from each of the 18 memoized adapters to form the set Gson is built from. Each get
     * on this SetFactory builds a new Set object, but its elements are the same shared adapters.
     */
    private Provider<Set<TypeAdapter<?>>> setOfTypeAdapterOfProvider;

    private Provider<Object> siteModeConverterProvider;

    private Provider<SiteModeTypeAdapter> siteModeTypeAdapterProvider;

    private Provider<TypeAdapter<?>> siteModeTypeAdapterProvider2;

    private Provider<SiteModeTypeConverter> siteModeTypeConverterProvider;

    private Provider<SmartCounterConsumptionTypeConverter> smartCounterConsumptionTypeConverterProvider;

    private Provider<Object> smartCounterConsumptionTypeConverterProvider2;

    private Provider<SmartInstallationTypeConverter> smartInstallationTypeConverterProvider;

    private Provider<Object> smartInstallationTypeConverterProvider2;

    private Provider<WidgetCreator> solarStatusWidgetCreatorProvider;

    private Provider<WidgetCreator> submissionFormsWidgetCreatorProvider;

    private Provider<SubmissionSourceImpl> submissionSourceImplProvider;

    private Provider<SubmissionSource> submissionsSourceProvider;

    private Provider<TermsVersionSourceImpl> termsVersionSourceImplProvider;

    private Provider<TermsVersionSource> termsVersionSourceProvider;

    private Provider<TimberLogger> timberLoggerProvider;

    private Provider<Object> unixTimestampConverterProvider;

    private Provider<TypeAdapter<?>> unixTimestampTypeAdapterProvider;

    private Provider<UserTypeTypeAdapter> userTypeTypeAdapterProvider;

    private Provider<TypeAdapter<?>> userTypeTypeAdapterProvider2;

    private Provider<UserTypeTypeConverter> userTypeTypeConverterProvider;

    private Provider<Object> userTypeTypeConverterProvider2;

    private Provider<VipConsultantWidgetCreator> vipConsultantWidgetCreatorProvider;

    private Provider<WidgetCreator> vipConsultantWidgetCreatorProvider2;

    private Provider<VisibilityTypeAdapter> visibilityTypeAdapterProvider;

    private Provider<TypeAdapter<?>> visibilityTypeAdapterProvider2;

    private Provider<VisibilityTypeConverter> visibilityTypeConverterProvider;

    private Provider<Object> visibilityTypeConverterProvider2;

    private Provider<VouchersWidgetCreator> vouchersWidgetCreatorProvider;

    private Provider<WidgetCreator> vouchersWidgetCreatorProvider2;

    private Provider<WidgetCreatorHelperImpl> widgetCreatorHelperImplProvider;

    private Provider<WidgetCreatorHelper> widgetCreatorHelperProvider;

    private Provider<WidgetFactoryImpl> widgetFactoryImplProvider;

    private Provider<WidgetFactory> widgetFactoryProvider;

    private Provider<WidgetPreferencesImpl> widgetPreferencesImplProvider;

    private Provider<WidgetPreferences> widgetPreferencesProvider;

    private Provider<WidgetTypeTypeAdapter> widgetTypeTypeAdapterProvider;

    private Provider<TypeAdapter<?>> widgetTypeTypeAdapterProvider2;

    private Provider<WidgetTypeTypeConverter> widgetTypeTypeConverterProvider;

    private Provider<Object> widgetTypeTypeConverterProvider2;

    /**
     * Stores the three modules still needed after construction, then runs the three initialize
     * methods strictly in order. Each method reads provider fields assigned by the earlier ones,
     * and initialize2 and initialize3 fill DelegateFactory placeholders opened earlier. No
     * dependency object is created here; the first get on a provider does that.
     */
    private ClientApplicationComponentImpl(ClientApplicationModule clientApplicationModuleParam,
        CommonSourceModule commonSourceModuleParam, SourceModule sourceModuleParam,
        UseCaseModule useCaseModuleParam, ApiModule apiModuleParam,
        DatabaseModule databaseModuleParam, ConcurrencyModule concurrencyModuleParam,
        CommonPersonalDataSourceModule commonPersonalDataSourceModuleParam,
        PersonalDataSourceModule personalDataSourceModuleParam,
        CommonWidgetCreatorModule commonWidgetCreatorModuleParam,
        WidgetCreatorModule widgetCreatorModuleParam) {
      this.concurrencyModule = concurrencyModuleParam;
      this.clientApplicationModule = clientApplicationModuleParam;
      this.apiModule = apiModuleParam;
      // Must run first: it assigns loggerProvider, gsonProvider, elektrumDatabaseProvider,
      // networkInterceptorSetOfInterceptorProvider and the authorizationUseCaseProvider
      // placeholder. initialize2 passes all of them to factory create calls, and a field still
      // null at that point would be captured as null.
      initialize(clientApplicationModuleParam, commonSourceModuleParam, sourceModuleParam, useCaseModuleParam, apiModuleParam, databaseModuleParam, concurrencyModuleParam, commonPersonalDataSourceModuleParam, personalDataSourceModuleParam, commonWidgetCreatorModuleParam, widgetCreatorModuleParam);
      // Must run before initialize3. It opens mapOfTypeAndWidgetCreatorProvider and assigns the
      // sources, httpClientProvider and widgetCreatorHelperImplProvider that the widget creators
      // wired in initialize3 capture.
      initialize2(clientApplicationModuleParam, commonSourceModuleParam, sourceModuleParam, useCaseModuleParam, apiModuleParam, databaseModuleParam, concurrencyModuleParam, commonPersonalDataSourceModuleParam, personalDataSourceModuleParam, commonWidgetCreatorModuleParam, widgetCreatorModuleParam);
      // Last step. After it returns, every DelegateFactory has a delegate and every field is
      // non-null, so any accessor or inject method can call get.
      initialize3(clientApplicationModuleParam, commonSourceModuleParam, sourceModuleParam, useCaseModuleParam, apiModuleParam, databaseModuleParam, concurrencyModuleParam, commonPersonalDataSourceModuleParam, personalDataSourceModuleParam, commonWidgetCreatorModuleParam, widgetCreatorModuleParam);
    }

    /**
     * Wires the base layer: context, app info, device, the logger chain, the encryptor, every
     * database converter and Gson adapter, Gson itself, the database, the HTTP cache and the three
     * interceptors that need no authorization. A factory stores the provider reference it is
     * given, so each field used as an argument must be assigned on an earlier line unless it is a
     * DelegateFactory placeholder.
     */
    private void initialize(final ClientApplicationModule clientApplicationModuleParam,
        final CommonSourceModule commonSourceModuleParam, final SourceModule sourceModuleParam,
        final UseCaseModule useCaseModuleParam, final ApiModule apiModuleParam,
        final DatabaseModule databaseModuleParam, final ConcurrencyModule concurrencyModuleParam,
        final CommonPersonalDataSourceModule commonPersonalDataSourceModuleParam,
        final PersonalDataSourceModule personalDataSourceModuleParam,
        final CommonWidgetCreatorModule commonWidgetCreatorModuleParam,
        final WidgetCreatorModule widgetCreatorModuleParam) {
      // Assigned first because its UseCaseModule binding needs no other provider. The same
      // memoized instance is later shared by AuthorizationInterceptor, AuthorizationUseCaseImpl,
      // the App injector and authorizationObservable().
      this.authorizationObservableProvider = DoubleCheck.provider(UseCaseModule_AuthorizationObservableFactory.create(useCaseModuleParam));
      this.ctxProvider = ClientApplicationModule_CtxFactory.create(clientApplicationModuleParam);
      // AppInfoImpl needs only the Context. appInfoProvider, on the next line, memoizes the
      // module's AppInfo binding, and loggerConfigProvider, the HTTP logging interceptor and the
      // database all read that binding.
      this.appInfoImplProvider = AppInfoImpl_Factory.create(ctxProvider);
      this.appInfoProvider = DoubleCheck.provider(ClientApplicationModule_AppInfoFactory.create(clientApplicationModuleParam, appInfoImplProvider));
      this.loggerConfigProvider = DoubleCheck.provider(ClientApplicationModule_LoggerConfigFactory.create(clientApplicationModuleParam, appInfoProvider));
      this.deviceImplProvider = DeviceImpl_Factory.create(ctxProvider);
      // Device is memoized here because ErrorLoggerImpl, just below, takes it. Many later bindings
      // also take it: preferences, exchange configuration, sources, notification provider,
      // downloader and the consumption cache.
      this.deviceProvider = DoubleCheck.provider(ClientApplicationModule_DeviceFactory.create(clientApplicationModuleParam, deviceImplProvider));
      // TimberLogger takes both loggerConfigProvider and errorLoggerProvider, which fixes the
      // order of these lines: appInfo before loggerConfig, device before errorLogger, and both
      // before the logger.
      this.errorLoggerImplProvider = ErrorLoggerImpl_Factory.create(ctxProvider, deviceProvider);
      this.errorLoggerProvider = DoubleCheck.provider(ClientApplicationModule_ErrorLoggerFactory.create(clientApplicationModuleParam, errorLoggerImplProvider));
      this.timberLoggerProvider = TimberLogger_Factory.create(loggerConfigProvider, errorLoggerProvider);
      // The shared Logger. Most converters and adapters below take it, as do the database, the
      // HTTP logging interceptor logger, the use cases and the analytics, so it must be assigned
      // before any of them.
      this.loggerProvider = DoubleCheck.provider(ClientApplicationModule_LoggerFactory.create(clientApplicationModuleParam, timberLoggerProvider));
      // No dependencies. The same memoized instance goes to BaseFragment, BaseActivity,
      // DeeplinkActivity and LifecycleCallbacksImpl, and is returned by applicationObservable().
      this.applicationObservableProvider = DoubleCheck.provider(ClientApplicationModule_ApplicationObservableFactory.create(clientApplicationModuleParam));
      // UnixTimestamp, PrimitiveList and EqualizedLevel converters have no dependencies, so their
      // concrete factories are created inline and only the memoized DatabaseModule binding is kept
      // in a field.
      this.unixTimestampConverterProvider = DoubleCheck.provider(DatabaseModule_UnixTimestampConverterFactory.create(databaseModuleParam, UnixTimestampTypeConverter_Factory.create()));
      // Most converters use a two-step pattern: an unscoped factory builds the concrete class with
      // the Logger, and the DatabaseModule binding wrapped in DoubleCheck gives the database one
      // Object-typed instance per component.
      this.localizedStringTypeConverterProvider = LocalizedStringTypeConverter_Factory.create(loggerProvider);
      this.localizedStringTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_LocalizedStringTypeConverterFactory.create(databaseModuleParam, localizedStringTypeConverterProvider));
      this.languageListTypeConverterProvider = LanguageListTypeConverter_Factory.create(loggerProvider);
      this.languageListTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_LanguageListTypeConverterFactory.create(databaseModuleParam, languageListTypeConverterProvider));
      this.visibilityTypeConverterProvider = VisibilityTypeConverter_Factory.create(loggerProvider);
      this.visibilityTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_VisibilityTypeConverterFactory.create(databaseModuleParam, visibilityTypeConverterProvider));
      this.siteModeTypeConverterProvider = SiteModeTypeConverter_Factory.create(loggerProvider);
      // Here the memoized binding is named siteModeConverterProvider rather than following the
      // 2-suffix pattern; it is this name that joins setOfObjectProvider.
      this.siteModeConverterProvider = DoubleCheck.provider(DatabaseModule_SiteModeConverterFactory.create(databaseModuleParam, siteModeTypeConverterProvider));
      this.widgetTypeTypeConverterProvider = WidgetTypeTypeConverter_Factory.create(loggerProvider);
      this.widgetTypeTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_WidgetTypeTypeConverterFactory.create(databaseModuleParam, widgetTypeTypeConverterProvider));
      this.linkTypeTypeConverterProvider = LinkTypeTypeConverter_Factory.create(loggerProvider);
      this.linkTypeTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_LinkTypeTypeConverterFactory.create(databaseModuleParam, linkTypeTypeConverterProvider));
      this.userTypeTypeConverterProvider = UserTypeTypeConverter_Factory.create(loggerProvider);
      this.userTypeTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_UserTypeTypeConverterFactory.create(databaseModuleParam, userTypeTypeConverterProvider));
      // AesEncryptor reads the Context. The memoized Encryptor is shared by SecurityTypeConverter
      // on the next lines and by SmartCounterConsumptionTypeConverter further down.
      this.aesEncryptorProvider = AesEncryptor_Factory.create(ctxProvider);
      this.encryptorProvider = DoubleCheck.provider(ClientApplicationModule_EncryptorFactory.create(clientApplicationModuleParam, aesEncryptorProvider));
      this.securityTypeConverterProvider = SecurityTypeConverter_Factory.create(encryptorProvider);
      // SecurityTypeConverter is stored under secureTypeConverterProvider. Any change to the
      // Encryptor binding affects both this converter and the smart counter consumption converter.
      this.secureTypeConverterProvider = DoubleCheck.provider(DatabaseModule_SecureTypeConverterFactory.create(databaseModuleParam, securityTypeConverterProvider));
      this.primitiveListTypeConverterProvider = DoubleCheck.provider(DatabaseModule_PrimitiveListTypeConverterFactory.create(databaseModuleParam, PrimitiveListTypeConverter_Factory.create()));
      this.energoPulseRatingTypeConverterProvider = EnergoPulseRatingTypeConverter_Factory.create(loggerProvider);
      this.energoPulseRatingTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_EnergoPulseRatingTypeConverterFactory.create(databaseModuleParam, energoPulseRatingTypeConverterProvider));
      this.contractBillStateStatusTypeConverterProvider = ContractBillStateStatusTypeConverter_Factory.create(loggerProvider);
      this.contractBillStateStatusTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_ContractBillStateStatusTypeConverterFactory.create(databaseModuleParam, contractBillStateStatusTypeConverterProvider));
      this.equalizedLevelTypeConverterProvider = DoubleCheck.provider(DatabaseModule_EqualizedLevelTypeConverterFactory.create(databaseModuleParam, EqualizedLevelTypeConverter_Factory.create()));
      // The Gson adapters mirror the converters: UnixTimestamp, SecureString and EqualizedLevel
      // adapters take no arguments and are built inline, while the others take loggerProvider and
      // go through an ApiModule binding memoized by DoubleCheck.
      this.unixTimestampTypeAdapterProvider = DoubleCheck.provider(ApiModule_UnixTimestampTypeAdapterFactory.create(apiModuleParam, UnixTimestampTypeAdapter_Factory.create()));
      this.localizedStringTypeAdapterProvider = LocalizedStringTypeAdapter_Factory.create(loggerProvider);
      this.localizedStringTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_LocalizedStringTypeAdapterFactory.create(apiModuleParam, localizedStringTypeAdapterProvider));
      this.siteModeTypeAdapterProvider = SiteModeTypeAdapter_Factory.create(loggerProvider);
      this.siteModeTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_SiteModeTypeAdapterFactory.create(apiModuleParam, siteModeTypeAdapterProvider));
      this.visibilityTypeAdapterProvider = VisibilityTypeAdapter_Factory.create(loggerProvider);
      this.visibilityTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_VisibilityTypeAdapterFactory.create(apiModuleParam, visibilityTypeAdapterProvider));
      this.widgetTypeTypeAdapterProvider = WidgetTypeTypeAdapter_Factory.create(loggerProvider);
      this.widgetTypeTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_WidgetTypeTypeAdapterFactory.create(apiModuleParam, widgetTypeTypeAdapterProvider));
      this.linkTypeTypeAdapterProvider = LinkTypeTypeAdapter_Factory.create(loggerProvider);
      this.linkTypeTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_LinkTypeTypeAdapterFactory.create(apiModuleParam, linkTypeTypeAdapterProvider));
      // No memoized LanguageTypeAdapter of its own exists. ApiModule receives this provider, and
      // its result is stored as languageListTypeAdapterProvider, the entry that joins the Gson
      // set.
      this.languageTypeAdapterProvider = LanguageTypeAdapter_Factory.create(loggerProvider);
      this.languageListTypeAdapterProvider = DoubleCheck.provider(ApiModule_LanguageListTypeAdapterFactory.create(apiModuleParam, languageTypeAdapterProvider));
      this.secureStringTypeAdapterProvider = DoubleCheck.provider(ApiModule_SecureStringTypeAdapterFactory.create(apiModuleParam, SecureStringTypeAdapter_Factory.create()));
      this.userTypeTypeAdapterProvider = UserTypeTypeAdapter_Factory.create(loggerProvider);
      this.userTypeTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_UserTypeTypeAdapterFactory.create(apiModuleParam, userTypeTypeAdapterProvider));
      this.energoPulseRatingTypeAdapterProvider = EnergoPulseRatingTypeAdapter_Factory.create(loggerProvider);
      this.energoPulseRatingTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_EnergoPulseRatingTypeAdapterFactory.create(apiModuleParam, energoPulseRatingTypeAdapterProvider));
      this.contractBillStateStatusTypeAdapterProvider = ContractBillStateStatusTypeAdapter_Factory.create(loggerProvider);
      this.contractBillStateStatusTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_ContractBillStateStatusTypeAdapterFactory.create(apiModuleParam, contractBillStateStatusTypeAdapterProvider));
      this.equalizedLevelTypeAdapterProvider = DoubleCheck.provider(ApiModule_EqualizedLevelTypeAdapterFactory.create(apiModuleParam, EqualizedLevelTypeAdapter_Factory.create()));
      this.barometerTypeAdapterProvider = BarometerTypeAdapter_Factory.create(loggerProvider);
      this.barometerTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_BarometerTypeAdapterFactory.create(apiModuleParam, barometerTypeAdapterProvider));
      this.notificationTypeTypeAdapterProvider = NotificationTypeTypeAdapter_Factory.create(loggerProvider);
      this.notificationTypeTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_NotificationTypeTypeAdapterFactory.create(apiModuleParam, notificationTypeTypeAdapterProvider));
      this.customerClassTypeAdapterProvider = CustomerClassTypeAdapter_Factory.create(loggerProvider);
      this.customerClassTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_CustomerClassTypeAdapterFactory.create(apiModuleParam, customerClassTypeAdapterProvider));
      this.languageVisibilityTypeAdapterProvider = LanguageVisibilityTypeAdapter_Factory.create(loggerProvider);
      this.languageVisibilityTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_LanguageVisibilityTypeAdapterFactory.create(apiModuleParam, languageVisibilityTypeAdapterProvider));
      this.positionTypeAdapterProvider = PositionTypeAdapter_Factory.create(loggerProvider);
      this.positionTypeAdapterProvider2 = DoubleCheck.provider(ApiModule_PositionTypeAdapterFactory.create(apiModuleParam, positionTypeAdapterProvider));
      this.actionTypeTypeAdapterProvider = ActionTypeTypeAdapter_Factory.create(loggerProvider);
      // The ActionTypeTypeAdapter provider is the input to the reportNodeType binding. Removing
      // actionTypeTypeAdapterProvider would leave this binding without its argument.
      this.reportNodeTypeTypeAdapterProvider = DoubleCheck.provider(ApiModule_ReportNodeTypeTypeAdapterFactory.create(apiModuleParam, actionTypeTypeAdapterProvider));
      // The builder(18, 0) arguments presize for 18 individual contributions and no collection
      // contributions, matching the 18 addProvider calls. Dagger's SetFactory rejects a null
      // element on get, so each adapter binding must return non-null.
      this.setOfTypeAdapterOfProvider = SetFactory.<TypeAdapter<?>>builder(18, 0).addProvider(unixTimestampTypeAdapterProvider).addProvider(localizedStringTypeAdapterProvider2).addProvider(siteModeTypeAdapterProvider2).addProvider(visibilityTypeAdapterProvider2).addProvider(widgetTypeTypeAdapterProvider2).addProvider(linkTypeTypeAdapterProvider2).addProvider(languageListTypeAdapterProvider).addProvider(secureStringTypeAdapterProvider).addProvider(userTypeTypeAdapterProvider2).addProvider(energoPulseRatingTypeAdapterProvider2).addProvider(contractBillStateStatusTypeAdapterProvider2).addProvider(equalizedLevelTypeAdapterProvider).addProvider(barometerTypeAdapterProvider2).addProvider(notificationTypeTypeAdapterProvider2).addProvider(customerClassTypeAdapterProvider2).addProvider(languageVisibilityTypeAdapterProvider2).addProvider(positionTypeAdapterProvider2).addProvider(reportNodeTypeTypeAdapterProvider).build();
      // Gson depends only on the adapter set. Three database converters below take gsonProvider,
      // so this line has to stay above them, which also makes the database indirectly depend on
      // every adapter.
      this.gsonProvider = DoubleCheck.provider(ApiModule_GsonFactory.create(apiModuleParam, setOfTypeAdapterOfProvider));
      // Takes Gson, the Encryptor and the ErrorLogger, so its position is fixed after
      // gsonProvider, encryptorProvider and errorLoggerProvider are all assigned.
      this.smartCounterConsumptionTypeConverterProvider = SmartCounterConsumptionTypeConverter_Factory.create(gsonProvider, encryptorProvider, errorLoggerProvider);
      this.smartCounterConsumptionTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_SmartCounterConsumptionTypeConverterFactory.create(databaseModuleParam, smartCounterConsumptionTypeConverterProvider));
      this.barometerColorTypeConverterProvider = BarometerColorTypeConverter_Factory.create(loggerProvider);
      this.barometerColorTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_BarometerColorTypeConverterFactory.create(databaseModuleParam, barometerColorTypeConverterProvider));
      this.notificationTypeTypeConverterProvider = NotificationTypeTypeConverter_Factory.create(loggerProvider);
      this.notificationTypeTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_NotificationTypeTypeConverterFactory.create(databaseModuleParam, notificationTypeTypeConverterProvider));
      this.customerClassTypeConverterProvider = CustomerClassTypeConverter_Factory.create(loggerProvider);
      this.customerClassTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_CustomerClassTypeConverterFactory.create(databaseModuleParam, customerClassTypeConverterProvider));
      this.languageVisibilityTypeConverterProvider = LanguageVisibilityTypeConverter_Factory.create(loggerProvider);
      this.languageVisibilityConverterProvider = DoubleCheck.provider(DatabaseModule_LanguageVisibilityConverterFactory.create(databaseModuleParam, languageVisibilityTypeConverterProvider));
      // Scale and SmartInstallation converters take Gson and the ErrorLogger instead of the Logger
      // used by most converters above.
      this.scaleTypeConverterProvider = ScaleTypeConverter_Factory.create(gsonProvider, errorLoggerProvider);
      this.scaleTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_ScaleTypeConverterFactory.create(databaseModuleParam, scaleTypeConverterProvider));
      this.smartInstallationTypeConverterProvider = SmartInstallationTypeConverter_Factory.create(gsonProvider, errorLoggerProvider);
      this.smartInstallationTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_SmartInstallationTypeConverterFactory.create(databaseModuleParam, smartInstallationTypeConverterProvider));
      this.positionTypeConverterProvider = PositionTypeConverter_Factory.create(loggerProvider);
      this.positionTypeConverterProvider2 = DoubleCheck.provider(DatabaseModule_PositionTypeConverterFactory.create(databaseModuleParam, positionTypeConverterProvider));
      this.actionTypeTypeConverterProvider = ActionTypeTypeConverter_Factory.create(loggerProvider);
      this.reportNodeTypeTypeConverterProvider = DoubleCheck.provider(DatabaseModule_ReportNodeTypeTypeConverterFactory.create(databaseModuleParam, actionTypeTypeConverterProvider));
      // 22 individual converter contributions, counted one per addProvider call. Each entry is an
      // already memoized Object-typed binding, so the database always receives the same converter
      // instances.
      this.setOfObjectProvider = SetFactory.<Object>builder(22, 0).addProvider(unixTimestampConverterProvider).addProvider(localizedStringTypeConverterProvider2).addProvider(languageListTypeConverterProvider2).addProvider(visibilityTypeConverterProvider2).addProvider(siteModeConverterProvider).addProvider(widgetTypeTypeConverterProvider2).addProvider(linkTypeTypeConverterProvider2).addProvider(userTypeTypeConverterProvider2).addProvider(secureTypeConverterProvider).addProvider(primitiveListTypeConverterProvider).addProvider(energoPulseRatingTypeConverterProvider2).addProvider(contractBillStateStatusTypeConverterProvider2).addProvider(equalizedLevelTypeConverterProvider).addProvider(smartCounterConsumptionTypeConverterProvider2).addProvider(barometerColorTypeConverterProvider2).addProvider(notificationTypeTypeConverterProvider2).addProvider(customerClassTypeConverterProvider2).addProvider(languageVisibilityConverterProvider).addProvider(scaleTypeConverterProvider2).addProvider(smartInstallationTypeConverterProvider2).addProvider(positionTypeConverterProvider2).addProvider(reportNodeTypeTypeConverterProvider).build();
      // Takes the Context, the 22-member converter set, AppInfo and the Logger. It is memoized, so
      // every source, exchangeDaoProvider and AuthorizationUseCaseImpl share one database
      // instance.
      this.elektrumDatabaseProvider = DoubleCheck.provider(DatabaseModule_ElektrumDatabaseFactory.create(databaseModuleParam, ctxProvider, setOfObjectProvider, appInfoProvider, loggerProvider));
      // The HTTP cache needs only the Context. It is memoized, and it reaches the single
      // OkHttpClient that initialize2 builds.
      this.cacheProvider = DoubleCheck.provider(ApiModule_CacheFactory.create(apiModuleParam, ctxProvider));
      // One HttpLoggingInterceptor.Logger backed by the app Logger. It is shared by the logging
      // interceptor on the next line and by the EventListener factory created in initialize2.
      this.httpLoggingInterceptorLoggerProvider = DoubleCheck.provider(ApiModule_HttpLoggingInterceptorLoggerFactory.create(apiModuleParam, loggerProvider));
      // Takes AppInfo as well as the logger.
      this.httpLoggingInterceptorProvider = DoubleCheck.provider(ApiModule_HttpLoggingInterceptorFactory.create(apiModuleParam, appInfoProvider, httpLoggingInterceptorLoggerProvider));
      this.sentryInterceptorProvider = DoubleCheck.provider(ApiModule_SentryInterceptorFactory.create(apiModuleParam));
      this.customerSentryInterceptorProvider = CustomerSentryInterceptor_Factory.create(errorLoggerProvider);
      this.customerSentryInterceptorProvider2 = DoubleCheck.provider(ApiModule_CustomerSentryInterceptorFactory.create(apiModuleParam, customerSentryInterceptorProvider));
      // The builder(3, 0) presize matches the three addProvider calls. This set is complete here
      // because none of its members depend on authorization, unlike setOfInterceptorProvider in
      // initialize2.
      this.networkInterceptorSetOfInterceptorProvider = SetFactory.<Interceptor>builder(3, 0).addProvider(httpLoggingInterceptorProvider).addProvider(sentryInterceptorProvider).addProvider(customerSentryInterceptorProvider2).build();
      // Placeholder for a dependency cycle; the real provider is set in initialize2.
      this.authorizationUseCaseProvider = new DelegateFactory<>();
    }

    /**
     * Closes the loops between the network stack, feature flags, authorization and lifecycle
     * callbacks, then wires every data source. Each of those four DelegateFactory placeholders is
     * handed to factories while still empty and filled with setDelegate before this method ends;
     * mapOfTypeAndWidgetCreatorProvider, opened near the end, waits for initialize3. Calling
     * setDelegate twice on one placeholder throws IllegalStateException.
     */
    private void initialize2(final ClientApplicationModule clientApplicationModuleParam,
        final CommonSourceModule commonSourceModuleParam, final SourceModule sourceModuleParam,
        final UseCaseModule useCaseModuleParam, final ApiModule apiModuleParam,
        final DatabaseModule databaseModuleParam, final ConcurrencyModule concurrencyModuleParam,
        final CommonPersonalDataSourceModule commonPersonalDataSourceModuleParam,
        final PersonalDataSourceModule personalDataSourceModuleParam,
        final CommonWidgetCreatorModule commonWidgetCreatorModuleParam,
        final WidgetCreatorModule widgetCreatorModuleParam) {
      this.apiBaseUrlProvider = ApiModule_ApiBaseUrlFactory.create(apiModuleParam);
      // Retrofit needs the OkHttpClient, but the client's authorization interceptor needs
      // ApiClient, which needs Retrofit. The delegate is set further down, once
      // setOfInterceptorProvider exists.
      this.okHttpClientProvider = new DelegateFactory<>();
      // Memoized Retrofit built from the base URL, Gson and the client placeholder. It holds
      // whatever the ApiModule factory builds from these three inputs.
      this.apiRetrofitProvider = DoubleCheck.provider(ApiModule_ApiRetrofitFactory.create(apiModuleParam, apiBaseUrlProvider, gsonProvider, okHttpClientProvider));
      // The memoized ApiClient, captured by AuthorizationInterceptor and by most sources below.
      // Its first get builds Retrofit and with it the OkHttpClient.
      this.apiClientProvider = DoubleCheck.provider(ApiModule_ApiClientFactory.create(apiModuleParam, apiRetrofitProvider));
      // Opened before LocalizationImpl is wired, because LocalizationImpl takes Features while the
      // Features binding, through CountryFeaturesImpl, takes Localization and Preferences.
      this.featuresProvider = new DelegateFactory<>();
      this.localizationImplProvider = LocalizationImpl_Factory.create(ctxProvider, featuresProvider);
      this.localizationProvider = DoubleCheck.provider(ClientApplicationModule_LocalizationFactory.create(clientApplicationModuleParam, localizationImplProvider));
      // PreferencesImpl takes the Context, Device, AppInfo and Gson, so it relies on all four
      // being assigned in initialize.
      this.preferencesImplProvider = PreferencesImpl_Factory.create(ctxProvider, deviceProvider, appInfoProvider, gsonProvider);
      this.preferencesProvider = DoubleCheck.provider(ClientApplicationModule_PreferencesFactory.create(clientApplicationModuleParam, preferencesImplProvider));
      this.countryFeaturesImplProvider = CountryFeaturesImpl_Factory.create(localizationProvider, preferencesProvider);
      // Closes the Features loop. From here on, featuresProvider resolves to the memoized
      // ClientApplicationModule binding built from countryFeaturesImplProvider.
      DelegateFactory.setDelegate(featuresProvider, DoubleCheck.provider(ClientApplicationModule_FeaturesFactory.create(clientApplicationModuleParam, countryFeaturesImplProvider)));
      // Captures authorizationUseCaseProvider and apiClientProvider while both still lead to unset
      // delegates. This works because nothing calls get until the constructor has returned, by
      // which time every delegate in this chain is set.
      this.authorizationInterceptorProvider = AuthorizationInterceptor_Factory.create(appInfoProvider, errorLoggerProvider, authorizationUseCaseProvider, apiClientProvider, authorizationObservableProvider, apiBaseUrlProvider, featuresProvider);
      this.authorizationInterceptorProvider2 = DoubleCheck.provider(ApiModule_AuthorizationInterceptorFactory.create(apiModuleParam, authorizationInterceptorProvider));
      // HeaderInterceptor takes Localization, Features and AppInfo. Features is already closed at
      // this point, so no placeholder is involved.
      this.headerInterceptorProvider = HeaderInterceptor_Factory.create(localizationProvider, featuresProvider, appInfoProvider);
      this.headerInterceptorProvider2 = DoubleCheck.provider(ApiModule_HeaderInterceptorFactory.create(apiModuleParam, headerInterceptorProvider));
      // Opened here because MaintenanceInterceptor, wired next, needs LifecycleCallbacks.
      // LifecycleCallbacksImpl needs the authorization use case, so its delegate can only be set
      // after that one.
      this.lifecycleCallbacksProvider = new DelegateFactory<>();
      this.maintenanceInterceptorProvider = MaintenanceInterceptor_Factory.create(ctxProvider, lifecycleCallbacksProvider);
      this.maintenanceInterceptorProvider2 = DoubleCheck.provider(ApiModule_MaintenanceInterceptorFactory.create(apiModuleParam, maintenanceInterceptorProvider));
      // Three memoized interceptors. The set is kept separate from
      // networkInterceptorSetOfInterceptorProvider and passed to the OkHttpClient factory as its
      // own argument.
      this.setOfInterceptorProvider = SetFactory.<Interceptor>builder(3, 0).addProvider(authorizationInterceptorProvider2).addProvider(headerInterceptorProvider2).addProvider(maintenanceInterceptorProvider2).build();
      // Shares the HttpLoggingInterceptor.Logger created in initialize, so event logging and
      // request logging go to the same app Logger.
      this.eventListenerFactoryProvider = DoubleCheck.provider(ApiModule_EventListenerFactoryFactory.create(apiModuleParam, httpLoggingInterceptorLoggerProvider));
      // Closes the OkHttp loop with a memoized client. Retrofit, HttpClientImpl and
      // GlideImageLoader all receive the same OkHttpClient, and with it the same cache,
      // interceptors and event listener factory.
      DelegateFactory.setDelegate(okHttpClientProvider, DoubleCheck.provider(ApiModule_OkHttpClientFactory.create(apiModuleParam, cacheProvider, networkInterceptorSetOfInterceptorProvider, setOfInterceptorProvider, eventListenerFactoryProvider)));
      // HttpClientImpl takes the shared client and the base URL. The memoized HttpClient built
      // from it goes to AuthorizationUseCaseImpl and to several widget creators.
      this.httpClientImplProvider = HttpClientImpl_Factory.create(okHttpClientProvider, apiBaseUrlProvider);
      this.httpClientProvider = DoubleCheck.provider(ApiModule_HttpClientFactory.create(apiModuleParam, httpClientImplProvider));
      // The image loader reuses the shared OkHttpClient. AuthorizationUseCaseImpl takes the
      // ImageLoader, which is one of the paths from authorization back into the network stack.
      this.glideImageLoaderProvider = GlideImageLoader_Factory.create(ctxProvider, okHttpClientProvider);
      this.imageLoaderProvider = DoubleCheck.provider(ClientApplicationModule_ImageLoaderFactory.create(clientApplicationModuleParam, glideImageLoaderProvider));
      // Not wrapped in DoubleCheck: every get calls the ConcurrencyModule method again. Whether
      // callers share one scope depends on what that method returns.
      this.mainThreadCoroutineScopeProvider = ConcurrencyModule_MainThreadCoroutineScopeFactory.create(concurrencyModuleParam);
      this.backgroundThreadCoroutineScopeProvider = ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.create(concurrencyModuleParam);
      // Each personal-data source follows one chain: a memoized observable; an Impl factory taking
      // ApiClient, the database, that observable and the authorization use case; the memoized
      // source interface; and a second memoized binding that presents it as PersonalDataSource.
      this.contractBillStatesObservableProvider = DoubleCheck.provider(CommonSourceModule_ContractBillStatesObservableFactory.create(commonSourceModuleParam));
      this.contractBillStatesSourceImplProvider = ContractBillStatesSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, contractBillStatesObservableProvider, authorizationUseCaseProvider);
      this.contractBillStatesSourceProvider = DoubleCheck.provider(CommonSourceModule_ContractBillStatesSourceFactory.create(commonSourceModuleParam, contractBillStatesSourceImplProvider));
      this.contractBillStatesSourceProvider2 = DoubleCheck.provider(CommonPersonalDataSourceModule_ContractBillStatesSourceFactory.create(commonPersonalDataSourceModuleParam, contractBillStatesSourceProvider));
      this.contractReadingStatesObservableProvider = DoubleCheck.provider(CommonSourceModule_ContractReadingStatesObservableFactory.create(commonSourceModuleParam));
      this.contractReadingStatesSourceImplProvider = ContractReadingStatesSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, contractReadingStatesObservableProvider, authorizationUseCaseProvider);
      this.contractReadingStatesSourceProvider = DoubleCheck.provider(CommonSourceModule_ContractReadingStatesSourceFactory.create(commonSourceModuleParam, contractReadingStatesSourceImplProvider));
      this.contractReadingStatesSourceProvider2 = DoubleCheck.provider(CommonPersonalDataSourceModule_ContractReadingStatesSourceFactory.create(commonPersonalDataSourceModuleParam, contractReadingStatesSourceProvider));
      this.contractsObservableProvider = DoubleCheck.provider(CommonSourceModule_ContractsObservableFactory.create(commonSourceModuleParam));
      this.contractsSourceImplProvider = ContractsSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, contractsObservableProvider, authorizationUseCaseProvider);
      this.contractsSourceProvider = DoubleCheck.provider(CommonSourceModule_ContractsSourceFactory.create(commonSourceModuleParam, contractsSourceImplProvider));
      this.contractsSourceProvider2 = DoubleCheck.provider(CommonPersonalDataSourceModule_ContractsSourceFactory.create(commonPersonalDataSourceModuleParam, contractsSourceProvider));
      this.clientManagerObservableProvider = DoubleCheck.provider(CommonSourceModule_ClientManagerObservableFactory.create(commonSourceModuleParam));
      // The client manager and energo pulse sources go through SourceModule and
      // PersonalDataSourceModule, not the Common variants used for contracts, readings and bills.
      this.clientManagerSourceImplProvider = ClientManagerSourceImpl_Factory.create(elektrumDatabaseProvider, apiClientProvider, clientManagerObservableProvider, authorizationUseCaseProvider);
      this.clientManagerSourceProvider = DoubleCheck.provider(SourceModule_ClientManagerSourceFactory.create(sourceModuleParam, clientManagerSourceImplProvider));
      this.clientManagerSourceProvider2 = DoubleCheck.provider(PersonalDataSourceModule_ClientManagerSourceFactory.create(personalDataSourceModuleParam, clientManagerSourceProvider));
      this.energoPulseObservableProvider = DoubleCheck.provider(CommonSourceModule_EnergoPulseObservableFactory.create(commonSourceModuleParam));
      this.energoPulseSourceImplProvider = EnergoPulseSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, energoPulseObservableProvider, authorizationUseCaseProvider);
      this.energoPulseSourceProvider = DoubleCheck.provider(SourceModule_EnergoPulseSourceFactory.create(sourceModuleParam, energoPulseSourceImplProvider));
      this.energoPulseSourceProvider2 = DoubleCheck.provider(PersonalDataSourceModule_EnergoPulseSourceFactory.create(personalDataSourceModuleParam, energoPulseSourceProvider));
      // The builder(5, 0) presize matches the five addProvider calls. personalDataSources() lists
      // the same five by hand, so a new personal data source must be added in both places for both
      // paths to include it.
      this.setOfPersonalDataSourceProvider = SetFactory.<PersonalDataSource>builder(5, 0).addProvider(contractBillStatesSourceProvider2).addProvider(contractReadingStatesSourceProvider2).addProvider(contractsSourceProvider2).addProvider(clientManagerSourceProvider2).addProvider(energoPulseSourceProvider2).build();
      this.notificationsObservableProvider = DoubleCheck.provider(CommonSourceModule_NotificationsObservableFactory.create(commonSourceModuleParam));
      // NotificationSourceImpl takes no authorization dependency. Its memoized interface is one of
      // the fourteen inputs AuthorizationUseCaseImpl receives.
      this.notificationSourceImplProvider = NotificationSourceImpl_Factory.create(elektrumDatabaseProvider, apiClientProvider, notificationsObservableProvider);
      this.notificationSourceProvider = DoubleCheck.provider(CommonSourceModule_NotificationSourceFactory.create(commonSourceModuleParam, notificationSourceImplProvider));
      // Fourteen inputs. The use case reaches the OkHttp stack three ways, through HttpClient,
      // ApiClient and ImageLoader, which is why the authorization placeholder had to exist before
      // the interceptors were wired.
      this.authorizationUseCaseImplProvider = AuthorizationUseCaseImpl_Factory.create(appInfoProvider, ctxProvider, elektrumDatabaseProvider, httpClientProvider, apiClientProvider, imageLoaderProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider, loggerProvider, authorizationObservableProvider, setOfPersonalDataSourceProvider, preferencesProvider, featuresProvider, notificationSourceProvider);
      // Closes the authorization loop with a memoized use case. Interceptors, sources, activities,
      // the messaging service and analytics all see one instance.
      DelegateFactory.setDelegate(authorizationUseCaseProvider, DoubleCheck.provider(UseCaseModule_AuthorizationUseCaseFactory.create(useCaseModuleParam, authorizationUseCaseImplProvider)));
      // LifecycleCallbacksImpl takes the Logger, ApplicationObservable, the now closed
      // authorization use case, the background scope and Preferences.
      this.lifecycleCallbacksImplProvider = LifecycleCallbacksImpl_Factory.create(loggerProvider, applicationObservableProvider, authorizationUseCaseProvider, backgroundThreadCoroutineScopeProvider, preferencesProvider);
      // Closes the last loop of this method. MaintenanceInterceptor, captured earlier with the
      // empty placeholder, now resolves to the memoized lifecycle callbacks.
      DelegateFactory.setDelegate(lifecycleCallbacksProvider, DoubleCheck.provider(ClientApplicationModule_LifecycleCallbacksFactory.create(clientApplicationModuleParam, lifecycleCallbacksImplProvider)));
      // The DAO is obtained from the memoized database through DatabaseModule and memoized as
      // well, so ExchangeItemSourceImpl always gets the same DAO.
      this.exchangeDaoProvider = DoubleCheck.provider(DatabaseModule_ExchangeDaoFactory.create(databaseModuleParam, elektrumDatabaseProvider));
      this.exchangeObservableProvider = DoubleCheck.provider(CommonSourceModule_ExchangeObservableFactory.create(commonSourceModuleParam));
      this.exchangeConfigurationImplProvider = ExchangeConfigurationImpl_Factory.create(deviceProvider);
      this.exchangeWidgetConfigurationProvider = DoubleCheck.provider(CommonSourceModule_ExchangeWidgetConfigurationFactory.create(commonSourceModuleParam, exchangeConfigurationImplProvider));
      // Eight inputs, including both the database and its exchange DAO. The memoized result is
      // shared by the notification provider, the exchange widget creator and the app-widget
      // injector.
      this.exchangeItemSourceImplProvider = ExchangeItemSourceImpl_Factory.create(ctxProvider, featuresProvider, apiClientProvider, elektrumDatabaseProvider, exchangeDaoProvider, exchangeObservableProvider, exchangeWidgetConfigurationProvider, deviceProvider);
      this.exchangeSourceProvider = DoubleCheck.provider(CommonSourceModule_ExchangeSourceFactory.create(commonSourceModuleParam, exchangeItemSourceImplProvider));
      this.deviceSourceImplProvider = DeviceSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, gsonProvider, deviceProvider);
      this.deviceSourceProvider = DoubleCheck.provider(CommonSourceModule_DeviceSourceFactory.create(commonSourceModuleParam, deviceSourceImplProvider));
      // Fourteen inputs, including exchangeSourceProvider and deviceSourceProvider, so both must
      // be assigned on the lines above. The App injector and the messaging service share the
      // memoized binding built from it.
      this.notificationProviderImplProvider = NotificationProviderImpl_Factory.create(ctxProvider, gsonProvider, deviceProvider, localizationProvider, apiClientProvider, exchangeSourceProvider, backgroundThreadCoroutineScopeProvider, mainThreadCoroutineScopeProvider, loggerProvider, deviceSourceProvider, featuresProvider, authorizationUseCaseProvider, notificationSourceProvider, appInfoProvider);
      this.notificationProvider = DoubleCheck.provider(ClientApplicationModule_NotificationProviderFactory.create(clientApplicationModuleParam, notificationProviderImplProvider));
      this.campaignSourceImplProvider = CampaignSourceImpl_Factory.create(ctxProvider, apiClientProvider, elektrumDatabaseProvider, deviceProvider, localizationProvider);
      this.campaignSourceProvider = DoubleCheck.provider(CommonSourceModule_CampaignSourceFactory.create(commonSourceModuleParam, campaignSourceImplProvider));
      this.bannersObservableProvider = DoubleCheck.provider(CommonSourceModule_BannersObservableFactory.create(commonSourceModuleParam));
      // BannersSourceImpl takes eight inputs, among them the authorization use case and Features.
      // BaseActivity, DeeplinkActivity and BannerWidgetCreator all receive the memoized source.
      this.bannersSourceImplProvider = BannersSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, bannersObservableProvider, deviceProvider, authorizationUseCaseProvider, featuresProvider, appInfoProvider, ctxProvider);
      this.bannersSourceProvider = DoubleCheck.provider(CommonSourceModule_BannersSourceFactory.create(commonSourceModuleParam, bannersSourceImplProvider));
      this.exchangeDataFormattingFactoryProvider = DoubleCheck.provider(CommonSourceModule_ExchangeDataFormattingFactoryFactory.create(commonSourceModuleParam));
      this.widgetPreferencesImplProvider = WidgetPreferencesImpl_Factory.create(ctxProvider);
      // The memoized WidgetPreferences is shared by the node group source, the vouchers creator,
      // the widget factory and ChooseContractBottomSheetDialog.
      this.widgetPreferencesProvider = DoubleCheck.provider(CommonSourceModule_WidgetPreferencesFactory.create(commonSourceModuleParam, widgetPreferencesImplProvider));
      this.nodeGroupObservableProvider = DoubleCheck.provider(CommonSourceModule_NodeGroupObservableFactory.create(commonSourceModuleParam));
      this.nodeGroupSourceImplProvider = NodeGroupSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, localizationProvider, nodeGroupObservableProvider, widgetPreferencesProvider, authorizationUseCaseProvider, preferencesProvider);
      // The NodeGroupSource binding is kept under menuGroupSourceProvider, which is the name that
      // menuGroupSource() exposes.
      this.menuGroupSourceProvider = DoubleCheck.provider(CommonSourceModule_MenuGroupSourceFactory.create(commonSourceModuleParam, nodeGroupSourceImplProvider));
      this.customerObservableProvider = DoubleCheck.provider(CommonSourceModule_CustomerObservableFactory.create(commonSourceModuleParam));
      this.customerSourceImplProvider = CustomerSourceImpl_Factory.create(elektrumDatabaseProvider, apiClientProvider, customerObservableProvider, featuresProvider);
      this.customerSourceProvider = DoubleCheck.provider(CommonSourceModule_CustomerSourceFactory.create(commonSourceModuleParam, customerSourceImplProvider));
      this.energyEfficiencyItemsSourceImplProvider = EnergyEfficiencyItemsSourceImpl_Factory.create(ctxProvider, apiClientProvider);
      this.energyEfficiencyItemsSourceProvider = DoubleCheck.provider(CommonSourceModule_EnergyEfficiencyItemsSourceFactory.create(commonSourceModuleParam, energyEfficiencyItemsSourceImplProvider));
      this.loyaltyOffersObservableProvider = DoubleCheck.provider(CommonSourceModule_LoyaltyOffersObservableFactory.create(commonSourceModuleParam));
      this.loyaltyOfferPreferencesImplProvider = LoyaltyOfferPreferencesImpl_Factory.create(ctxProvider, gsonProvider);
      this.loyaltyOfferPreferencesProvider = DoubleCheck.provider(ClientApplicationModule_LoyaltyOfferPreferencesFactory.create(clientApplicationModuleParam, loyaltyOfferPreferencesImplProvider));
      this.loyaltyOfferSourceImplProvider = LoyaltyOfferSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, loyaltyOffersObservableProvider, loyaltyOfferPreferencesProvider, deviceProvider, loggerProvider);
      // Loyalty offers come from SourceModule. LoyaltyOfferSourceImpl takes the separately
      // memoized LoyaltyOfferPreferences, which is built from the Context and Gson.
      this.loyaltyOffersItemsSourceProvider = DoubleCheck.provider(SourceModule_LoyaltyOffersItemsSourceFactory.create(sourceModuleParam, loyaltyOfferSourceImplProvider));
      this.apiTranslationsSourceImplProvider = ApiTranslationsSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider);
      this.apiTranslationsSourceProvider = DoubleCheck.provider(CommonSourceModule_ApiTranslationsSourceFactory.create(commonSourceModuleParam, apiTranslationsSourceImplProvider));
      this.termsVersionSourceImplProvider = TermsVersionSourceImpl_Factory.create(apiClientProvider);
      this.termsVersionSourceProvider = DoubleCheck.provider(CommonSourceModule_TermsVersionSourceFactory.create(commonSourceModuleParam, termsVersionSourceImplProvider));
      this.appVersionSourceImplProvider = AppVersionSourceImpl_Factory.create(ctxProvider, apiClientProvider);
      this.appVersionSourceProvider = DoubleCheck.provider(CommonSourceModule_AppVersionSourceFactory.create(commonSourceModuleParam, appVersionSourceImplProvider));
      // Creators with no dependencies are wired inline into their memoized module binding. The
      // others use an unscoped concrete factory first.
      this.comingSoonWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_ComingSoonWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, ComingSoonWidgetCreator_Factory.create()));
      this.agreementsWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_AgreementsWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, AgreementsWidgetCreator_Factory.create()));
      this.bannerWidgetCreatorProvider = BannerWidgetCreator_Factory.create(httpClientProvider, bannersSourceProvider, localizationProvider);
      this.bannerWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_BannerWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, bannerWidgetCreatorProvider));
      this.basicWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_BasicWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, BasicWidgetCreator_Factory.create()));
      this.consumptionWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_ConsumptionWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, ConsumptionWidgetCreator_Factory.create()));
      // ElectricityMainWidgetCreator and GasMainWidgetCreator, wired in initialize3, take the very
      // map they are entries of. This placeholder lets them capture it before it is filled.
      this.mapOfTypeAndWidgetCreatorProvider = new DelegateFactory<>();
      // Unscoped: each creator given this provider builds its own WidgetCreatorHelperImpl.
      // widgetCreatorHelperProvider, wired in initialize3 from this same factory, is the memoized
      // helper that only the vouchers creator receives.
      this.widgetCreatorHelperImplProvider = WidgetCreatorHelperImpl_Factory.create(customerSourceProvider, notificationProvider);
    }

    /**
     * Wires the widget creators, fills the Widget.Type map, and adds the remaining bindings:
     * widget factory, analytics, downloader, submission and node sources, drive preferences and
     * consumption caches. None of the fields assigned here is captured by earlier methods, so
     * these bindings may depend on anything already assigned.
     */
    private void initialize3(final ClientApplicationModule clientApplicationModuleParam,
        final CommonSourceModule commonSourceModuleParam, final SourceModule sourceModuleParam,
        final UseCaseModule useCaseModuleParam, final ApiModule apiModuleParam,
        final DatabaseModule databaseModuleParam, final ConcurrencyModule concurrencyModuleParam,
        final CommonPersonalDataSourceModule commonPersonalDataSourceModuleParam,
        final PersonalDataSourceModule personalDataSourceModuleParam,
        final CommonWidgetCreatorModule commonWidgetCreatorModuleParam,
        final WidgetCreatorModule widgetCreatorModuleParam) {
      // Its factory captures mapOfTypeAndWidgetCreatorProvider while that placeholder is still
      // empty, although this creator is itself an entry of the map. The delegate is set further
      // down in this method, before any get can run.
      this.electricityMainWidgetCreatorProvider = ElectricityMainWidgetCreator_Factory.create(mapOfTypeAndWidgetCreatorProvider, contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperImplProvider);
      this.electricityMainWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_ElectricityMainWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, electricityMainWidgetCreatorProvider));
      this.equalisedWidgetCreatorProvider = EqualisedWidgetCreator_Factory.create(featuresProvider);
      this.equalisedWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_EqualisedWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, equalisedWidgetCreatorProvider));
      this.eshopWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_EshopWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, EshopWidgetCreator_Factory.create()));
      this.eupWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_EupWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, EupWidgetCreator_Factory.create()));
      // The exchange creator takes HttpClient, the exchange configuration, the exchange source,
      // the data formatting factory and Device, all memoized in initialize2.
      this.exchangeWidgetCreatorProvider = ExchangeWidgetCreator_Factory.create(httpClientProvider, exchangeWidgetConfigurationProvider, exchangeSourceProvider, exchangeDataFormattingFactoryProvider, deviceProvider);
      this.exchangeWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_ExchangeWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, exchangeWidgetCreatorProvider));
      // Takes the same inputs as the electricity main creator, including the creator map
      // placeholder.
      this.gasMainWidgetCreatorProvider = GasMainWidgetCreator_Factory.create(mapOfTypeAndWidgetCreatorProvider, contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperImplProvider);
      this.gasMainWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_GasMainWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, gasMainWidgetCreatorProvider));
      // Both invoices creators take the memoized contract bill states source and the unscoped
      // helper factory, so each creator has its own helper instance.
      this.invoicesMainWidgetCreatorProvider = InvoicesMainWidgetCreator_Factory.create(contractBillStatesSourceProvider, widgetCreatorHelperImplProvider);
      this.invoicesMainWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_InvoicesMainWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, invoicesMainWidgetCreatorProvider));
      this.invoicesSecondaryWidgetCreatorProvider = InvoicesSecondaryWidgetCreator_Factory.create(contractBillStatesSourceProvider, widgetCreatorHelperImplProvider);
      this.invoicesSecondaryWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_InvoicesSecondaryWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, invoicesSecondaryWidgetCreatorProvider));
      this.newAgreementWidgetCreatorProvider = NewAgreementWidgetCreator_Factory.create(widgetCreatorHelperImplProvider);
      this.newAgreementWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_NewAgreementWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, newAgreementWidgetCreatorProvider));
      this.newGasAgreementWidgetCreatorProvider = NewGasAgreementWidgetCreator_Factory.create(widgetCreatorHelperImplProvider);
      this.newGasAgreementWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_NewGasAgreementWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, newGasAgreementWidgetCreatorProvider));
      this.defaultConcludeAgreementWidgetCreatorProvider = DefaultConcludeAgreementWidgetCreator_Factory.create(customerSourceProvider, httpClientProvider);
      this.defaultConcludeAgreementWidgetCreatorProvider2 = DoubleCheck.provider(CommonWidgetCreatorModule_DefaultConcludeAgreementWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, defaultConcludeAgreementWidgetCreatorProvider));
      this.appAlertWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_AppAlertWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, AppAlertWidgetCreator_Factory.create()));
      this.consumptionWebWidgetCreatorProvider = DoubleCheck.provider(CommonWidgetCreatorModule_ConsumptionWebWidgetCreatorFactory.create(commonWidgetCreatorModuleParam, ConsumptionWebWidgetCreator_Factory.create()));
      // The VIP consultant creator goes through WidgetCreatorModule rather than
      // CommonWidgetCreatorModule. It takes the client manager source and Features.
      this.vipConsultantWidgetCreatorProvider = VipConsultantWidgetCreator_Factory.create(clientManagerSourceProvider, featuresProvider);
      this.vipConsultantWidgetCreatorProvider2 = DoubleCheck.provider(WidgetCreatorModule_VipConsultantWidgetCreatorFactory.create(widgetCreatorModuleParam, vipConsultantWidgetCreatorProvider));
      this.energoPulseWidgetCreatorProvider = EnergoPulseWidgetCreator_Factory.create(energoPulseSourceProvider, widgetCreatorHelperImplProvider);
      this.energoPulseWidgetCreatorProvider2 = DoubleCheck.provider(WidgetCreatorModule_EnergoPulseWidgetCreatorFactory.create(widgetCreatorModuleParam, energoPulseWidgetCreatorProvider));
      // The one memoized WidgetCreatorHelper, built from the same unscoped factory as the helpers
      // that other creators receive directly.
      this.widgetCreatorHelperProvider = DoubleCheck.provider(CommonWidgetCreatorModule_WidgetCreatorHelperFactory.create(commonWidgetCreatorModuleParam, widgetCreatorHelperImplProvider));
      // The only creator given the memoized widgetCreatorHelperProvider rather than
      // widgetCreatorHelperImplProvider.
      this.vouchersWidgetCreatorProvider = VouchersWidgetCreator_Factory.create(httpClientProvider, loyaltyOffersItemsSourceProvider, widgetCreatorHelperProvider, widgetPreferencesProvider);
      this.vouchersWidgetCreatorProvider2 = DoubleCheck.provider(WidgetCreatorModule_VouchersWidgetCreatorFactory.create(widgetCreatorModuleParam, vouchersWidgetCreatorProvider));
      this.electricitySecondaryWidgetCreatorProvider = ElectricitySecondaryWidgetCreator_Factory.create(contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperImplProvider);
      this.electricitySecondaryWidgetCreatorProvider2 = DoubleCheck.provider(WidgetCreatorModule_ElectricitySecondaryWidgetCreatorFactory.create(widgetCreatorModuleParam, electricitySecondaryWidgetCreatorProvider));
      this.gasSecondaryWidgetCreatorProvider = GasSecondaryWidgetCreator_Factory.create(contractReadingStatesSourceProvider, apiTranslationsSourceProvider, widgetCreatorHelperImplProvider);
      this.gasSecondaryWidgetCreatorProvider2 = DoubleCheck.provider(WidgetCreatorModule_GasSecondaryWidgetCreatorFactory.create(widgetCreatorModuleParam, gasSecondaryWidgetCreatorProvider));
      // The SUBMISSION_FORMS entry is backed by SubmissionWidgetCreator through the module method
      // named for submission forms.
      this.submissionFormsWidgetCreatorProvider = DoubleCheck.provider(WidgetCreatorModule_SubmissionFormsWidgetCreatorFactory.create(widgetCreatorModuleParam, SubmissionWidgetCreator_Factory.create()));
      this.solarStatusWidgetCreatorProvider = DoubleCheck.provider(WidgetCreatorModule_SolarStatusWidgetCreatorFactory.create(widgetCreatorModuleParam, SolarStatusWidgetCreator_Factory.create()));
      // Fills the map placeholder with 25 entries, one per listed Widget.Type. Each value is a
      // memoized creator, so each get on the map builds a new Map object that holds the same
      // creators. A type with no put here has no creator in the map.
      DelegateFactory.setDelegate(mapOfTypeAndWidgetCreatorProvider, MapFactory.<Widget.Type, WidgetCreator>builder(25).put(Widget.Type.COMING_SOON, comingSoonWidgetCreatorProvider).put(Widget.Type.AGREEMENTS, agreementsWidgetCreatorProvider).put(Widget.Type.BANNER, bannerWidgetCreatorProvider2).put(Widget.Type.BASIC, basicWidgetCreatorProvider).put(Widget.Type.CONSUMPTION, consumptionWidgetCreatorProvider).put(Widget.Type.ELECTRICITY_MAIN, electricityMainWidgetCreatorProvider2).put(Widget.Type.EQUALISED, equalisedWidgetCreatorProvider2).put(Widget.Type.ESHOP, eshopWidgetCreatorProvider).put(Widget.Type.EUP, eupWidgetCreatorProvider).put(Widget.Type.EXCHANGE, exchangeWidgetCreatorProvider2).put(Widget.Type.GAS_MAIN, gasMainWidgetCreatorProvider2).put(Widget.Type.INVOICES_MAIN, invoicesMainWidgetCreatorProvider2).put(Widget.Type.INVOICES_SECONDARY, invoicesSecondaryWidgetCreatorProvider2).put(Widget.Type.NEW_AGREEMENT_WIDGET, newAgreementWidgetCreatorProvider2).put(Widget.Type.NEW_GAS_AGREEMENT_WIDGET, newGasAgreementWidgetCreatorProvider2).put(Widget.Type.DEFAULT_CONCLUDE_AGREEMENT, defaultConcludeAgreementWidgetCreatorProvider2).put(Widget.Type.APP_ALERT, appAlertWidgetCreatorProvider).put(Widget.Type.CONSUMPTION_WEB, consumptionWebWidgetCreatorProvider).put(Widget.Type.VIP_CONSULTANT, vipConsultantWidgetCreatorProvider2).put(Widget.Type.ENERGO_PULSE, energoPulseWidgetCreatorProvider2).put(Widget.Type.VOUCHERS, vouchersWidgetCreatorProvider2).put(Widget.Type.ELECTRICITY_SECONDARY, electricitySecondaryWidgetCreatorProvider2).put(Widget.Type.GAS_SECONDARY, gasSecondaryWidgetCreatorProvider2).put(Widget.Type.SUBMISSION_FORMS, submissionFormsWidgetCreatorProvider).put(Widget.Type.SOLAR_STATUS, solarStatusWidgetCreatorProvider).build());
      // The widget factory takes widget preferences, the contracts source, the now filled creator
      // map and Features.
      this.widgetFactoryImplProvider = WidgetFactoryImpl_Factory.create(widgetPreferencesProvider, contractsSourceProvider, mapOfTypeAndWidgetCreatorProvider, featuresProvider);
      this.widgetFactoryProvider = DoubleCheck.provider(CommonSourceModule_WidgetFactoryFactory.create(commonSourceModuleParam, widgetFactoryImplProvider));
      // The FirebaseAnalytics instance is built from the Context and AppInfo and memoized.
      // FirebaseAnalyticsImpl combines it with the Logger, Features and the authorization use case
      // before the Analytics binding memoizes the result.
      this.firebaseAnalyticsProvider = DoubleCheck.provider(ClientApplicationModule_FirebaseAnalyticsFactory.create(clientApplicationModuleParam, ctxProvider, appInfoProvider));
      this.firebaseAnalyticsImplProvider = FirebaseAnalyticsImpl_Factory.create(firebaseAnalyticsProvider, loggerProvider, featuresProvider, authorizationUseCaseProvider);
      this.analyticsProvider = DoubleCheck.provider(ClientApplicationModule_AnalyticsFactory.create(clientApplicationModuleParam, firebaseAnalyticsImplProvider));
      // DownloaderImpl takes the Context and Device.
      this.downloaderImplProvider = DownloaderImpl_Factory.create(ctxProvider, deviceProvider);
      this.downloaderProvider = DoubleCheck.provider(ClientApplicationModule_DownloaderFactory.create(clientApplicationModuleParam, downloaderImplProvider));
      // The submission and consumption node sources take only the database and ApiClient. The
      // product group, report node and contact sources below also take Localization, and the
      // report node and contact sources take Features as well.
      this.submissionSourceImplProvider = SubmissionSourceImpl_Factory.create(elektrumDatabaseProvider, apiClientProvider);
      this.submissionsSourceProvider = DoubleCheck.provider(SourceModule_SubmissionsSourceFactory.create(sourceModuleParam, submissionSourceImplProvider));
      this.consumptionNodeSourceImplProvider = ConsumptionNodeSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider);
      this.consumptionNodeSourceProvider = DoubleCheck.provider(SourceModule_ConsumptionNodeSourceFactory.create(sourceModuleParam, consumptionNodeSourceImplProvider));
      this.productGroupSourceImplProvider = ProductGroupSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, localizationProvider);
      this.productGroupSourceProvider = DoubleCheck.provider(CommonSourceModule_ProductGroupSourceFactory.create(commonSourceModuleParam, productGroupSourceImplProvider));
      this.reportNodeSourceImplProvider = ReportNodeSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, localizationProvider, featuresProvider);
      this.reportNodeSourceProvider = DoubleCheck.provider(CommonSourceModule_ReportNodeSourceFactory.create(commonSourceModuleParam, reportNodeSourceImplProvider));
      this.contactSourceImplProvider = ContactSourceImpl_Factory.create(apiClientProvider, elektrumDatabaseProvider, localizationProvider, featuresProvider);
      this.contactSourceProvider = DoubleCheck.provider(CommonSourceModule_ContactSourceFactory.create(commonSourceModuleParam, contactSourceImplProvider));
      // A dedicated SharedPreferences, built from the Context by ClientApplicationModule and
      // memoized, backs DrivePreferencesImpl.
      this.driveSharedPreferencesProvider = DoubleCheck.provider(ClientApplicationModule_DriveSharedPreferencesFactory.create(clientApplicationModuleParam, ctxProvider));
      this.drivePreferencesImplProvider = DrivePreferencesImpl_Factory.create(driveSharedPreferencesProvider);
      this.drivePreferencesProvider = DoubleCheck.provider(ClientApplicationModule_DrivePreferencesFactory.create(clientApplicationModuleParam, drivePreferencesImplProvider));
      // The consumption cache takes Device. The exchange-item cache on the following lines takes
      // nothing and is built inline.
      this.consumptionCacheImplProvider = ConsumptionCacheImpl_Factory.create(deviceProvider);
      this.consumptionCacheProvider = DoubleCheck.provider(ClientApplicationModule_ConsumptionCacheFactory.create(clientApplicationModuleParam, consumptionCacheImplProvider));
      this.consumptionExchangeItemCacheProvider = DoubleCheck.provider(ClientApplicationModule_ConsumptionExchangeItemCacheFactory.create(clientApplicationModuleParam, ConsumptionExchangeItemCacheImpl_Factory.create()));
    }

    /**
     * Delegates to injectApp, which sets four members on the application object.
     */
    @Override
    public void inject(App application) {
      injectApp(application);
    }

    @Override
    public void inject(OnboardingPage1Fragment fragment) {
      injectOnboardingPage1Fragment(fragment);
    }

    @Override
    public void inject(BaseFragment fragment) {
      injectBaseFragment(fragment);
    }

    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Delegates to injectDeeplinkActivity, which repeats the BaseActivity injections and adds
     * Features.
     */
    @Override
    public void inject(DeeplinkActivity activity) {
      injectDeeplinkActivity(activity);
    }

    @Override
    public void inject(ExchangeAppWidgetProvider appWidgetProvider) {
      injectExchangeAppWidgetProvider(appWidgetProvider);
    }

    @Override
    public void inject(ExchangeBottomSheetDialogFragment exchangeBottomSheetDialogFragment) {
      injectExchangeBottomSheetDialogFragment(exchangeBottomSheetDialogFragment);
    }

    @Override
    public void inject(EditInfoBottomSheetDialogFragment editInfoBottomSheetDialogFragment) {
      injectEditInfoBottomSheetDialogFragment(editInfoBottomSheetDialogFragment);
    }

    /**
     * Delegates to injectElektrumFirebaseMessagingService.
     */
    @Override
    public void inject(ElektrumFirebaseMessagingService elektrumFirebaseMessagingService) {
      injectElektrumFirebaseMessagingService(elektrumFirebaseMessagingService);
    }

    @Override
    public void inject(ChooseContractBottomSheetDialog chooseContractBottomSheetDialog) {
      injectChooseContractBottomSheetDialog(chooseContractBottomSheetDialog);
    }

    /**
     * Returns the memoized Localization. Its first get also resolves Features, since the two
     * depend on each other through the delegate closed in initialize2.
     */
    @Override
    public Localization localization() {
      return localizationProvider.get();
    }

    @Override
    public Device device() {
      return deviceProvider.get();
    }

    @Override
    public Preferences preferences() {
      return preferencesProvider.get();
    }

    /**
     * Returns the memoized use case through its DelegateFactory. The delegate is set in
     * initialize2, so this call cannot reach an unset placeholder once the component has been
     * built.
     */
    @Override
    public AuthorizationUseCase authorizationUseCase() {
      return authorizationUseCaseProvider.get();
    }

    /**
     * The NodeGroupSource binding stored under the menu group name.
     */
    @Override
    public NodeGroupSource menuGroupSource() {
      return menuGroupSourceProvider.get();
    }

    @Override
    public ExchangeItemSource exchangeSource() {
      // Memoized exchange item source. It is the same instance the notification provider and the
      // exchange app widget receive.
      return exchangeSourceProvider.get();
    }

    @Override
    public CustomerSource customerSource() {
      return customerSourceProvider.get();
    }

    @Override
    public EnergyEfficiencyItemsSource energyEfficiencyItemsSource() {
      return energyEfficiencyItemsSourceProvider.get();
    }

    @Override
    public LoyaltyOfferSource loyaltyOffersItemsSource() {
      return loyaltyOffersItemsSourceProvider.get();
    }

    @Override
    public BannersSource bannersSource() {
      return bannersSourceProvider.get();
    }

    @Override
    public ContractsSource contractsSource() {
      return contractsSourceProvider.get();
    }

    @Override
    public ApiTranslationsSource apiTranslations() {
      return apiTranslationsSourceProvider.get();
    }

    @Override
    public ContractReadingStatesSource contractReadingStatesSource() {
      return contractReadingStatesSourceProvider.get();
    }

    @Override
    public ContractBillStatesSource contractBillStatesSource() {
      return contractBillStatesSourceProvider.get();
    }

    @Override
    public TermsVersionSource termsVersionSource() {
      return termsVersionSourceProvider.get();
    }

    @Override
    public AppVersionSource appVersionSource() {
      return appVersionSourceProvider.get();
    }

    @Override
    public AppInfo appInfo() {
      return appInfoProvider.get();
    }

    @Override
    public Logger logger() {
      return loggerProvider.get();
    }

    @Override
    public ExchangeConfiguration exchangeWidgetConfiguration() {
      return exchangeWidgetConfigurationProvider.get();
    }

    @Override
    public ExchangeObservable exchangeObservable() {
      return exchangeObservableProvider.get();
    }

    @Override
    public NodeGroupObservable nodeGroupObservable() {
      return nodeGroupObservableProvider.get();
    }

    @Override
    public AuthorizationObservable authorizationObservable() {
      return authorizationObservableProvider.get();
    }

    @Override
    public LoyaltyOffersObservable loyaltyOffersObservable() {
      return loyaltyOffersObservableProvider.get();
    }

    @Override
    public BannersObservable bannersObservable() {
      return bannersObservableProvider.get();
    }

    @Override
    public ContractsObservable contractsObservable() {
      return contractsObservableProvider.get();
    }

    @Override
    public ContractReadingStatesObservable contractReadingStatesObservable() {
      return contractReadingStatesObservableProvider.get();
    }

    @Override
    public CustomerObservable customerObservable() {
      return customerObservableProvider.get();
    }

    @Override
    public ContractBillStatesObservable contractBillStatesObservable() {
      return contractBillStatesObservableProvider.get();
    }

    @Override
    public NotificationProvider notificationProvider() {
      return notificationProvider.get();
    }

    @Override
    public ImageLoader imageLoader() {
      return imageLoaderProvider.get();
    }

    /**
     * Returns the memoized lifecycle callbacks through the DelegateFactory closed in initialize2.
     * The first get builds LifecycleCallbacksImpl and, through its authorization dependency, the
     * network stack.
     */
    @Override
    public LifecycleCallbacks lifecycleCallbacks() {
      return lifecycleCallbacksProvider.get();
    }

    @Override
    public ApplicationObservable applicationObservable() {
      return applicationObservableProvider.get();
    }

    @Override
    public WidgetPreferences widgetPreferences() {
      return widgetPreferencesProvider.get();
    }

    @Override
    public WidgetFactory widgetFactory() {
      return widgetFactoryProvider.get();
    }

    @Override
    public Gson gson() {
      return gsonProvider.get();
    }

    @Override
    public Analytics analytics() {
      return analyticsProvider.get();
    }

    @Override
    public ClientManagerObservable clientManagerObservable() {
      return clientManagerObservableProvider.get();
    }

    @Override
    public ClientManagerSource clientManagerSource() {
      return clientManagerSourceProvider.get();
    }

    @Override
    public ApiClient apiClient() {
      return apiClientProvider.get();
    }

    @Override
    public LoyaltyOfferPreferences loyaltyOfferPreferences() {
      return loyaltyOfferPreferencesProvider.get();
    }

    @Override
    public EnergoPulseObservable energoPulseObservable() {
      return energoPulseObservableProvider.get();
    }

    @Override
    public EnergoPulseSource energoPulseSource() {
      return energoPulseSourceProvider.get();
    }

    @Override
    public HttpClient httpClient() {
      return httpClientProvider.get();
    }

    @Override
    public Downloader downloader() {
      return downloaderProvider.get();
    }

    @Override
    public ErrorLogger errorLogger() {
      return errorLoggerProvider.get();
    }

    /**
     * Returns the memoized Features binding. The first get builds CountryFeaturesImpl together
     * with Localization and Preferences.
     */
    @Override
    public Features features() {
      return featuresProvider.get();
    }

    @Override
    public DeviceSource deviceSource() {
      return deviceSourceProvider.get();
    }

    @Override
    public NotificationsObservable notificationObservable() {
      return notificationsObservableProvider.get();
    }

    @Override
    public SubmissionSource submissionsSource() {
      return submissionsSourceProvider.get();
    }

    @Override
    public CampaignSource campaignSource() {
      return campaignSourceProvider.get();
    }

    @Override
    public ConsumptionNodeSource consumptionNodeSource() {
      return consumptionNodeSourceProvider.get();
    }

    @Override
    public ProductGroupSource productGroupSource() {
      return productGroupSourceProvider.get();
    }

    @Override
    public ReportNodeSource reportNodesSource() {
      return reportNodeSourceProvider.get();
    }

    @Override
    public ContactSource contactSource() {
      return contactSourceProvider.get();
    }

    /**
     * Calls the ApiModule method directly instead of going through apiBaseUrlProvider. Neither
     * path is memoized, so every call returns whatever the module produces at that moment.
     */
    @Override
    public String apiBaseUrl() {
      return ApiModule_ApiBaseUrlFactory.apiBaseUrl(apiModule);
    }

    /**
     * Builds a new five-element set on each call, from the same memoized sources that
     * setOfPersonalDataSourceProvider holds. Callers therefore get a fresh Set object but
     * identical elements.
     */
    @Override
    public Set<PersonalDataSource> personalDataSources() {
      return SetBuilder.<PersonalDataSource>newSetBuilder(5).add(contractBillStatesSourceProvider2.get()).add(contractReadingStatesSourceProvider2.get()).add(contractsSourceProvider2.get()).add(clientManagerSourceProvider2.get()).add(energoPulseSourceProvider2.get()).build();
    }

    @Override
    public lv.cytavel.elektrum.contentprovider.DrivePreferences drivePreferences() {
      return drivePreferencesProvider.get();
    }

    /**
     * Not memoized: each call asks ConcurrencyModule again. The injectors below make the same
     * direct call.
     */
    @Override
    public CoroutineScope mainThreadCoroutineScope() {
      return ConcurrencyModule_MainThreadCoroutineScopeFactory.mainThreadCoroutineScope(concurrencyModule);
    }

    @Override
    public CoroutineScope backgroundThreadCoroutineScope() {
      return ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.backgroundThreadCoroutineScope(concurrencyModule);
    }

    /**
     * Calls the module method directly. The result matches what ctxProvider yields, since both go
     * through ClientApplicationModule_CtxFactory.
     */
    @Override
    public Context context() {
      return ClientApplicationModule_CtxFactory.ctx(clientApplicationModule);
    }

    /**
     * Builds a new 25-entry map on each call from the same memoized creators that
     * mapOfTypeAndWidgetCreatorProvider uses. The two lists of put calls are written out
     * separately, so adding a widget type means editing both.
     */
    @Override
    public Map<Widget.Type, WidgetCreator> widgetCreators() {
      return MapBuilder.<Widget.Type, WidgetCreator>newMapBuilder(25).put(Widget.Type.COMING_SOON, comingSoonWidgetCreatorProvider.get()).put(Widget.Type.AGREEMENTS, agreementsWidgetCreatorProvider.get()).put(Widget.Type.BANNER, bannerWidgetCreatorProvider2.get()).put(Widget.Type.BASIC, basicWidgetCreatorProvider.get()).put(Widget.Type.CONSUMPTION, consumptionWidgetCreatorProvider.get()).put(Widget.Type.ELECTRICITY_MAIN, electricityMainWidgetCreatorProvider2.get()).put(Widget.Type.EQUALISED, equalisedWidgetCreatorProvider2.get()).put(Widget.Type.ESHOP, eshopWidgetCreatorProvider.get()).put(Widget.Type.EUP, eupWidgetCreatorProvider.get()).put(Widget.Type.EXCHANGE, exchangeWidgetCreatorProvider2.get()).put(Widget.Type.GAS_MAIN, gasMainWidgetCreatorProvider2.get()).put(Widget.Type.INVOICES_MAIN, invoicesMainWidgetCreatorProvider2.get()).put(Widget.Type.INVOICES_SECONDARY, invoicesSecondaryWidgetCreatorProvider2.get()).put(Widget.Type.NEW_AGREEMENT_WIDGET, newAgreementWidgetCreatorProvider2.get()).put(Widget.Type.NEW_GAS_AGREEMENT_WIDGET, newGasAgreementWidgetCreatorProvider2.get()).put(Widget.Type.DEFAULT_CONCLUDE_AGREEMENT, defaultConcludeAgreementWidgetCreatorProvider2.get()).put(Widget.Type.APP_ALERT, appAlertWidgetCreatorProvider.get()).put(Widget.Type.CONSUMPTION_WEB, consumptionWebWidgetCreatorProvider.get()).put(Widget.Type.VIP_CONSULTANT, vipConsultantWidgetCreatorProvider2.get()).put(Widget.Type.ENERGO_PULSE, energoPulseWidgetCreatorProvider2.get()).put(Widget.Type.VOUCHERS, vouchersWidgetCreatorProvider2.get()).put(Widget.Type.ELECTRICITY_SECONDARY, electricitySecondaryWidgetCreatorProvider2.get()).put(Widget.Type.GAS_SECONDARY, gasSecondaryWidgetCreatorProvider2.get()).put(Widget.Type.SUBMISSION_FORMS, submissionFormsWidgetCreatorProvider.get()).put(Widget.Type.SOLAR_STATUS, solarStatusWidgetCreatorProvider.get()).build();
    }

    @Override
    public ConsumptionCache consumptionCache() {
      // Memoized consumption cache built from ConsumptionCacheImpl with Device.
      return consumptionCacheProvider.get();
    }

    @Override
    public ConsumptionExchangeItemCache consumptionExchangeItemCache() {
      return consumptionExchangeItemCacheProvider.get();
    }

    /**
     * Sets four members on the application object. Getting the lifecycle callbacks and the
     * notification provider builds the authorization use case and the network stack, if nothing
     * has built them yet.
     */
    private App injectApp(App instance) {
      App_MembersInjector.injectAuthorizationObservable(instance, authorizationObservableProvider.get());
      App_MembersInjector.injectLifecycleCallbacks(instance, lifecycleCallbacksProvider.get());
      App_MembersInjector.injectNotificationProvider(instance, notificationProvider.get());
      App_MembersInjector.injectCampaignSource(instance, campaignSourceProvider.get());
      return instance;
    }

    /**
     * Onboarding page receives ImageLoader, Localization, Logger and Features, all memoized, so it
     * shares them with the rest of the app.
     */
    private OnboardingPage1Fragment injectOnboardingPage1Fragment(OnboardingPage1Fragment instance) {
      OnboardingPage1Fragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      OnboardingPage1Fragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
      OnboardingPage1Fragment_MembersInjector.injectLogger(instance, loggerProvider.get());
      OnboardingPage1Fragment_MembersInjector.injectFeatures(instance, featuresProvider.get());
      return instance;
    }

    /**
     * BaseFragment receives only the ApplicationObservable.
     */
    private BaseFragment injectBaseFragment(BaseFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
      return instance;
    }

    /**
     * Four members come from memoized providers. The two coroutine scopes are requested from
     * ConcurrencyModule on every injection, so each activity gets whatever that module returns at
     * the time.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
      BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.backgroundThreadCoroutineScope(concurrencyModule));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, ConcurrencyModule_MainThreadCoroutineScopeFactory.mainThreadCoroutineScope(concurrencyModule));
      return instance;
    }

    /**
     * Repeats every BaseActivity injection through BaseActivity_MembersInjector, then adds
     * Features. A member added to injectBaseActivity has to be added here too, because the two
     * methods list their injections separately.
     */
    private DeeplinkActivity injectDeeplinkActivity(DeeplinkActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, applicationObservableProvider.get());
      BaseActivity_MembersInjector.injectLocalization(instance, localizationProvider.get());
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
      BaseActivity_MembersInjector.injectBannersSource(instance, bannersSourceProvider.get());
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.backgroundThreadCoroutineScope(concurrencyModule));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, ConcurrencyModule_MainThreadCoroutineScopeFactory.mainThreadCoroutineScope(concurrencyModule));
      DeeplinkActivity_MembersInjector.injectFeatures(instance, featuresProvider.get());
      return instance;
    }

    /**
     * Eight members for the home-screen exchange widget. Exchange source, configuration and
     * formatting factory are the same memoized instances that ExchangeWidgetCreator uses, so the
     * in-app and home-screen widgets share them.
     */
    private ExchangeAppWidgetProvider injectExchangeAppWidgetProvider(ExchangeAppWidgetProvider instance) {
      ExchangeAppWidgetProvider_MembersInjector.injectExchangeItemSource(instance, exchangeSourceProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectExchangeConfiguration(instance, exchangeWidgetConfigurationProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectExchangeDataFormattingFactory(instance, exchangeDataFormattingFactoryProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectDevice(instance, deviceProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectLocalization(instance, localizationProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectBackgroundThreadScope(instance, ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.backgroundThreadCoroutineScope(concurrencyModule));
      ExchangeAppWidgetProvider_MembersInjector.injectErrorLogger(instance, errorLoggerProvider.get());
      ExchangeAppWidgetProvider_MembersInjector.injectFeatures(instance, featuresProvider.get());
      return instance;
    }

    /**
     * The exchange dialog receives only the memoized Preferences.
     */
    private ExchangeBottomSheetDialogFragment injectExchangeBottomSheetDialogFragment(ExchangeBottomSheetDialogFragment instance) {
      ExchangeBottomSheetDialogFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      return instance;
    }

    /**
     * Six memoized members: Preferences, ImageLoader, Localization, Logger, Device and Features.
     */
    private EditInfoBottomSheetDialogFragment injectEditInfoBottomSheetDialogFragment(EditInfoBottomSheetDialogFragment instance) {
      EditInfoBottomSheetDialogFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
      EditInfoBottomSheetDialogFragment_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
      EditInfoBottomSheetDialogFragment_MembersInjector.injectLocalization(instance, localizationProvider.get());
      EditInfoBottomSheetDialogFragment_MembersInjector.injectLogger(instance, loggerProvider.get());
      EditInfoBottomSheetDialogFragment_MembersInjector.injectDevice(instance, deviceProvider.get());
      EditInfoBottomSheetDialogFragment_MembersInjector.injectFeatures(instance, featuresProvider.get());
      return instance;
    }

    /**
     * The Context comes from the module directly and the background scope from ConcurrencyModule
     * on each injection. The other five members are memoized, including the same
     * NotificationProvider the App receives.
     */
    private ElektrumFirebaseMessagingService injectElektrumFirebaseMessagingService(
        ElektrumFirebaseMessagingService instance) {
      ElektrumFirebaseMessagingService_MembersInjector.injectNotificationProvider(instance, notificationProvider.get());
      ElektrumFirebaseMessagingService_MembersInjector.injectCtx(instance, ClientApplicationModule_CtxFactory.ctx(clientApplicationModule));
      ElektrumFirebaseMessagingService_MembersInjector.injectBackgroundThreadScope(instance, ConcurrencyModule_BackgroundThreadCoroutineScopeFactory.backgroundThreadCoroutineScope(concurrencyModule));
      ElektrumFirebaseMessagingService_MembersInjector.injectAuthorizationUseCase(instance, authorizationUseCaseProvider.get());
      ElektrumFirebaseMessagingService_MembersInjector.injectFeatures(instance, featuresProvider.get());
      ElektrumFirebaseMessagingService_MembersInjector.injectLogger(instance, loggerProvider.get());
      ElektrumFirebaseMessagingService_MembersInjector.injectAppInfo(instance, appInfoProvider.get());
      return instance;
    }

    /**
     * Receives the memoized WidgetPreferences shared with the widget factory and the vouchers
     * creator, plus Features.
     */
    private ChooseContractBottomSheetDialog injectChooseContractBottomSheetDialog(
        ChooseContractBottomSheetDialog instance) {
      ChooseContractBottomSheetDialog_MembersInjector.injectWidgetPreferences(instance, widgetPreferencesProvider.get());
      ChooseContractBottomSheetDialog_MembersInjector.injectFeatures(instance, featuresProvider.get());
      return instance;
    }
  }
}
