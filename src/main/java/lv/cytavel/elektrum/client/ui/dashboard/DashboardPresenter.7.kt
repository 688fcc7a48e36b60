package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardEditSection
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

class DashboardPresenter(
    private val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val widgetFactory: WidgetFactory,
    private val nodeGroupSource: NodeGroupSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val logger: Logger,
    private val contractBillStatesSource: ContractBillStatesSource,
    private val contractReadingStatesSource: ContractReadingStatesSource,
    private val features: Features,
    private val appInfo: AppInfo,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {

    private var dashboardNormalLoadJob: Job? = null
    private var dashboardEditLoadJob: Job? = null

    private var readingsRefreshJob: Job? = null
    private var billRefreshJob: Job? = null

    private fun loadEditDashboardItems(notify: Boolean, scrollToTop: Boolean) {
        // Cancel both load jobs so a slower earlier load cannot post its list after this one and
        // overwrite the edit view.
        dashboardNormalLoadJob?.cancel()
        dashboardEditLoadJob?.cancel()

        dashboardEditLoadJob = backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            val dashboardNodes = nodeGroupSource.getDashboardNodes(customerType)
            val editWidgets = widgetFactory.createEditWidgets(dashboardNodes, auth)

            // The order of these IDs is the order the user currently sees, and the visible part of
            // the edit list reuses it.
            val currentWidgetIds = currentVisibleWidgets.map { it.id }

            val visibleWidgets = ArrayList<Widget<*>>()
            val separatedWidgets = ArrayList<Widget<*>>()
            val separatedAgreementWidgets = ArrayList<Widget<*>>()

            // A widget already on the dashboard is always listed as visible. Any other widget is
            // offered only if the preferences call it addable, and agreement types get their own
            // section.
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

            // For example, shown IDs [b, a] and edit widgets [a, b] give [b, a].
            list.addAll(visibleWidgets.sortedBy { currentWidgetIds.indexOf(it.id) })

            // Section headers are added only when their section has widgets.
            if (separatedAgreementWidgets.isNotEmpty()) {
                list.add(DashboardEditSection.AGREEMENT_WIDGETS)
                list.addAll(separatedAgreementWidgets)
            }

            if (separatedWidgets.isNotEmpty()) {
                // Add the other widgets grouped under their node group
                val nodeGroups = nodeGroupSource.getByCustomerType(customerType)
                // Sections follow the order of the node groups, and widgets within a group follow
                // node order. A widget whose node is in no group is left out, and one whose node
                // is in several groups appears under each.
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
            // A cancelled job must not post a stale list to the view.
            if (isActive) {
                mainThreadScope.launch { showEditDashboardItems(list, notify, scrollToTop) }
            }
        }
    }

    // Presenter
    override fun cleanup() {
        // Both scopes are cancelled for good, so nothing launched in them after this will run.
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

    override fun afterBillPaymentClosed() {
        showInAppReviewIfPossible(true)
        // Only the latest bill refresh may run and notify the widget.
        billRefreshJob?.cancel()

        billRefreshJob = backgroundThreadScope.launch {
            // The bills widget is hidden while the download runs. The finally block makes it
            // visible again even when the download fails.
            keepBillsWidgetVisible = false
            if (isActive) {
                mainThreadScope.launch { refreshBillsWidget() }
            }

            val auth = authorizationUseCase.getAuthorization(customerType)
            val customerGuid = auth.customerId ?: return@launch
            val headers = auth.toHeaders(features, appInfo)
            if (headers.isEmpty()) return@launch

            try {
                contractBillStatesSource.download(headers, customerGuid)
            } catch (e: Exception) {
                logger.e(e)
            } finally {
                keepBillsWidgetVisible = true
            }

            if (isActive) {
                mainThreadScope.launch { notifyBillsWidget() }
            }
        }
    }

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
                logger.e(e)
            }

            if (isActive) {
                mainThreadScope.launch { notifyReadingsWidget() }
            }
        }
    }

    private var keepBillsWidgetVisible = false

    private val currentVisibleWidgets = ArrayList<Widget<*>>()
}
