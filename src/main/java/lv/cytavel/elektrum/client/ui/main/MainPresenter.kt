/*
 * Drives the main tab screen: each tab tap is routed to a dashboard, the more dialog, the e-shop
 * or the products screen, and is then logged to analytics. Each action first reads or updates
 * authorization on the background scope, then launches on the main scope to touch the view,
 * navigator or dialog. onCreate prepares the view, and cleanup cancels both injected scopes, which
 * also ends the isActive checks in pending work.
 */
package lv.cytavel.elektrum.client.ui.main

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.main.di.MainContract
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreList
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class MainPresenter @Inject constructor(
        view: MainContract.View,
        private val moreDialog: MoreDialog,
        val viewNavigator: MainContract.ViewNavigator,
        private val nodeGroupSource: NodeGroupSource,
        private val analytics: Analytics,
        private val authorizationUseCase: AuthorizationUseCase,
        private val preferences: Preferences,
        @MainThread private val mainThreadScope: CoroutineScope,
        @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<MainContract.View>(view), MainContract.Presenter {

    override fun onCreate() {
        view.setup()
        view.showExchangePopupIfNecessary()
    }

    /**
     * Each branch only launches coroutines and returns at once, so navigation happens later, on
     * the main scope.
     */
    override fun onTabClick(tabItem: TabItem) {
        when (tabItem) {
            TabItem.PRIVATE_DASHBOARD -> showDashboard(CustomerType.PRIVATE)
            TabItem.BUSINESS_DASHBOARD -> showDashboard(CustomerType.BUSINESS)
            TabItem.MORE -> openMoreDialog()
            TabItem.E_SHOP -> openEShop()
            TabItem.PRODUCTS -> openProducts()
        }
        // Runs for every tab and right after dispatch, so the tap is logged before the
        // asynchronous navigation has finished.
        analytics.logTabItem(tabItem)
    }

    /**
     * The enabled authorization's customer type picks the list the dialog shows: PRIVATE shows
     * MoreList.PRIVATE and BUSINESS shows MoreList.BUSINESS.
     */
    private fun openMoreDialog() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            mainThreadScope.launch {
                when (authorization.customerType) {
                    CustomerType.PRIVATE -> moreDialog.show(MoreList.PRIVATE)
                    CustomerType.BUSINESS -> moreDialog.show(MoreList.BUSINESS)
                }
            }
        }
    }

    private fun showDashboard(customerType: CustomerType) {
        backgroundThreadScope.launch {
            // The customer type is updated before navigating, so the dashboard opens only after
            // this call returns.
            authorizationUseCase.enableUserType(customerType, true)
            // isActive turns false once cleanup has cancelled the background scope, so no
            // navigation is queued for a torn-down screen.
            if (isActive) {
                mainThreadScope.launch {
                    viewNavigator.showDashboard(customerType, false)
                }
            }
        }
    }

    private fun openEShop() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            if (isActive) {
                mainThreadScope.launch {
                    viewNavigator.showEShop(null, authorization)
                }
            }
        }
    }

    private fun openProducts() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            if (isActive) {
                mainThreadScope.launch {
                    viewNavigator.showProducts(authorization.customerType)
                }
            }
        }
    }

    override fun hideMoreDialog() {
        moreDialog.dismiss()
    }

    override fun showEditInfoPopupIfNecessary()  {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // Two guards must pass: the preference allows the popup for this authorization, and at
            // least one node group exists; a count of 0 returns without calling the view.
            if (!preferences.showEditInfoPopup(authorization)) return@launch
            val nodeGroupsCount = nodeGroupSource.getCount()
            if (nodeGroupsCount == 0) return@launch
            val customerType = authorization.customerType
            if (isActive) {
                mainThreadScope.launch {
                    view.showEditInfoPopupIfNecessary(customerType)
                }
            }
        }
    }

    /**
     * A cancelled scope starts no new coroutines, so the presenter's actions do nothing after this
     * call.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    /**
     * Returns no Job, so callers have nothing to wait on or cancel for this screen.
     */
    override fun refreshData(): Job? = null
}
