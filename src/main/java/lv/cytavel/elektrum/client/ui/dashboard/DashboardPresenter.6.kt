package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig.InsuranceBigWidget
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Localization

/**
 * @param customerType represent customer type view where was called presenter.
 * @param viewNavigator represent object which provide navigation to other views.
 * @param nodeNavigator represent object which opens nodes.
 * @param analytics represent object which logs analytics events.
 * @param features represent object which provides the current country.
 * @param mainThreadScope represent facade of ui-thread.
 * @param backgroundThreadScope represent facade of work-thread.
 * */
class DashboardPresenter(
    private val customerType: CustomerType,
    private val customerSource: CustomerSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val viewNavigator: DashboardContract.ViewNavigator,
    private val localization: Localization,
    private val nodeNavigator: NodeNavigator,
    private val analytics: Analytics,
    private val features: Features,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {

    // region presenter <-> adapter
    override fun onNewContractSignClick(defaultConcludeContractWidget: DefaultConcludeContractWidget) {
        getView().openNewContractSign(defaultConcludeContractWidget)
    }

    override fun onNotificationArchiveClick() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            // The authorization is fetched off the UI thread and shown only if the scope is still
            // active.
            if (!isActive) return@launch
            mainThreadScope.launch { showNotificationArchive(authorization) }
        }
    }
    // endregion

    // region presenter <-> event source (callback)
    // region notifications
    override fun onNotificationsUpdated(customerType: CustomerType) =
        if (customerType == this.customerType)
            /**
             * Events for the other customer type are ignored.
             */
            updateUnreadNotifications()
        else
            Unit
    // endregion

    // region presenter <-> view
    override fun onChatbotClick() = getView().openChatbot()

    override fun onMessagesClicked() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!isActive) return@launch
            mainThreadScope.launch { showMessages(authorization) }
        }
    }

    override fun onContractChosen() {
        // Reloads only from the NORMAL state; other states leave the dashboard as it is.
        if (getView().getState() == DashboardAdapterState.NORMAL)
            loadDashboardItems(true, false)
    }

    override fun onInsuranceSignClick(insuranceBigWidget: InsuranceBigWidget) {
        // Falls back to PRIVATE when the widget carries no authorization.
        val customerType = insuranceBigWidget.data.authorization?.customerType ?: CustomerType.PRIVATE
        val node = insuranceBigWidget.node
        nodeNavigator.open(node, customerType, NodeNavigator.FROM.WIDGET)
    }
    // endregion

    // region presenter <-> customer manager
    override fun onNotificationsConsentsUpdated(customerType: CustomerType) {
        if (customerType == this.customerType && getView().getState() == DashboardAdapterState.NORMAL) {
            loadDashboardItems(false, false)
        }
    }

    override fun onCurrentCustomerClick() {
        backgroundThreadScope.launch {
            val customers = customerSource.getAll(customerType)
            if (customers.size == 1) return@launch // only one customer, nothing to switch to
            // A cancelled scope posts nothing to the UI thread, so no dialog opens after the
            // screen is gone.
            if (!isActive) return@launch
            mainThreadScope.launch { showCurrentCustomerSwitch() }
        }
    }

    private var customerChangeRefreshDataJob: Job? = null

    override fun onCustomerClick(customer: Customer) {
        // Cancels the refresh started by an earlier switch, so a quick second choice does not
        // finish loading the previous customer's data. Its completion handler still runs on
        // cancellation.
        customerChangeRefreshDataJob?.cancel()
        backgroundThreadScope.launch {
            val customerId = authorizationUseCase.getAuthorization(customerType).customerId
            // Only PRIVATE and BUSINESS can switch customers; any other type stops here with
            // nothing updated or shown.
            when (customerType) {
                CustomerType.PRIVATE -> if (customer.id == customerId) {
                    mainThreadScope.launch { showSameCustomerMessage() }
                    return@launch
                }
                CustomerType.BUSINESS -> if (customer.id == customerId) {
                    mainThreadScope.launch { showSameBusinessCustomerMessage() }
                    return@launch
                }
                else -> return@launch
            }
            // The customer id must be stored before refreshData runs, so that the refresh loads
            // data for the newly chosen customer.
            authorizationUseCase.updateCustomerId(customer.id, customer.type, false)
            onActiveCustomerChange()
            // The count is read again after the switch; it is passed to the confirmation so it can
            // reflect a single customer.
            val singleCustomer = customerSource.getAll(customerType).size == 1
            mainThreadScope.launch { showCustomerChanged(customer, singleCustomer) }
            customerChangeRefreshDataJob = refreshData()
            // Also runs when the job fails or is cancelled, not only on normal completion.
            customerChangeRefreshDataJob?.invokeOnCompletion { onCustomerChangeRefreshCompleted() }
        }
    }

    override fun onAuthorizationClick() {
        when (customerType) {
            CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_AUTHORIZE)
            CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_AUTHORIZE)
            else -> {}
        }
        // Throws if no language has been selected yet.
        viewNavigator.openLoginView(features.country, localization.selectedLanguage!!, customerType.toAuthenticationType(), SessionType.PERSISTENT)
    }
    // endregion

    private fun setToState(state: DashboardAdapterState) {
        getView().setState(state)
        getView().updateAppearance(state)
    }
}
