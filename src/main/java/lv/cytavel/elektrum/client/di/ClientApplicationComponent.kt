/*
 * Declares the application-wide Dagger graph as a @Singleton component assembled from the listed
 * modules and any modules they include. Its inject methods fill @Inject fields of objects that
 * Android creates itself, and its provision methods expose single bindings to whoever holds the
 * component. Qualifiers keep apart bindings that share a type, such as Context, CoroutineScope and
 * String. Multibound collections gather contributions from several modules into one Set or Map.
 * Dagger generates the implementation, and modules with constructor arguments, such as
 * ClientApplicationModule, must be handed to its builder.
 */
package lv.cytavel.elektrum.client.di

import android.content.Context

import com.google.gson.Gson

import dagger.Component

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.ApplicationObservable
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.DeeplinkActivity
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.LifecycleCallbacks
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.appwidget.exchange.ExchangeAppWidgetProvider
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource
import lv.cytavel.elektrum.client.data.source.banners.BannersObservable
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.device.DeviceSource
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.notifications.ElektrumFirebaseMessagingService
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.preferences.LoyaltyOfferPreferences
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator
import lv.cytavel.elektrum.client.ui.dialog.editinfo.EditInfoBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage1Fragment
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.downloader.Downloader
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.ErrorLogger
import lv.cytavel.elektrum.common.logger.Logger

@Singleton
@Component(modules = [ClientApplicationModule::class, CommonSourceModule::class, UseCaseModule::class, ApiModule::class, DatabaseModule::class, ConcurrencyModule::class, CommonPersonalDataSourceModule::class, CommonWidgetCreatorModule::class])
interface ClientApplicationComponent {
    fun inject(application: App)
    fun inject(baseActivity: BaseActivity)
    fun inject(activity: DeeplinkActivity)
    /**
     * An AppWidgetProvider is instantiated by the system on each broadcast, so its dependencies
     * have to be pushed in through this call.
     */
    fun inject(appWidgetProvider: ExchangeAppWidgetProvider)

    /**
     * As with BaseActivity, fields declared only in a fragment subclass stay empty when it is
     * injected through this BaseFragment overload.
     */
    fun inject(fragment: BaseFragment)
    /**
     * Messaging services are created by the platform, so the service asks for injection rather
     * than receiving constructor arguments.
     */
    fun inject(elektrumFirebaseMessagingService: ElektrumFirebaseMessagingService)

    /**
     * Each dialog type gets its own overload so that Dagger sees that exact class and injects the
     * fields it declares.
     */
    fun inject(chooseContractBottomSheetDialog: ChooseContractBottomSheetDialog)
    fun inject(editInfoBottomSheetDialogFragment: EditInfoBottomSheetDialogFragment)
    fun inject(exchangeBottomSheetDialogFragment: ExchangeBottomSheetDialogFragment)

    fun inject(fragment: OnboardingPage1Fragment)

    /**
     * The qualifier must match the one on the providing method in ClientApplicationModule; an
     * unqualified Context request would not find this binding.
     */
    @ClientApplicationContext
    fun context(): Context

    /**
     * Two CoroutineScope bindings exist, and only the qualifier decides which is returned;
     * dropping it would leave Dagger with an ambiguous or missing key.
     */
    @BackgroundThread
    fun backgroundThreadCoroutineScope(): CoroutineScope

    @MainThread
    fun mainThreadCoroutineScope(): CoroutineScope

    /**
     * A plain String needs a qualifier so it cannot collide with any other String binding in the
     * graph.
     */
    @ApiBaseUrl
    fun apiBaseUrl(): String

    fun gson(): Gson

    fun features(): Features

    fun localization(): Localization

    fun imageLoader(): ImageLoader

    fun lifecycleCallbacks(): LifecycleCallbacks

    fun applicationObservable(): ApplicationObservable

    fun authorizationUseCase(): AuthorizationUseCase

    fun preferences(): Preferences

    fun appInfo(): AppInfo

    fun device(): Device

    fun logger(): Logger

    fun errorLogger(): ErrorLogger

    fun notificationProvider(): NotificationProvider

    fun analytics(): Analytics

    fun loyaltyOfferPreferences(): LoyaltyOfferPreferences

    /**
     * Fully qualified because the simple name DrivePreferences in this package is the annotation
     * used on the SharedPreferences binding in ClientApplicationModule.
     */
    fun drivePreferences(): lv.cytavel.elektrum.contentprovider.DrivePreferences

    fun termsVersionSource(): TermsVersionSource

    fun appVersionSource(): AppVersionSource

    fun contractsSource(): ContractsSource

    fun submissionsSource(): SubmissionSource

    fun reportNodesSource(): ReportNodeSource

    fun consumptionNodeSource(): ConsumptionNodeSource

    fun contactSource(): ContactSource

    fun bannersSource(): BannersSource

    fun productGroupSource(): ProductGroupSource

    fun menuGroupSource(): NodeGroupSource

    fun energyEfficiencyItemsSource(): EnergyEfficiencyItemsSource

    fun deviceSource(): DeviceSource

    fun notificationObservable(): NotificationsObservable

    fun authorizationObservable(): AuthorizationObservable

    fun downloader(): Downloader

    fun exchangeWidgetConfiguration(): ExchangeConfiguration

    fun httpClient(): HttpClient

    fun apiTranslations(): ApiTranslationsSource

    fun apiClient(): ApiClient

    fun clientManagerObservable(): ClientManagerObservable

    fun clientManagerSource(): ClientManagerSource

    fun customerObservable(): CustomerObservable

    fun customerSource(): CustomerSource

    fun contractsObservable(): ContractsObservable

    fun contractReadingStatesSource(): ContractReadingStatesSource

    fun contractReadingStatesObservable(): ContractReadingStatesObservable

    fun campaignSource(): CampaignSource

    fun energoPulseSource(): EnergoPulseSource

    fun energoPulseObservable(): EnergoPulseObservable

    fun exchangeSource(): ExchangeItemSource

    fun exchangeObservable(): ExchangeObservable

    fun contractBillStatesSource(): ContractBillStatesSource

    fun contractBillStatesObservable(): ContractBillStatesObservable

    fun bannersObservable(): BannersObservable

    fun nodeGroupObservable(): NodeGroupObservable

    fun consumptionCache(): ConsumptionCache

    fun consumptionExchangeItemCache(): ConsumptionExchangeItemCache

    fun loyaltyOffersItemsSource(): LoyaltyOfferSource

    fun loyaltyOffersObservable(): LoyaltyOffersObservable

    fun personalDataSources(): Set<PersonalDataSource>

    fun widgetFactory(): WidgetFactory

    fun widgetPreferences(): WidgetPreferences

    fun widgetCreators(): Map<Widget.Type, @JvmSuppressWildcards WidgetCreator>
}
