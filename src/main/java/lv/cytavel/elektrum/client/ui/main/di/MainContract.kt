/*
 * Groups the interfaces of the main screen's MVP pieces. The Presenter is bound to the View and
 * also receives tab clicks. The View takes on several listener roles. The ViewNavigator,
 * implemented by MainViewNavigator, handles screen switching, back presses and saving navigation
 * state.
 */
package lv.cytavel.elektrum.client.ui.main.di

import android.os.Bundle

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.base.FragmentVisibilityListener
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.main.TabItem

interface MainContract {
    interface Presenter : MvpPresenter<View>, OnTabClickListener {
        fun onCreate()
        fun cleanup()
        /**
         * Callers receive a nullable Job and must handle null.
         */
        fun refreshData(): Job?
        fun hideMoreDialog()
        fun showEditInfoPopupIfNecessary()
    }

    interface OnTabClickListener {
        fun onTabClick(tabItem: TabItem)
    }

    interface View : MvpView, FragmentVisibilityListener, NodeNavigator.OnNodeClickListener,
        ChooseContractBottomSheetDialog.OnContractChosenListener {
        fun setup()
        fun updateAppearance(state: DashboardAdapterState)
        fun showExchangePopupIfNecessary()
        fun showEditInfoPopupIfNecessary(customerType: CustomerType)
    }

    interface ViewNavigator {
        fun showDashboard(customerType: CustomerType, editDashboard: Boolean)
        fun showSettingsView(customerType: CustomerType)
        fun showExchangeView()
        fun showLoyaltyOffersView(customerType: CustomerType)
        fun showLoyaltyOfferView(loyaltyOfferId: String, customerType: CustomerType)
        fun showEnergyEfficiencyView()
        fun openTermsView()
        fun showEShop(initialUrl: String?, authorization: Authorization?)
        fun showProducts(customerType: CustomerType)
        /**
         * Returns true when the navigator consumed the back press and false when the caller should
         * handle it.
         */
        fun onBackPressed(): Boolean
        /**
         * Must be paired with onRestoreInstanceState so navigation state survives recreation.
         */
        fun onSaveInstanceState(outState: Bundle)
        fun onRestoreInstanceState(savedInstanceState: Bundle)
    }
}
