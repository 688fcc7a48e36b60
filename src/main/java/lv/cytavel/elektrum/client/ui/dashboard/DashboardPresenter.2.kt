package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.hasUnpaidBills
import lv.cytavel.elektrum.client.data.model.hasUnreadMessages
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardItem
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional.BillsAdditionalData
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

class DashboardPresenter(
    private val authorizationUseCase: AuthorizationUseCase,
    private val nodeGroupSource: NodeGroupSource,
    private val contractsSource: ContractsSource,
    private val contractBillStatesSource: ContractBillStatesSource,
    private val bannersSource: BannersSource,
    private val httpClient: HttpClient,
    private val localization: Localization,
    private val customerType: CustomerType,
    private val logger: Logger,
    private val features: Features,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope,
    private val widgetFactory: WidgetFactory,
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {
    private var dashboardNormalLoadJob: Job? = null
    private var dashboardEditLoadJob: Job? = null
    private var dashboardEditJob: Job? = null

    private var keepBillsWidgetVisible = false
    var cachedItemsSet = false

    override fun loadDashboardItems(notify: Boolean, scrollToTop: Boolean) {
        // Every running load and edit job is cancelled first, so an older job cannot post items
        // after this newer load.
        dashboardNormalLoadJob?.cancel()
        dashboardEditJob?.cancel()
        dashboardEditLoadJob?.cancel()
        dashboardNormalLoadJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            val isLoggedIn = authorization.isLoggedIn

            // Cached items are posted without waiting for the network, and only while
            // cachedItemsSet is false and this job has not been cancelled.
            if (!cachedItemsSet && isActive) {
                mainThreadScope.launch {
                    loadCachedDashboardItems(authorization, notify)
                }
            }

            val nodes = nodeGroupSource.getDashboardNodes(customerType)
            val visibleWidgets = widgetFactory.createChosenWidgets(nodes, authorization)

            // With no chosen widgets nothing is posted, so the view keeps whatever items it
            // already shows.
            if (!visibleWidgets.isEmpty()) {
                var items = createDashboardItems(visibleWidgets = visibleWidgets)
                if (isLoggedIn) {
                    // customerId is assumed to be non-null whenever isLoggedIn is true.
                    val hasProposal = contractsSource.getAll(authorization.customerId!!)
                        .any { it.hasProposal }
                    if (hasProposal) {
                        // Items are inserted at index 0 in steps, so the last one added ends up on
                        // top. With every extra present, the order is bills data, payment status,
                        // proposal, widgets, then ORGANIZE.
                        items = items.toMutableList().also { it.add(0, DashboardItem.PROPOSAL) }
                    }
                }

                // Bill states are skipped while a request for them is still running, unless the bills widget must stay visible
                if (isLoggedIn && (keepBillsWidgetVisible || !httpClient.isOngoingApiRequest("bills/contract-states"))) {
                    val billStates = contractBillStatesSource.getAll(authorization.customerId!!)
                    val billStatesPaymentStatus = contractBillStatesSource.getPaymentStatus(authorization.customerId!!)
                    // The payment status is only shown as its own item for LT, and only when the
                    // customer has at least one contract.
                    if (billStatesPaymentStatus?.hasUnreadMessages() == true && features.country == Country.LT) {
                        val contracts = contractsSource.getAll(authorization.customerId!!)
                        if (contracts.isNotEmpty()) {
                            items = items.toMutableList().also { it.add(0, billStatesPaymentStatus) }
                        }
                    }

                    // The status may be null here, so hasUnpaidBills must accept a nullable
                    // receiver.
                    if (billStatesPaymentStatus.hasUnpaidBills()) {
                        items = items.toMutableList().also {
                            // Only UNPAID bill states are passed on to the bills item.
                            val billsAdditionalObj = BillsAdditionalData(billStates.filter { it.status === ContractBillState.Status.UNPAID },
                                nodeGroupSource.getNodeByWidgetType(lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_MAIN, customerType), billStatesPaymentStatus)
                            it.add(0, billsAdditionalObj)
                        }
                    }
                }
                // A job cancelled during the network calls skips posting its items.
                if (isActive) {
                    mainThreadScope.launch {
                        notifyDashboardItems(items, notify, scrollToTop)
                    }
                }
            }
        }
    }

    /**
     * Returns an empty list for no widgets; otherwise ORGANIZE always comes after the widgets.
     */
    private fun createDashboardItems(visibleWidgets: List<Widget<*>>): MutableList<Any> {
        val items = mutableListOf<Any>()

        if (!visibleWidgets.isEmpty()) {
            items.addAll(visibleWidgets)
            items.add(DashboardItem.ORGANIZE)
        }

        return items
    }

    private suspend fun downloadBanners() {
        // A failed download is only logged, and the popup lookup below still runs.
        try {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            bannersSource.download(authorization)
        } catch (e: Throwable) {
            logger.e(e)
        }

        val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
        // The popup is shown only when the enabled authorization belongs to this presenter's
        // customer type.
        if (enabledAuthorization.customerType != customerType) {
            return
        }
        // Throws if no language has been selected.
        val selectedLanguage = localization.selectedLanguage!!
        bannersSource.getFirstPopupBanner(enabledAuthorization, selectedLanguage, null)?.let {
            mainThreadScope.launch {
                showPopupBanner(it)
            }
        }
    }

}
