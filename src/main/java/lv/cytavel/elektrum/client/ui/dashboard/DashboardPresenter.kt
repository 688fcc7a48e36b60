package lv.cytavel.elektrum.client.ui.dashboard

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

class DashboardPresenter @Inject constructor(
    view: DashboardContract.View,
    private val contactsView: ContactsContract.View,
    private val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val widgetFactory: WidgetFactory,
    private val nodeGroupSource: NodeGroupSource,
    private val customerSource: CustomerSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val viewNavigator: DashboardContract.ViewNavigator,
    private val localization: Localization,
    private val nodeNavigator: NodeNavigator,
    private val logger: Logger,
    private val analytics: Analytics,
    private val contractBillStatesSource: ContractBillStatesSource,
    private val personalDataSources: Set<@JvmSuppressWildcards PersonalDataSource>,
    private val contractsSource: ContractsSource,
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val bannersSource: BannersSource,
    private val features: Features,
    private val notificationProvider: NotificationProvider,
    private val httpClient: HttpClient,
    private val appInfo: AppInfo,
    private val preferences: Preferences,
    private val campaignSource: CampaignSource,
    private val contactSource: ContactSource,
    private val termsVersionSource: TermsVersionSource,
    private val appVersionSource: AppVersionSource,
    private val exchangeItemSource: ExchangeItemSource,
    private val exchangeConfiguration: ExchangeConfiguration,
    private val apiTranslationsSource: ApiTranslationsSource,
    private val loyaltyOfferSource: LoyaltyOfferSource,
    private val reportNodeSource: ReportNodeSource,
    private val versionDialog: VersionDialog,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(view),
    DashboardContract.Presenter {

    private var initialDownload = true
    private var cachedItemsSet = false

    // Each refresh or load task has its own Job handle, so one kind of work can be referenced
    // apart from the others.
    private var authorizationRefreshDataJob: Job? = null
    private var customerChangeRefreshDataJob: Job? = null
    private var refreshDataJob: Job? = null
    private var billRefreshJob: Job? = null
    private var readingsRefreshJob: Job? = null
    private var agreementRefreshJob: Job? = null
    private var proposalRefreshJob: Job? = null
    private var dashboardNormalLoadJob: Job? = null
    private var dashboardEditLoadJob: Job? = null
    private var dashboardEditJob: Job? = null
    private var contactsShowJob: Job? = null

    // Widgets currently shown on the dashboard, in display order.
    private val currentVisibleWidgets = ArrayList<Widget<*>>()

    private var keepBillsWidgetVisible = true

    override fun onCreate() {
        view.setup()

        updateChatbotAppearance()
    }

    // Both customer lookups run off the main thread, and only the finished result is passed back
    // to the view thread.
    override fun loadCurrentCustomer() {
        backgroundThreadScope.launch {
            // The authorization is looked up for this presenter's customer type, so a different
            // type can yield a different customer.
            val authorization = authorizationUseCase.getAuthorization(customerType)
            // With no customer id on the authorization, no lookup is made and customer stays null.
            val customer = authorization.customerId?.let {
                customerSource.getById(
                    id = it
                )
            }
            // True when the customer type has exactly one customer
            val hasSingleCustomer = customerSource.getAll(
                customerType = customerType
            ).size == 1

            // This launch belongs to the main-thread scope, not to the background job, so
            // cancelling the background job after this point does not cancel delivery. A getAll
            // result of 1 gives hasSingleCustomer = true, while 0 or 2 give false.
            mainThreadScope.launch {
                currentCustomerLoaded(
                    customer = customer,
                    hasSingleCustomer = hasSingleCustomer
                )
            }
        }
    }

}
