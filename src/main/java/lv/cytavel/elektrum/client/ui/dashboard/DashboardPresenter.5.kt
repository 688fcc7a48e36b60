package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization

/**
 * Dashboard presenter bound to one customer type. Data reads run on the background scope and view
 * calls are posted to the main scope.
 */
class DashboardPresenter(
    private val customerType: CustomerType,
    private val nodeGroupSource: NodeGroupSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val localization: Localization,
    private val preferences: Preferences,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope) : DashboardContract.Presenter,
    BasePresenter<DashboardContract.View>() {

    override fun onContractReadingsStatesUpdated(customerId: String) {
        // Observed updates are dropped while ignoreObservedDataUpdate() returns true.
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            // The customer check runs off the main thread. The view is notified only if this
            // coroutine was not cancelled meanwhile.
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    notifyContractReadingsStatesUpdated()
                }
            }
        }
    }

    override fun onContractsUpdateObserved(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    notifyContractsUpdateObserved()
                }
            }
        }
    }

    override fun onCustomerUpdateObserved(customerType: CustomerType) {
        // Customer updates for another customer type do not reload this dashboard.
        if (this.customerType == customerType) {
            loadCustomers()
        }
    }

    override fun onClientManagerUpdated(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    notifyClientManagerUpdated()
                }
            }
        }
    }

    override fun onContractBillPayClick(contractBillState: ContractBillState?,
                                        contractBillStatePaymentStatus: ContractBillStatePaymentStatus?) {
        val language = localization.getSelectedLanguage()!!
        // Prefer the payment status link, then the bill's own link, both in the selected language;
        // if neither exists, nothing is shown.
        val linkToPayment = (contractBillStatePaymentStatus?.linkToPayment?.get(language)
            ?: contractBillState?.linkToPayment?.get(language) ?: return)
        backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            // Without an invoices widget node for this customer type, the payment page is not
            // opened.
            val node = nodeGroupSource.getNodeByWidgetType(Widget.Type.INVOICES_MAIN, customerType) ?: return@launch
            // The page title is the invoices widget name in the same language as the link.
            val title = node.widget?.name?.get(language)!!
            if (isActive) {
                mainThreadScope.launch {
                    showContractBillPayment(title, linkToPayment, auth)
                }
            }
        }
    }

    override fun onContractBillViewClick() {
        backgroundThreadScope.launch {
            val node = nodeGroupSource.getNodeByWidgetType(Widget.Type.INVOICES_MAIN, customerType) ?: return@launch
            if (isActive) {
                mainThreadScope.launch {
                    showContractBillView(node)
                }
            }
        }
    }

    override fun onEnergoPulseUpdated(customerId: String) {
        if (ignoreObservedDataUpdate()) return
        backgroundThreadScope.launch {
            if (isCurrentCustomer(customerId) && isActive) {
                mainThreadScope.launch {
                    notifyEnergoPulseUpdated()
                }
            }
        }
    }

    override fun onProposalClicked() {
        backgroundThreadScope.launch {
            val auth = authorizationUseCase.getAuthorization(customerType)
            if (isActive) {
                mainThreadScope.launch {
                    showProposal(auth)
                }
            }
        }
    }

    override fun onNewContractCloseClick(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        // Store the flag before reloading so the rebuilt item list already reflects it.
        preferences.setNewContractItemShown(true, customerType)
        loadDashboardItems(false, false)
    }
}
