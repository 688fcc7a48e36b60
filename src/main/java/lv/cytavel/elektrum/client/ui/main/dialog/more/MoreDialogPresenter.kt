/*
 * Drives the more dialog: it keeps the selected section in presenter state, builds that section's
 * menu on the background scope and hands the result to the view on the main scope. loadMenu
 * fetches the section's node groups and builds widgets for all their nodes. It then drops the
 * nodes and groups the current authorization can't use, and appends a LOGOUT item for logged-in
 * users. Section clicks and node-group updates rerun it, and each run cancels the previous one.
 * Node clicks, back presses and logout are routed to the listener, navigator, contacts view and
 * authorization use case.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.filterElectricityContracts
import lv.cytavel.elektrum.client.data.model.filterGasContracts
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.Features

class MoreDialogPresenter @Inject constructor(
    view: MoreDialogContract.View,
    private val nodeGroupSource: NodeGroupSource,
    private val nodeNavigator: NodeNavigator,
    private val contactsView: ContactsContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    private val moreDialogNodeClickListener: MoreDialog.OnNodeClickListener,
    private val widgetFactory: WidgetFactory,
    private val contractsSource: ContractsSource,
    private val customerSource: CustomerSource,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<MoreDialogContract.View, MoreDialogContract.State>(view), MoreDialogContract.Presenter {

    /**
     * Holds the latest menu load so the next loadMenu call can cancel it before starting another;
     * a cancelled run skips posting its items.
     */
    private var loadMenuJob: Job? = null

    override fun onCreate() {
        view.setup()
        view.setSelectedButton(state().moreList)
    }

    override fun loadMenu() {
        loadMenuJob?.cancel()
        loadMenuJob = backgroundThreadScope.launch {
            // The section is read from state when the coroutine runs, so onSectionClick must store
            // it before calling loadMenu.
            val moreList = state().moreList
            val customerType = moreList.toCustomerType()
            val menuGroups = nodeGroupSource.getMoreDialogNodeGroups(moreList)
            val allNodes = ArrayList<Node>()
            // Groups with null node lists add nothing, and widgets for every node of every group
            // are then built in one call.
            menuGroups.forEach { allNodes.addAll(it.nodes ?: emptyList()) }
            val authorization: Authorization? = authorizationUseCase.getAuthorization(customerType)
            val allAvailableWidgets = widgetFactory.createWidgets(allNodes, authorization)

            // A group is shown only if it has available nodes; a node hidden from
            // unauthorized users hides its whole group.
            val availableMenuGroups = menuGroups.mapNotNull { group ->
                val nodes = group.nodes as MutableList<Node>?
                if (nodes.isNullOrEmpty()) return@mapNotNull null
                val availableNodes = mutableListOf<Node>()
                for (node in nodes) {
                    if (!authorization.isLoggedIn() && !node.accessibleForUnauthorizedUsers) {
                        return@mapNotNull null
                    }
                    // Nodes without a widget type are never added.
                    val type = node.widget?.type
                    if (type != null) {
                        // A node is kept if some widget has the same type, or if keep returns true
                        // while scanning the widgets before the first match; keep may run once per
                        // non-matching widget, and with no widgets at all the node is dropped.
                        // Example: a node of type GAS_MAIN with widgets [ELECTRICITY_MAIN] differs
                        // in type, so keep checks gas contracts and the node is kept only if there
                        // is at least one.
                        for (widget in allAvailableWidgets) {
                            if (widget.node.widget?.type != type) {
                                if (keep(type, authorization)) {
                                    availableNodes.add(node)
                                    break
                                }
                            } else {
                                availableNodes.add(node)
                                break
                            }
                        }
                    }
                }
                if (availableNodes.isEmpty()) return@mapNotNull null
                // The group's own node list is overwritten in place, so the returned group carries
                // only the available nodes.
                nodes.clear()
                nodes.addAll(availableNodes)
                group
            }

            val items = ArrayList<Any>()
            items.addAll(availableMenuGroups)
            // LOGOUT goes after all groups and only for a logged-in authorization.
            if (authorization.isLoggedIn()) {
                items.add(MoreItem.LOGOUT)
            }
            // Skips posting if a newer loadMenu cancelled this run, so only the latest section's
            // items reach the view.
            if (isActive) mainThreadScope.launch {
                view.setMenuGroups(items)
            }
        }
    }

    /**
     * Decides from contracts and customer data whether a widget type may show even though no built
     * widget has that type. Returns false without a customer id, for a null type and for unlisted
     * types. The MAIN types are true when the customer has at least one contract of that kind, and
     * the NO_AGREEMENT types when it has none. Most branches load all contracts for the customer
     * first.
     */
    private suspend fun keep(widgetType: Widget.Type?, authorization: Authorization?): Boolean {
        val customerId = authorization?.customerId
        if (customerId == null || widgetType == null) return false
        return when (widgetType) {
            Widget.Type.ELECTRICITY_MAIN -> {
                val contracts = contractsSource.getAll(customerId)
                contracts.filterElectricityContracts().isNotEmpty()
            }
            Widget.Type.GAS_MAIN -> {
                val contracts = contractsSource.getAll(customerId)
                contracts.filterGasContracts().isNotEmpty()
            }
            Widget.Type.GAS_NO_AGREEMENT -> {
                val contracts = contractsSource.getAll(customerId)
                contracts.filterGasContracts().isEmpty()
            }
            Widget.Type.ELECTRICITY_NO_AGREEMENT -> {
                val contracts = contractsSource.getAll(customerId)
                contracts.filterElectricityContracts().isEmpty()
            }
            Widget.Type.CHANGE_PRODUCT -> {
                val contracts = contractsSource.getAll(customerId)
                WidgetCreator.isChangeProductWidgetAvailable(authorization, contracts, customerSource)
            }
            Widget.Type.NEW_SOLAR_CONTRACT -> {
                val contracts = contractsSource.getAll(customerId)
                val customer = customerSource.getById(customerId)
                WidgetCreator.isNewSolarContractAvailable(authorization, contracts, customer)
            }
            Widget.Type.INVITE_CODE -> {
                val contracts = contractsSource.getAll(customerId)
                WidgetCreator.isInviteCodeAvailable(authorization, contracts)
            }
            Widget.Type.NEW_AGREEMENT_SECTION -> {
                val contracts = contractsSource.getAll(customerId)
                WidgetCreator.isNewAgreementSectionAvailable(authorization, contracts, features)
            }
            Widget.Type.ADD_OBJECT -> {
                val contracts = contractsSource.getAll(customerId)
                WidgetCreator.isAddObjectAvailable(authorization, contracts)
            }
            Widget.Type.DEFAULT_CONCLUDE_AGREEMENT -> {
                WidgetCreator.isDefaultConcludeAgreementAvailable(authorization, customerSource)
            }
            else -> false
        }
    }

    /**
     * Stores the section in state before reloading, since loadMenu reads it from there.
     */
    override fun onSectionClick(moreItem: MoreList) {
        state().moreList = moreItem
        view.setSelectedButton(moreItem)
        loadMenu()
    }

    override fun onCloseClick() {
        view.close()
    }

    override fun onNodeClick(node: Node) {
        // ESHOP nodes go to the listener and the dialog closes; every other node is opened by the
        // navigator with the customer type of the selected section.
        if (node.widget?.type == Widget.Type.ESHOP) {
            moreDialogNodeClickListener.onNodeClick(node)
            view.close()
        } else {
            nodeNavigator.open(node, state().moreList.toCustomerType(), NodeNavigator.FROM.MORE_DIALOG)
        }
    }

    /**
     * Consumes back while the contacts view is visible, hiding it unless it is mid-animation;
     * returns false otherwise so back is handled elsewhere.
     */
    override fun onBackButtonIntercepted(): Boolean {
        if (contactsView.isVisible()) {
            if (!contactsView.isAnimating()) contactsView.hide()
            return true
        }
        return false
    }

    /**
     * Reloads on every update; previousNodeCount is not used.
     */
    override fun onNodeGroupsUpdateObserved(previousNodeCount: Int) {
        loadMenu()
    }

    /**
     * Shows progress before logging out on the background scope, and both outcomes hide it again.
     * This job is not kept in loadMenuJob, so loadMenu doesn't cancel it.
     */
    override fun onLogoutClick() {
        view.setProgressVisibility(true)
        backgroundThreadScope.launch {
            try {
                val customerType = state().moreList.toCustomerType()
                authorizationUseCase.logout(customerType)
            } catch (e: Exception) {
                if (isActive) mainThreadScope.launch {
                    view.setProgressVisibility(false)
                    view.showErrorMessage(e)
                }
                // Returns early so a failed logout leaves the dialog open with the error shown.
                return@launch
            }
            if (isActive) mainThreadScope.launch {
                view.setProgressVisibility(false)
                view.close()
            }
        }
    }

}
