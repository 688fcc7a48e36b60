package lv.cytavel.elektrum.client.ui.dashboard

import java.util.Collections
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class DashboardPresenter(
    private val contactsView: ContactsContract.View,
    private val customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val widgetFactory: WidgetFactory,
    private val nodeGroupSource: NodeGroupSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val analytics: Analytics,
    private val contactSource: ContactSource,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope
) :
    BasePresenter<DashboardContract.View>(),
    DashboardContract.Presenter {

    private var billRefreshJob: Job? = null
    private var contactsShowJob: Job? = null
    private var dashboardNormalLoadJob: Job? = null
    private var refreshDataJob: Job? = null

    private val currentVisibleWidgets = arrayListOf<Widget<*>>()

    /**
     * Read-only view over the live list, so later edits show through it.
     */
    override fun getCurrentVisibleWidgets(): List<Widget<*>> {
        return Collections.unmodifiableList(currentVisibleWidgets)
    }

    override fun onContactsClick() {
        // Skips while the contacts view animates or a fetch is still running, so repeated taps
        // start one fetch and log one event.
        if (!contactsView.isAnimating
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
                    onContactsClickMain(authorization, contacts)
                }
            }
        }
    }

    /**
     * Order matters: the saved ids are read before setIds overwrites them, and the background
     * block below diffs against that earlier list. Example: saved [a, b, c], shown [a, c, d],
     * earlier removed [d, e] gives removedIds [b], and the stored removed list becomes [d, e, b]
     * without shown d, so [e, b].
     */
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

        // The saved order comes from createFilledList, not from the visible list as is.
        val newIds = widgetFactory.createFilledList(currentVisibleWidgets)
            .map { it.id }
        widgetPreferences.setIds(
            newIds,
            customerType
        )
        setToState(DashboardAdapterState.NORMAL)
        loadDashboardItems(true, false)
        backgroundThreadScope.launch {
            val removedWidgets = nodeGroupSource.getNodesByIds(removedIds)
                .mapNotNull { it.widget }
            removedWidgets.forEach { widget ->
                analytics.logWidgetRemoval(widget)
            }

            val currentIds = widgetPreferences.getIds(customerType).orEmpty()
            if(currentIds.isNotEmpty()){
                // With no earlier saved list, nothing is logged as added, so a first save never
                // counts every widget as new.
                if(ids.isNotEmpty()){
                    // Saved widgets that were not saved before
                    val wasAddedIds = currentIds.minus(ids.toSet())
                    nodeGroupSource.getNodesByIds(wasAddedIds).mapNotNull { it.widget }
                        .forEach {widget -> analytics.logWidgetAdding(widget)}
                }
            }
        }
    }

    override fun onInitiateEditMode(scrollToTop: Boolean): Boolean {
        // While a normal load runs, edit mode starts after it completes and false is returned; the
        // later initiateEditMode result is dropped.
        if (dashboardNormalLoadJob?.isActive == true) {
            dashboardNormalLoadJob?.invokeOnCompletion {
                initiateEditMode(scrollToTop)
            }
            return false
        }
        return initiateEditMode(scrollToTop)

    }

    override fun onAddWidgetClick(widget: Widget<*>) {
        // Matching by id keeps one entry per widget; the edit list is reloaded even when nothing
        // changed.
        if (currentVisibleWidgets.none { it.id == widget.id }) {
            currentVisibleWidgets.add(widget)
        }
        loadEditDashboardItems(false, false)
    }

    override fun onRemoveWidgetClick(widget: Widget<*>) {
        val index = currentVisibleWidgets.indexOfFirst { it.id == widget.id }
        if (index > -1) {
            currentVisibleWidgets.removeAt(index)
        }
        loadEditDashboardItems(false, false)
    }

    override fun onWidgetMoved(fromPosition: Int, toPosition: Int) {
        // Swaps just the two entries; out-of-range positions throw IndexOutOfBoundsException.
        Collections.swap(currentVisibleWidgets, fromPosition, toPosition)
    }

    override fun onChangeContractRequestListener(widget: Widget<*>, authorization: Authorization?) {
        val extraData = widget.data
        if (
            authorization != null
            && getView().getState() == DashboardAdapterState.NORMAL
            && extraData is WidgetDataWithContracts
        ) {
            getView().showContractChooseDialog(
                extraData.getWidgetDataContracts(),
                widget,
                authorization
            )
        }
    }

    override fun onExchangeUpdateObserved() {
        // Skipped while progress shows or in edit mode, so unsaved widget edits are not replaced
        // by a reload.
        if (!getView().isProgressVisible
            && !ignoreObservedDataUpdate()
            && getView().getState() == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    override fun onNodeGroupsUpdateObserved(previousNodeCount: Int) {
        if (!ignoreObservedDataUpdate()) {
            // With no refresh job, this update does nothing. A cancelled refresh skips it; a job
            // that has already finished runs the handler at once.
            refreshDataJob?.invokeOnCompletion { cause ->
                if (cause is CancellationException) return@invokeOnCompletion
                updateProgressVisibility()
                    .invokeOnCompletion {
                        updateNodeGroupsCompletion(previousNodeCount)
                    }
            }
        }
    }

    override fun onAuthorizationChanged(authorization: Authorization) {
        updateChatbotAppearance()
        backgroundThreadScope.launch {
            // Checking isActive keeps a cancelled scope from posting to the main thread.
            if (isCurrentCustomer(authorization.customerId) && isActive) {
                mainThreadScope.launch {
                    onAuthorizationChangedMain()
                }
            }
        }
    }

    override fun onAuthorizationLogout(authorization: Authorization) {
        if (customerType === authorization.customerType) {
            updateChatbotAppearance()
            loadCurrentCustomer()
            loadCustomers()
            updateUnreadNotifications()
            // Only NORMAL reloads, leaving an edit in progress untouched.
            if(getView().getState() == DashboardAdapterState.NORMAL) {
                loadDashboardItems(true, false)
            }
        }
    }

    override fun onLoyaltyOffersUpdateObserved() {
        if (!getView().isProgressVisible
            && !ignoreObservedDataUpdate()
            && getView().getState() == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    override fun onBannersUpdateObserved() {
        if (!getView().isProgressVisible
            && !ignoreObservedDataUpdate()
            && getView().getState() == DashboardAdapterState.NORMAL
        ) {
            loadDashboardItems(false, false)
        }
    }

    override fun onContractBillStatesUpdated(customerId: String) {
        if (
            !ignoreObservedDataUpdate() &&
            billRefreshJob?.isActive != true
        ) {
            backgroundThreadScope.launch {
                if (isCurrentCustomer(customerId) && isActive) {
                    mainThreadScope.launch {
                        onContractBillStatesUpdatedMain()
                    }
                }
            }
        }
    }

}
