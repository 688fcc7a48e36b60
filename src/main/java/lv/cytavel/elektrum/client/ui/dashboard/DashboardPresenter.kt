/*
 * Runs the dashboard screen for one customer type. It builds the widget list from the stored
 * dashboard nodes and adds proposal and bill items in front when the user is logged in. It
 * refreshes remote data with parallel downloads, reloads the list when observed data changes, and
 * manages an edit mode in which widgets are added, removed, reordered and saved. Database and
 * network work runs in backgroundThreadScope, and the results are handed to main-thread helpers
 * through mainThreadScope.launch. The Job fields let a new request cancel or reuse an older one.
 * initialDownload and the refresh jobs decide when observer callbacks are skipped.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import java.io.IOException
import java.util.Calendar
import java.util.Collections
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.api.consentsForUpdate
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.model.hasUnpaidBills
import lv.cytavel.elektrum.client.data.model.hasUnreadMessages
import lv.cytavel.elektrum.client.data.model.isAccepted
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.model.toHeaders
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
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardEditSection
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardItem
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalData
import lv.cytavel.elektrum.client.ui.dashboard.adapter.user.CustomerTitle
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig.InsuranceBigWidget
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.InvalidTokenException
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException

class DashboardPresenter @Inject constructor(
    view: DashboardContract.View,
    internal val contactsView: ContactsContract.View,
    internal val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    internal val widgetFactory: WidgetFactory,
    private val nodeGroupSource: NodeGroupSource,
    internal val customerSource: CustomerSource,
    private val authorizationUseCase: AuthorizationUseCase,
    internal val viewNavigator: DashboardContract.ViewNavigator,
    internal val localization: Localization,
    internal val nodeNavigator: NodeNavigator,
    internal val logger: Logger,
    private val analytics: Analytics,
    private val contractBillStatesSource: ContractBillStatesSource,
    private val personalDataSources: Set<@JvmSuppressWildcards PersonalDataSource>,
    private val contractsSource: ContractsSource,
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val bannersSource: BannersSource,
    internal val features: Features,
    internal val notificationProvider: NotificationProvider,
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
    internal val versionDialog: VersionDialog,
    @MainThread internal val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(view),
    DashboardContract.Presenter {

    // This class reads the flag but does not assign it. While it is true, ignoreObservedDataUpdate
    // returns true, so the observer callbacks skip their reloads. refreshData also attaches the
    // progress and error handling to its job.
    internal var initialDownload = true
    // This class reads the flag but does not assign it. While it is false, each loadDashboardItems
    // call first posts loadCachedDashboardItems, then builds the fresh list.
    internal var cachedItemsSet = false

    // While this job is active, ignoreObservedDataUpdate makes the observer callbacks skip their
    // reloads.
    internal var authorizationRefreshDataJob: Job? = null
    // Holds the refreshData job started by onCustomerClick. The next customer click cancels it,
    // and while it is active it suppresses observer reloads.
    private var customerChangeRefreshDataJob: Job? = null
    // Lets refreshData hand back the running job instead of starting a second full refresh.
    private var refreshDataJob: Job? = null
    // Cancelled by refreshData and onActiveCustomerChange. onContractBillStatesUpdated skips its
    // reload while this job is active, because afterBillPaymentClosed posts its own reloads.
    private var billRefreshJob: Job? = null
    // Replaced by each afterReadingsClosed call and cancelled when a full refresh starts or the
    // customer changes.
    private var readingsRefreshJob: Job? = null
    private var agreementRefreshJob: Job? = null
    private var proposalRefreshJob: Job? = null
    // Each normal load cancels the normal and both edit jobs, and each edit load cancels the
    // normal one. This keeps a slow older list from being posted over a newer one.
    private var dashboardNormalLoadJob: Job? = null
    private var dashboardEditLoadJob: Job? = null
    private var dashboardEditJob: Job? = null
    private var contactsShowJob: Job? = null

    // The working widget order for edit mode. The add, remove and move callbacks change it,
    // loadEditDashboardItems and onSaveChangesClick read it, and getCurrentVisibleWidgets exposes
    // a read-only view of it.
    internal val currentVisibleWidgets = ArrayList<Widget<*>>()

    // The view counts as attached while its list is attached to a window.
    private val isViewAttached: Boolean
        get() = (view as BaseView).getContainer().isAttachedToWindow

    // False only while afterBillPaymentClosed downloads bill states. During that window
    // loadDashboardItems leaves out the bill items if the "bills/contract-states" request is still
    // running. A finally block sets it back to true.
    private var keepBillsWidgetVisible = true

    // The view is set up before the chatbot update, whose result is later applied to it on the
    // main thread.
    override fun onCreate() {
        view.setup()

        updateChatbotAppearance()
    }

    // The customer is null when the authorization has no customer id. The single-customer flag
    // compares the count for this customer type with exactly one. Both values go to
    // setCurrentCustomer on the main thread.
    override fun loadCurrentCustomer() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            val customer = authorization.customerId?.let {
                customerSource.getById(
                    id = it
                )
            }
            // True when the customer type has exactly one customer
            val hasSingleCustomer = customerSource.getAll(
                customerType = customerType
            ).size == 1

            mainThreadScope.launch {
                setCurrentCustomer(
                    this@DashboardPresenter,
                    customer,
                    hasSingleCustomer
                )
            }
        }
    }

    // The order of insertion at index 0 sets the final list. Starting from [widgets, ORGANIZE], a
    // proposal gives [PROPOSAL, widgets, ORGANIZE]. An LT payment status then gives [status,
    // PROPOSAL, …], and unpaid bills give [BillsAdditionalData, status, PROPOSAL, widgets,
    // ORGANIZE]. notify and scrollToTop are only passed on to showDashboardItems.
    override fun loadDashboardItems(notify: Boolean, scrollToTop: Boolean) {
        dashboardNormalLoadJob?.cancel()
        dashboardEditJob?.cancel()
        dashboardEditLoadJob?.cancel()
        dashboardNormalLoadJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            val isLoggedIn = authorization.isLoggedIn()

            // The cached list is posted first and the fresh list follows, so the screen is not
            // empty while the widgets are being built.
            if (!cachedItemsSet && isActive) {
                mainThreadScope.launch {
                    loadCachedDashboardItems(authorization, notify)
                }
            }

            val nodes = nodeGroupSource.getDashboardNodes(customerType)
            val visibleWidgets = widgetFactory.createChosenWidgets(nodes, authorization)

            // When no widget is chosen, nothing is posted, so the view keeps whatever it already
            // shows.
            if (!visibleWidgets.isEmpty()) {
                var items = createDashboardItems(visibleWidgets = visibleWidgets)
                if (isLoggedIn) {
                    // customerId is dereferenced with !!, so this branch relies on a logged-in
                    // authorization carrying a customer id. One contract with a proposal is enough
                    // to add the PROPOSAL item.
                    val hasProposal = contractsSource.getAll(authorization.customerId!!)
                        .any { it.hasProposal }
                    if (hasProposal) {
                        items = items.toMutableList().also { it.add(0, DashboardItem.PROPOSAL) }
                    }
                }

                // Bill states are skipped while a request for them is still running, unless the bills widget must stay visible
                if (isLoggedIn && (keepBillsWidgetVisible || !httpClient.isOngoingApiRequest("bills/contract-states"))) {
                    val billStates = contractBillStatesSource.getAll(authorization.customerId!!)
                    val billStatesPaymentStatus = contractBillStatesSource.getPaymentStatus(authorization.customerId!!)
                    // The payment status item is added only in the LT country, only when it has
                    // unread messages, and only when the customer has at least one contract.
                    if (billStatesPaymentStatus?.hasUnreadMessages() == true && features.country == Country.LT) {
                        val contracts = contractsSource.getAll(authorization.customerId!!)
                        if (contracts.isNotEmpty()) {
                            items = items.toMutableList().also { it.add(0, billStatesPaymentStatus) }
                        }
                    }

                    // BillsAdditionalData receives only the UNPAID bill states, the INVOICES_MAIN
                    // node for this customer type, and the payment status itself.
                    if (billStatesPaymentStatus.hasUnpaidBills()) {
                        items = items.toMutableList().also {
                            val billsAdditionalObj = BillsAdditionalData(billStates.filter { it.status === ContractBillState.Status.UNPAID },
                                nodeGroupSource.getNodeByWidgetType(lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_MAIN, customerType), billStatesPaymentStatus)
                            it.add(0, billsAdditionalObj)
                        }
                    }
                }
                // A load that was cancelled, for example by a newer loadDashboardItems call, does
                // not post its list.
                if (isActive) {
                    mainThreadScope.launch {
                        showDashboardItems(items, notify, scrollToTop)
                    }
                }
            }
        }
    }

    // ORGANIZE is added only after at least one widget. For example, [A, B] becomes [A, B,
    // ORGANIZE], and an empty input gives an empty list.
    internal fun createDashboardItems(visibleWidgets: List<Widget<*>>): MutableList<Any> {
        val items = mutableListOf<Any>()

        if (!visibleWidgets.isEmpty()) {
            items.addAll(visibleWidgets)
            items.add(DashboardItem.ORGANIZE)
        }

        return items
    }

    // A failed banner download is logged and does not stop the popup check, which then uses the
    // banners already stored. Cancellation is rethrown so the refresh can still be cancelled. The
    // popup is shown only when the enabled authorization belongs to this presenter's customer
    // type. A language must be selected, because it is read with !!.
    internal suspend fun downloadBanners() {
        try {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            bannersSource.download(authorization)
        } catch (e: Throwable) {
            if (e is CancellationException) throw e
            logger.e(e)
        }

        val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
        if (enabledAuthorization.customerType != customerType) {
            return
        }
        val selectedLanguage = localization.selectedLanguage!!
        bannersSource.getFirstPopupBanner(enabledAuthorization, selectedLanguage, null)?.let {
            mainThreadScope.launch {
                showPopupBanner(this@DashboardPresenter, it)
            }
        }
    }

    // Progress is shown only when no node groups are stored and the list is either detached or has
    // zero adapter items. Every other case hides it. The job is returned so that callers can chain
    // work after the visibility is applied.
    override fun updateProgressVisibility(): Job {
        return backgroundThreadScope.launch {
            val noDataExists = nodeGroupSource.getCount() == 0
            if (isActive) {
                mainThreadScope.launch {
                    if (noDataExists && (!isViewAttached || (view as BaseView).getContainer().adapter?.itemCount == 0)) {
                        UpdateProgressVisibilityAction(this@DashboardPresenter, true).run()
                    } else {
                        UpdateProgressVisibilityAction(this@DashboardPresenter, false).run()
                    }
                }
            }
        }
    }

    // A call made while a refresh runs gets the same job back, so completion handlers from several
    // callers attach to one refresh.
    override fun refreshData(): Job {
        if (refreshDataJob?.isActive == true) {
            return refreshDataJob!!
        }

        // Bill and readings reloads started by screens closing are dropped, because this refresh
        // also starts RefreshDataAction.
        billRefreshJob?.cancel()
        readingsRefreshJob?.cancel()

        refreshDataJob = backgroundThreadScope.launch {
            val oldAuthorization = authorizationUseCase.getAuthorization(customerType)
            // Only an InvalidTokenException or an HTTP 401 logs the user out and ends the refresh
            // with no downloads. Other failures are logged, and the refresh continues with
            // whatever authorization is stored.
            try {
                authorizationUseCase.refreshIfPossible(oldAuthorization)
            } catch (t: Throwable) {
                if (t is CancellationException) throw t
                logger.e(t)
                if (t is InvalidTokenException || t is HttpException && t.code() == 401) {
                    authorizationUseCase.logout(customerType, true)
                    return@launch
                }
            }

            // The authorization is read again because the token refresh may have stored new values
            // that the headers must use.
            val newAuthorization = authorizationUseCase.getAuthorization(customerType)
            val activeCustomerId = newAuthorization.customerId
            val headers = newAuthorization.toHeaders(features, appInfo)
            // Counts as authorized only when headers can be built and a customer id exists. A
            // logged-out user takes the first branch of the when below.
            val userAuthorized = headers.isNotEmpty() && activeCustomerId != null

            // Taken from personalDataSources rather than from the injected contractsSource field.
            // It is null when the set holds no ContractsSource, in which case no branch beyond the
            // first two can run.
            val contractsSource =
                personalDataSources.firstOrNull { it is ContractsSource } as? ContractsSource
            var didDownloadData = false

            if (contractsSource != null && userAuthorized) {
                try {
                    contractsSource.download(headers, activeCustomerId!!)
                    didDownloadData = true
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    logger.e(e)
                }
            }

            // Customer-bound refreshes need an authorized customer; the other personal
            // sources are refreshed only once the contracts have been downloaded.
            when {
                // All branches run their downloads in parallel, and awaitAll keeps the job active
                // until each one has finished. Completion of refreshDataJob therefore means every
                // download ended. The unauthorized branch runs the nine downloads that need no
                // customer.
                !userAuthorized -> listOf(
                    async { DownloadNodeGroupsAction(this@DashboardPresenter).invoke() },
                    async { DownloadExchangesAction(this@DashboardPresenter).invoke() },
                    async { DownloadLoyaltyOffersAction(this@DashboardPresenter).invoke() },
                    async { downloadApiTranslationsJob() },
                    async { downloadBannersJob() },
                    async { downloadCampaignsJob() },
                    async { downloadContactsJob() },
                    async { checkLatestAppVersionJob() },
                    async { downloadReportNodesJob() },
                )
                // Reached when the user is authorized but the contracts download failed or no
                // ContractsSource exists. The four customer-bound tasks are added, but the other
                // personal sources are not downloaded.
                !didDownloadData -> listOf(
                    async { RefreshDataAction(this@DashboardPresenter, headers).invoke() },
                    async { downloadNotificationsJob(headers) },
                    async { downloadCustomerConsentsJob() },
                    async { checkTermsJob() },
                    async { DownloadNodeGroupsAction(this@DashboardPresenter).invoke() },
                    async { DownloadExchangesAction(this@DashboardPresenter).invoke() },
                    async { DownloadLoyaltyOffersAction(this@DashboardPresenter).invoke() },
                    async { downloadApiTranslationsJob() },
                    async { downloadBannersJob() },
                    async { downloadCampaignsJob() },
                    async { downloadContactsJob() },
                    async { checkLatestAppVersionJob() },
                    async { downloadReportNodesJob() },
                )
                else -> listOf(
                    async { RefreshDataAction(this@DashboardPresenter, headers).invoke() },
                    *personalDataSources.filterNot { it is ContractsSource }.map {
                        // One async per personal source other than contracts. With three such
                        // sources, this branch starts sixteen downloads in total.
                        async {
                            downloadPersonalDataJob(
                                it,
                                headers,
                                activeCustomerId
                            )
                        }
                    }.toTypedArray(),
                    async { downloadNotificationsJob(headers) },
                    async { downloadCustomerConsentsJob() },
                    async { checkTermsJob() },
                    async { DownloadNodeGroupsAction(this@DashboardPresenter).invoke() },
                    async { DownloadExchangesAction(this@DashboardPresenter).invoke() },
                    async { DownloadLoyaltyOffersAction(this@DashboardPresenter).invoke() },
                    async { downloadApiTranslationsJob() },
                    async { downloadBannersJob() },
                    async { downloadCampaignsJob() },
                    async { downloadContactsJob() },
                    async { checkLatestAppVersionJob() },
                    async { downloadReportNodesJob() },
                )
            }.awaitAll()
        }

        // Runs only during the initial download. A cancelled refresh skips the progress update.
        // Otherwise progress visibility is recomputed, and RefreshDataErrorHandler receives that
        // job's completion cause.
        if (initialDownload) {
            refreshDataJob!!.invokeOnCompletion {
                if (it is CancellationException) {
                    return@invokeOnCompletion
                }

                updateProgressVisibility().invokeOnCompletion(RefreshDataErrorHandler(this@DashboardPresenter))
            }
        }
        return refreshDataJob!!
    }

    // The list always starts with the CUSTOMER title, followed by every customer of this type. The
    // active customer is null when the authorization has no customer id.
    override fun loadCustomers() {
        backgroundThreadScope.launch {
            val activeCustomerId = authorizationUseCase.getAuthorization(customerType).customerId
            val activeCustomer =
                if (activeCustomerId != null) customerSource.getById(activeCustomerId) else null
            val customerList = customerSource.getAll(customerType)

            val customerItems: MutableList<Any> = mutableListOf(CustomerTitle.CUSTOMER)
            customerItems.addAll(customerList)

            if (isActive) {
                mainThreadScope.launch {
                    showCustomerListItems(customerItems, activeCustomer)
                }
            }
        }
    }

    override fun onCustomerListDialogCloseClick() {
        view.hideUserChooseView(null)
    }

    // Checks run in priority order: visible contacts, edit mode, then the view. Contacts that are
    // still animating consume the back press without being hidden. Leaving edit mode discards
    // unsaved changes and reloads the normal list.
    override fun onBackButtonIntercepted(): Boolean {
        return if (contactsView.isVisible()) {
            if (!contactsView.isAnimating()) {
                contactsView.hide()
            }
            true
        } else if (view.state == DashboardAdapterState.EDIT) {
            setToState(DashboardAdapterState.NORMAL)
            loadDashboardItems(true, false)
            true
        } else {
            view.onBackButtonIntercepted()
        }
    }

    // Collections.unmodifiableList is a live view, so callers see later edits to the list but
    // cannot change it.
    override fun getCurrentVisibleWidgets(): List<Widget<*>> {
        return Collections.unmodifiableList(currentVisibleWidgets)
    }

    // Ignored while the contacts view animates or a previous show job is still running, so a
    // double tap opens the contacts once. Only PRIVATE and BUSINESS log an analytics event.
    override fun onContactsClick() {
        if (!contactsView.isAnimating()
            && contactsShowJob?.isActive != true
        ) {
            when (customerType){
                CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_CALL_SUPPORT)
                CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_CALL_SUPPORT)
                else -> Unit
            }
            contactsShowJob = backgroundThreadScope.launch {
                val authorization = authorizationUseCase.getEnabledAuthorization()
                val contacts = contactSource.getAll(authorization)
                mainThreadScope.launch {
                    showContacts(authorization, contacts)
                }
            }
        }
    }

    // Example: saved [1,2,3], shown [1,3,4], previously removed [4,5]. removedIds is [2]. The
    // merged list [4,5,2] loses 4 because it is shown again, so [5,2] is stored. The ids saved
    // next come from createFilledList over the current widgets.
    override fun onSaveChangesClick() {
        val alreadyShownIds = currentVisibleWidgets
            .map { it.id }
        val ids = widgetPreferences.getIds(customerType).orEmpty()
        // Saved widgets that are no longer shown
        val removedIds = ids
            .filter { id ->
                !alreadyShownIds.contains(id)
            }
        widgetPreferences.setRemovedIds(
            widgetPreferences.getRemovedIds(customerType)
                .orEmpty()
                .plus(removedIds)
                .distinct()
                .filter {
                    !alreadyShownIds
                        .contains(it)
                },
            customerType
        )

        val newIds = widgetFactory.createFilledList(currentVisibleWidgets)
            .map { it.id }
        widgetPreferences.setIds(
            newIds,
            customerType
        )
        // The edit state ends before the reload, so loadDashboardItems builds the normal list.
        setToState(DashboardAdapterState.NORMAL)
        loadDashboardItems(true, false)
        // Analytics runs after saving. A removal event is logged for each removed id whose node
        // has a widget.
        backgroundThreadScope.launch {
            val removedWidgets = nodeGroupSource.getNodesByIds(removedIds)
                .mapNotNull { it.widget }
            removedWidgets.forEach { widget ->
                analytics.logWidgetRemoval(widget)
            }

            // This reads the ids just stored. Added-widget events are logged only when both the
            // old and the new saved lists are non-empty. For example, old [1,2,3] and new [1,3,4]
            // log id 4.
            val currentIds = widgetPreferences.getIds(customerType).orEmpty()
            if(currentIds.isNotEmpty()){
                if(ids.isNotEmpty()){
                    // Saved widgets that were not saved before
                    val wasAddedIds = currentIds.minus(ids.toSet())
                    nodeGroupSource.getNodesByIds(wasAddedIds).mapNotNull { it.widget }
                        .forEach {widget -> analytics.logWidgetAdding(widget)}
                }
            }
        }
    }

    // While a normal load runs, edit mode starts from that job's completion handler and false is
    // returned. This keeps the pending normal list from replacing the edit list. A direct call
    // returns what initiateEditMode returns.
    override fun onInitiateEditMode(scrollToTop: Boolean): Boolean {
        if (dashboardNormalLoadJob?.isActive == true) {
            dashboardNormalLoadJob?.invokeOnCompletion {
                initiateEditMode(scrollToTop)
            }
            return false
        }
        return initiateEditMode(scrollToTop)

    }

    // Adding an id already present changes nothing except rebuilding the edit list.
    override fun onAddWidgetClick(widget: Widget<*>) {
        if (currentVisibleWidgets.none { it.id == widget.id }) {
            currentVisibleWidgets.add(widget)
        }
        loadEditDashboardItems(false, false)
    }

    // The widget is removed by id, so a different instance with the same id is also matched. An
    // unknown id only rebuilds the list.
    override fun onRemoveWidgetClick(widget: Widget<*>) {
        val index = currentVisibleWidgets.indexOfFirst { it.id == widget.id }
        if (index > -1) {
            currentVisibleWidgets.removeAt(index)
        }
        loadEditDashboardItems(false, false)
    }

    // Only the two positions are exchanged. For example, swap(0, 2) on [A,B,C] gives [C,B,A], so
    // moving an item across several rows needs a series of adjacent moves.
    override fun onWidgetMoved(fromPosition: Int, toPosition: Int) {
        Collections.swap(currentVisibleWidgets, fromPosition, toPosition)
    }

    // The contract chooser opens only in normal mode, with an authorization, and for widget data
    // that carries contracts. All other cases are ignored.
    override fun onChangeContractRequestListener(widget: Widget<*>, authorization: Authorization?) {
        val extraData = widget.data
        if (
            authorization != null
            && view.state == DashboardAdapterState.NORMAL
            && extraData is WidgetDataWithContracts
        ) {
            view.showContractChooseDialog(
                extraData.widgetDataContracts,
                widget,
                authorization
            )
        }
    }

    // Reloads without animation or scrolling only when no progress is shown, observed updates are
    // not suppressed, and the screen is in normal mode. This keeps edit mode and the initial load
    // undisturbed. The loyalty and banner observers below use the same guard.
    override fun onExchangeUpdateObserved() {
        if (!view.isProgressVisible
            && !ignoreObservedDataUpdate()
            && view.state == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    // Nothing happens when refreshData has never run. An already completed job runs the handler at
    // once. previousNodeCount goes to NodeGroupsUpdateObserver together with the completion cause
    // of the progress update.
    override fun onNodeGroupsUpdateObserved(previousNodeCount: Int) {
        if (!ignoreObservedDataUpdate()) {
            refreshDataJob?.invokeOnCompletion { cause ->
                if (cause is CancellationException) return@invokeOnCompletion
                updateProgressVisibility()
                    .invokeOnCompletion {
                        NodeGroupsUpdateObserver(this, previousNodeCount)(it)
                    }
            }
        }
    }

    // The chatbot always updates. The dashboard is handled only when the changed authorization is
    // the enabled one for the current customer.
    override fun onAuthorizationChanged(authorization: Authorization) {
        updateChatbotAppearance()
        backgroundThreadScope.launch {
            if (isCurrentCustomer(authorization.customerId) && isActive) {
                mainThreadScope.launch {
                    handleAuthorizationChanged()
                }
            }
        }
    }

    // Logouts of other customer types are ignored. In edit mode the list is not reloaded, so the
    // user's unsaved arrangement stays on screen.
    override fun onAuthorizationLogout(authorization: Authorization) {
        if (customerType === authorization.customerType) {
            updateChatbotAppearance()
            loadCurrentCustomer()
            loadCustomers()
            updateUnreadNotifications()
            if(view.state == DashboardAdapterState.NORMAL) {
                loadDashboardItems(true, false)
            }
        }
    }

    override fun onLoyaltyOffersUpdateObserved() {
        if (!view.isProgressVisible
            && !ignoreObservedDataUpdate()
            && view.state == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    override fun onBannersUpdateObserved() {
        if (!view.isProgressVisible
            && !ignoreObservedDataUpdate()
            && view.state == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    // Skipped while billRefreshJob is active, since afterBillPaymentClosed posts its own reloads
    // for the same data. The reload also needs the event to match the current enabled customer.
    override fun onContractBillStatesUpdated(customerId: String) {
        if (
            !ignoreObservedDataUpdate() &&
            billRefreshJob?.isActive != true
        ) {
            backgroundThreadScope.launch {
                if (isCurrentCustomer(customerId) && isActive) {
                    mainThreadScope.launch {
                        onContractBillStatesUpdatedReload()
                    }
                }
            }
        }
    }

    // Follows the same pattern as the other customer-bound observers: skipped while updates are
    // suppressed, and reloaded only when the customer id belongs to the current enabled
    // authorization.
    override fun onContractReadingsStatesUpdated(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    onContractReadingsStatesUpdatedReload()
                }
            }
        }
    }

    override fun onContractsUpdateObserved(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    onContractsUpdateObservedReload()
                }
            }
        }
    }

    // Only the customer list is reloaded, and only for this presenter's customer type.
    override fun onCustomerUpdateObserved(customerType: CustomerType) {
        if (this.customerType == customerType) {
            loadCustomers()
        }
    }

    // Uses the same current-customer check as the contract observers before reloading the
    // client-manager items.
    override fun onClientManagerUpdated(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    reloadItemsAfterClientManagerUpdate()
                }
            }
        }
    }

    // The payment-status link is preferred over the bill's link, both in the selected language.
    // Without either link the click does nothing. The page title is the INVOICES_MAIN widget name
    // in that language, and when that node is missing nothing opens.
    override fun onContractBillPayClick(contractBillState: ContractBillState?,
                                        contractBillStatePaymentStatus: ContractBillStatePaymentStatus?) {
        val language = localization.selectedLanguage!!
        val linkToPayment = (contractBillStatePaymentStatus?.linkToPayment?.get(language)
            ?: contractBillState?.linkToPayment?.get(language) ?: return)
        backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            val node = nodeGroupSource.getNodeByWidgetType(lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_MAIN, customerType) ?: return@launch
            val title = node.widget?.name?.get(language)!!
            if (isActive) {
                mainThreadScope.launch {
                    openContractBillPayment(title, linkToPayment, auth)
                }
            }
        }
    }

    // Nothing opens when no INVOICES_MAIN node is stored for this customer type.
    override fun onContractBillViewClick() {
        backgroundThreadScope.launch {
            val node = nodeGroupSource.getNodeByWidgetType(lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_MAIN, customerType) ?: return@launch
            if (isActive) {
                mainThreadScope.launch {
                    onContractBillViewClickOpen(node)
                }
            }
        }
    }

    // Same current-customer guard as the contract observers, then EnergoPulseReloadAction runs on
    // the main thread.
    override fun onEnergoPulseUpdated(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    EnergoPulseReloadAction(this@DashboardPresenter).invoke()
                }
            }
        }
    }

    override fun onProposalClicked() {
        backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            if (isActive) {
                mainThreadScope.launch {
                    OpenProposalAction(this@DashboardPresenter, auth).invoke()
                }
            }
        }
    }

    // The shown flag is stored per customer type before the reload, so the rebuilt list can leave
    // the new-contract item out.
    override fun onNewContractCloseClick(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        preferences.setNewContractItemShown(true, customerType)
        loadDashboardItems(false, false)
    }

    // region presenter <-> adapter
    override fun onNewContractSignClick(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        view.openNewContractSign(defaultConcludeContractWidget)
    }

    override fun onNotificationArchiveClick() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!isActive) return@launch
            mainThreadScope.launch { NotificationArchiveAction(authorization, this@DashboardPresenter).invoke() }
        }
    }
    // endregion

    // region presenter <-> event source (callback)
    // region notifications
    override fun onNotificationsUpdated(customerType: CustomerType) =
        if (customerType == this.customerType)
            updateUnreadNotifications()
        else
            Unit
    // endregion

    // region presenter <-> view
    override fun onChatbotClick() = view.openChatbot()

    override fun onMessagesClicked() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!isActive) return@launch
            mainThreadScope.launch { OpenMessagesAction(this@DashboardPresenter, authorization).invoke() }
        }
    }

    // In edit mode the chosen contract is not reflected until the normal list is loaded again.
    override fun onContractChosen() {
        if (view.state == DashboardAdapterState.NORMAL)
            loadDashboardItems(true, false)
    }

    // Falls back to PRIVATE when the widget data has no authorization, then opens the widget's own
    // node.
    override fun onInsuranceSignClick(insuranceBigWidget: InsuranceBigWidget) {
        val customerType = insuranceBigWidget.data.authorization?.customerType ?: CustomerType.PRIVATE
        val node = insuranceBigWidget.node
        nodeNavigator.open(node, customerType, NodeNavigator.FROM.WIDGET)
    }
    // endregion

    // region presenter <-> customer manager
    override fun onNotificationsConsentsUpdated(customerType: CustomerType) {
        if (customerType == this.customerType && view.state == DashboardAdapterState.NORMAL) {
            loadDashboardItems(false, false)
        }
    }

    // With exactly one customer there is nothing to switch to, so the chooser does not open.
    override fun onCurrentCustomerClick() {
        backgroundThreadScope.launch {
            val customers = customerSource.getAll(customerType)
            if (customers.size == 1) return@launch // only one customer, nothing to switch to
            if (!isActive) return@launch
            mainThreadScope.launch { onCurrentCustomerClickShowChooser() }
        }
    }

    // Clicking the current customer just hides the chooser, which PRIVATE and BUSINESS do through
    // different helpers. Other types do nothing. For a new customer, the id is stored before
    // onActiveCustomerChange cancels refreshDataJob, so the refreshData call that follows starts a
    // new job for that customer instead of returning the old one.
    override fun onCustomerClick(customer: Customer) {
        customerChangeRefreshDataJob?.cancel()
        backgroundThreadScope.launch {
            val customerId = authorizationUseCase.getAuthorization(customerType).customerId
            when (customerType) {
                CustomerType.PRIVATE -> if (customer.id == customerId) {
                    mainThreadScope.launch { onCustomerClickHideChooser() }
                    return@launch
                }
                CustomerType.BUSINESS -> if (customer.id == customerId) {
                    mainThreadScope.launch { HideUserChooseAction(this@DashboardPresenter).invoke() }
                    return@launch
                }
                else -> return@launch
            }
            authorizationUseCase.updateCustomerId(customer.id, customer.type, false)
            onActiveCustomerChange()
            val singleCustomer = customerSource.getAll(customerType).size == 1
            mainThreadScope.launch { onCustomerClickSelected(customer, singleCustomer) }
            customerChangeRefreshDataJob = refreshData()
            // onCustomerClickFailed receives the completion cause, which is null when the refresh
            // finished normally.
            customerChangeRefreshDataJob?.invokeOnCompletion { onCustomerClickFailed(it) }
        }
    }

    override fun onAuthorizationClick() {
        when (customerType) {
            CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_AUTHORIZE)
            CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_AUTHORIZE)
            else -> {}
        }
        viewNavigator.openLoginView(features.country, localization.selectedLanguage!!, customerType.toAuthenticationType(), SessionType.PERSISTENT)
    }
    // endregion

    internal fun setToState(state: DashboardAdapterState) {
        view.state = state
        view.updateAppearance(state)
    }

    // The ids are copied on the calling thread before the job starts, so the background job never
    // reads currentVisibleWidgets. Example: current ids [7,3] and edit widgets 3, 5, 7 and 9,
    // where 5 is an addable agreement widget and 9 is addable in group G. The result is [w7, w3,
    // AGREEMENT_WIDGETS, w5, G, w9].
    internal fun loadEditDashboardItems(notify: Boolean, scrollToTop: Boolean) {
        dashboardNormalLoadJob?.cancel()
        dashboardEditLoadJob?.cancel()

        val currentWidgetIds = currentVisibleWidgets.map { it.id }

        dashboardEditLoadJob = backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            val dashboardNodes = nodeGroupSource.getDashboardNodes(customerType)
            val editWidgets = widgetFactory.createEditWidgets(dashboardNodes, auth)

            val visibleWidgets = ArrayList<Widget<*>>()
            val separatedWidgets = ArrayList<Widget<*>>()
            val separatedAgreementWidgets = ArrayList<Widget<*>>()

            // A widget that is neither shown nor addable is left out of the edit list.
            for (widget in editWidgets) {
                if (currentWidgetIds.contains(widget.id)) {
                    visibleWidgets.add(widget)
                } else if (widgetPreferences.isAddable(widget, customerType)) {
                    if (widget.node.widget?.type in WidgetPreferences.AGREEMENT_WIDGET_TYPE) {
                        separatedAgreementWidgets.add(widget)
                    } else {
                        separatedWidgets.add(widget)
                    }
                }
            }

            val list = ArrayList<Any>()

            // Shown widgets keep the order the user arranged, taken from their index in the copied
            // id list.
            list.addAll(visibleWidgets.sortedBy { currentWidgetIds.indexOf(it.id) })

            if (separatedAgreementWidgets.isNotEmpty()) {
                list.add(DashboardEditSection.AGREEMENT_WIDGETS)
                list.addAll(separatedAgreementWidgets)
            }

            if (separatedWidgets.isNotEmpty()) {
                // Add the other widgets grouped under their node group
                val nodeGroups = nodeGroupSource.getByCustomerType(customerType)
                // Other widgets follow their group's node order, each under its group as header. A
                // widget whose node is in no group of this customer type is not listed, and a
                // group with no matching widget gets no header.
                for (group in nodeGroups) {
                    val nodes = group.nodes
                    if (nodes.isNullOrEmpty()) continue
                    val widgets = ArrayList<Widget<*>>()
                    for (node in nodes) {
                        for (widget in separatedWidgets) {
                            if (node.id == widget.node.id) {
                                widgets.add(widget)
                            }
                        }
                    }
                    if (widgets.isNotEmpty()) {
                        list.add(group)
                        list.addAll(widgets)
                    }
                }
            }
            // A cancelled edit load, for example one replaced by the next add or remove, does not
            // post its list.
            if (isActive) {
                mainThreadScope.launch { showEditDashboardItems(list, notify, scrollToTop) }
            }
        }
    }

    // Presenter
    override fun cleanup() {
        // After both scopes are cancelled, later launches on them do not run their bodies, so the
        // presenter cannot be used again.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
        view.cleanup()
    }

    override fun afterExchangeClosed() {
        showInAppReviewIfPossible(true)
    }

    override fun afterConsumptionClosed() {
        showInAppReviewIfPossible(true)
    }

    // The first reload is posted before the download. The keepBillsWidgetVisible flag returns to
    // true in finally, even after cancellation or an early return. An early return also skips the
    // second reload, which runs only after a download was attempted.
    override fun afterBillPaymentClosed() {
        showInAppReviewIfPossible(true)
        billRefreshJob?.cancel()

        billRefreshJob = backgroundThreadScope.launch {
            keepBillsWidgetVisible = false
            try {
                if (isActive) {
                    mainThreadScope.launch { reloadAfterBillPaymentClosed(this@DashboardPresenter) }
                }

                val auth = authorizationUseCase.getAuthorization(customerType)
                val customerGuid = auth.customerId ?: return@launch
                val headers = auth.toHeaders(features, appInfo)
                if (headers.isEmpty()) return@launch

                try {
                    // A failed download is logged, and the second reload still runs with the
                    // stored bill states.
                    contractBillStatesSource.download(headers, customerGuid)
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    logger.e(e)
                }
            } finally {
                keepBillsWidgetVisible = true
            }

            if (isActive) {
                mainThreadScope.launch { reloadAfterBillPaymentClosedSecond(this@DashboardPresenter) }
            }
        }
    }

    // Without a customer id or headers the job ends without a reload. A failed download is logged,
    // and the reload still follows.
    override fun afterReadingsClosed() {
        readingsRefreshJob?.cancel()

        readingsRefreshJob = backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            val customerGuid = auth.customerId ?: return@launch
            val headers = auth.toHeaders(features, appInfo)
            if (headers.isEmpty()) return@launch

            try {
                contractReadingStatesSource.download(headers, customerGuid)
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                logger.e(e)
            }

            if (isActive) {
                mainThreadScope.launch { reloadAfterReadingsClosed(this@DashboardPresenter) }
            }
        }
    }

    // The reload runs only when a contracts download succeeded. A previous proposal job is
    // cancelled first.
    override fun afterProposalClosed() {
        proposalRefreshJob?.cancel()
        proposalRefreshJob = backgroundThreadScope.launch {
            val result = downloadContracts()
            if (isActive && result) {
                mainThreadScope.launch {
                    reloadAfterProposalClosed(this@DashboardPresenter)
                }
            }
        }
    }

    // Same flow as the proposal refresh, but kept in its own job, so closing one screen does not
    // cancel the other's refresh.
    override fun afterAgreementClosed() {
        agreementRefreshJob?.cancel()
        agreementRefreshJob = backgroundThreadScope.launch {
            val result = downloadContracts()
            if (isActive && result) {
                mainThreadScope.launch {
                    reloadAfterAgreementClosed(this@DashboardPresenter)
                }
            }
        }
    }

    // Without an enabled login the unread state is cleared instead of counted. Otherwise each
    // notification not marked read counts once.
    override fun updateUnreadNotifications() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!authorization.isEnabledLogin()) {
                if (isActive) {
                    mainThreadScope.launch {
                        ClearUnreadNotificationsAction(this@DashboardPresenter, authorization).run()
                    }
                }
                return@launch
            }
            val notifications = notificationProvider.getNotifications(customerType)
            val unreadNotificationsCount = notifications.filter {
                !notificationProvider.isNotificationRead(it.id)
            }.size
            if (isActive) {
                mainThreadScope.launch {
                    UpdateUnreadNotificationsAction(this@DashboardPresenter, unreadNotificationsCount, authorization).run()
                }
            }
        }
    }

    // Nothing happens without an enabled login. A campaign whose showInHome is null is shown, and
    // only an explicit false hides it.
    override fun showCampaignIfPossible() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!authorization.isEnabledLogin()) {
                return@launch
            }
            campaignSource.getAvailableCampaign(authorization.customerType, null)?.takeIf {
                it.showInHome != false
            }?.let {
                mainThreadScope.launch {
                    ShowCampaignAction(this@DashboardPresenter, it).run()
                }
            }
        }
    }

    override fun onResume() {
        showInAppReviewIfPossible(false)
    }

    // The preference decides frequency. Passing true, as the screen-closed callbacks do, lets it
    // ignore the frequency limit.
    private fun showInAppReviewIfPossible(ignoreFrequency: Boolean) {
        if (preferences.shouldShowInAppReview(ignoreFrequency)) {
            view.showInAppReview()
        }
    }

    // Returns true at the first ContractsSource that downloads successfully. A failure is logged
    // and the next one is tried. False means no customer id, no headers, or no successful
    // download.
    private suspend fun downloadContracts(): Boolean {
        val authorization = authorizationUseCase.getAuthorization(customerType)
        val customerId = authorization.customerId ?: return false
        val headers = authorization.toHeaders(features, appInfo)
        if (headers.isEmpty()) {
            return false
        }
        personalDataSources.forEach {
            if (it is ContractsSource) {
                try {
                    it.download(headers, customerId)
                    return true
                } catch (ex: Exception) {
                    if (ex is CancellationException) throw ex
                    logger.e(ex)
                }
            }
        }
        return false
    }

    // Cancels every pending customer-bound refresh so no result for the previous customer reaches
    // the screen, then reloads the customer list.
    private fun onActiveCustomerChange() {
        refreshDataJob?.cancel()
        billRefreshJob?.cancel()
        readingsRefreshJob?.cancel()
        proposalRefreshJob?.cancel()
        agreementRefreshJob?.cancel()
        loadCustomers()
    }

    // The id must match and the authorization must be enabled. A null id therefore matches only an
    // enabled authorization that also has no customer id.
    private suspend fun isCurrentCustomer(customerId: String?): Boolean {
        val currentAuthorization = authorizationUseCase.getAuthorization(customerType)
        return currentAuthorization.customerId == customerId && currentAuthorization.enabled
    }

    // True during the initial download or while an authorization or customer-change refresh runs.
    // Those flows post their own reloads.
    private fun ignoreObservedDataUpdate(): Boolean {
        return authorizationRefreshDataJob?.isActive == true || initialDownload || customerChangeRefreshDataJob?.isActive == true
    }

    // Returns false without doing anything when the view is already in EDIT. Otherwise it cancels
    // the pending normal and edit jobs and returns true before the widgets are ready.
    private fun initiateEditMode(scrollToTop: Boolean): Boolean {
        if (view.state != DashboardAdapterState.EDIT) {
            val editState = DashboardAdapterState.EDIT
            dashboardNormalLoadJob?.cancel()
            dashboardEditJob?.cancel()
            // Widgets are built in the background, then handed to the main thread.
            dashboardEditJob = backgroundThreadScope.launch {
                val authorization = authorizationUseCase.getAuthorization(customerType)
                val nodes = nodeGroupSource.getDashboardNodes(customerType)
                val widgets = widgetFactory.createChosenWidgets(nodes, authorization)
                if (isActive) {
                    mainThreadScope.launch {
                        applyEditMode(this@DashboardPresenter, widgets, editState, scrollToTop)
                    }
                }
            }
            return true
        }
        return false
    }

    // The authorization is read in the background and applied to the chatbot on the main thread.
    // No isActive check is made here.
    internal fun updateChatbotAppearance() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            mainThreadScope.launch {
                UpdateChatbotAppearanceAction(this@DashboardPresenter, authorization).run()
            }
        }
    }

    // Each end of the daily range passes through Calendar and is divided by 1000. For example,
    // 1_700_000_000_500 ms becomes 1_700_000_000 s, because integer division drops the
    // milliseconds. Only HTTP and IO failures are caught and logged.
    internal suspend fun downloadExchanges() {
        val dailyDownloadTimeRange = exchangeConfiguration.getDailyDownloadTimeRange()
        try {
            Calendar.getInstance().let {
                it.timeInMillis = dailyDownloadTimeRange.first.ms()
                val from = UnixTimestamp(it.timeInMillis / 1000)

                it.timeInMillis = dailyDownloadTimeRange.second.ms()
                val to = UnixTimestamp(it.timeInMillis / 1000)
                exchangeItemSource.download(from, to)
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Like the other download wrappers below, it catches and logs only HttpException and
    // IOException, so a failure of one download does not fail the others running beside it in
    // refreshData.
    internal suspend fun downloadLoyaltyOffers() {
        try {
            loyaltyOfferSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Uses the same wrapper pattern, catching and logging only HTTP and IO failures.
    internal suspend fun downloadApiTranslations() {
        try {
            apiTranslationsSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Same pattern. Completion of this download is followed by onNodeGroupsUpdateObserved, which
    // waits on refreshDataJob.
    internal suspend fun downloadNodeGroups() {
        try {
            nodeGroupSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Dotted versions are compared part by part as numbers. For example, installed 2.10.1 against
    // 2.9 stops at index 1 with 10 > 9, so no dialog appears. Identical strings are skipped before
    // any parsing.
    internal suspend fun checkLatestAppVersion() {
        try {
            val response = appVersionSource.getLatestAppVersion()
            if (response != null && response.number != appInfo.versionName()) {
                appInfo.versionName().split(".").map { it.toInt() }.let { currentVersion ->
                    response.number.split(".").map { it.toInt() }.let { latestVersion ->
                        // true when a newer version is published, false when the installed one is ahead
                        var isLatest: Boolean? = null

                        // The loop runs only over the parts both versions have, up to the shorter
                        // length.
                        for (i in 0..min(currentVersion.size - 1, latestVersion.size - 1)) {
                            if (currentVersion[i] < latestVersion[i]) {
                                isLatest = true
                                break
                            }
                            if (currentVersion[i] > latestVersion[i]) {
                                isLatest = false
                                break
                            }
                        }

                        // When all common parts are equal, the longer version counts as newer. For
                        // example, installed 2.3 against 2.3.1 gives null, then 2 < 3, so the
                        // dialog is shown.
                        if (isLatest ?: (currentVersion.size < latestVersion.size)) {
                            mainThreadScope.launch { showLatestAppVersion(this@DashboardPresenter, response) }
                        }
                    }
                }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Uses the same wrapper pattern as the other downloads, logging HTTP and IO failures.
    internal suspend fun downloadReportNodes() {
        try {
            reportNodeSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Stores contacts that onContactsClick later reads through contactSource.getAll.
    internal suspend fun downloadContacts() {
        try {
            contactSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Skipped entirely when campaigns are disabled. showCampaignIfPossible launches its own job,
    // so this function does not wait for the campaign to be shown.
    internal suspend fun downloadCampaigns() {
        if (!features.isCampaignsAvailable) return

        try {
            campaignSource.download()
            showCampaignIfPossible()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // The terms page opens when no terms version is returned or when the returned one has not been
    // accepted for the authorization's customer type. Nothing happens without an enabled login.
    internal suspend fun checkTerms() {
        try {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            if (!authorization.isEnabledLogin()) return

            val headers =
                authorization.toHeaders(features = features, appInfo = appInfo)
            val termsVersion = termsVersionSource.getTermsVersion(headers = headers)
            if (termsVersion == null || !termsVersion.isAccepted(
                    preferences = preferences,
                    customerType = authorization.customerType
                )
            ) {
                mainThreadScope.launch { openTerms(this@DashboardPresenter) }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // The enabled authorization is read again after the request, so consents are shown only if
    // that user is still logged in and belongs to this presenter's customer type. An empty consent
    // list shows nothing.
    internal suspend fun downloadCustomerConsents() {
        val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
        if (!enabledAuthorization.isEnabledLogin()) return

        try {
            val headers =
                enabledAuthorization.toHeaders(features = features, appInfo = appInfo)
            val consents =
                customerSource.getConsentResponse(headers = headers).consentsForUpdate

            val authorization = authorizationUseCase.getEnabledAuthorization()

            if (!authorization.isEnabledLogin()) return

            if (customerType == authorization.customerType && consents.isNotEmpty()) {
                mainThreadScope.launch {
                    showConsents(this@DashboardPresenter, consents)
                }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    // Unauthorized responses are deliberately ignored here and return Unit.
    override fun onUnauthorizedStatusReceived(authorization: Authorization) = Unit
}
