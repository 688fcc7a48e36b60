/*
 * Switches the main screen's content between dashboard, e-shop and products fragments in one
 * container, and starts separate activities for the other destinations. Fragments stay added once
 * created and are swapped by show/hide, keyed by tag. Each fragment-showing call pushes its tag
 * onto `order`, and onBackPressed pops that list to return to the previous tag.
 * `initialCustomerType` marks the root dashboard, and both fields survive recreation only through
 * onSaveInstanceState and onRestoreInstanceState.
 */
package lv.cytavel.elektrum.client.ui.main

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import javax.inject.Inject

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment
import lv.cytavel.elektrum.client.ui.energy_efficiency.EnergyEfficiencyActivity
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.LoyaltyOffersListActivity
import lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.LoyaltyOfferActivity
import lv.cytavel.elektrum.client.ui.main.di.MainContract
import lv.cytavel.elektrum.client.ui.products.ProductsFragment
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity
import lv.cytavel.elektrum.client.ui.terms.TermsActivity

class MainViewNavigator @Inject constructor(private val activity: AppCompatActivity) :
    MainContract.ViewNavigator {

    /**
     * Set by the first showDashboard call; showing the dashboard for this type later resets
     * `order` so that dashboard becomes the root again.
     */
    private var initialCustomerType: CustomerType? = null
    /**
     * Tags in the order they were shown, newest last, so the last entry is the current fragment. A
     * repeated call appends the same tag again.
     */
    private var order = arrayListOf<String>()

    override fun showDashboard(customerType: CustomerType, editDashboard: Boolean) {
        // Recorded even when the state-saved check below then aborts the call.
        if (initialCustomerType == null) {
            initialCustomerType = customerType
        }
        val fragmentManager = activity.supportFragmentManager
        // Committing after the state is saved would throw, so the call is dropped without touching
        // `order`.
        if (fragmentManager.isStateSaved) return

        val tagToShow = DashboardFragment.createTag(customerType)
        // Example: with PRIVATE as the initial type, showing the PRIVATE dashboard leaves `order`
        // holding one tag, so back is not consumed; showing another type appends to the list
        // instead.
        if (customerType == initialCustomerType) {
            order.clear()
        }
        order.add(tagToShow)

        val existingFragment = fragmentManager.findFragmentByTag(tagToShow)
        if (existingFragment == null) {
            val newFragment = DashboardFragment.newInstance(customerType, editDashboard)
            val transaction = fragmentManager.beginTransaction()
            hideFragments(transaction, tagToShow)
            transaction.add(R.id.main_fragment_container, newFragment, tagToShow)
            transaction.commit()
        } else {
            // Writes the flag into the reused fragment's arguments so it reads the latest request.
            existingFragment.requireArguments().putBoolean("editDashboard", editDashboard)
            existingFragment as DashboardFragment
            // Edit mode is started here only for a fragment that is already on screen.
            if (!existingFragment.isHidden) {
                existingFragment.initiateEditModeIfNeeded()
            }
            val transaction = fragmentManager.beginTransaction()
            transaction.show(existingFragment)
            hideFragments(transaction, tagToShow)
            transaction.commit()
        }
    }

    override fun showExchangeView() {
        val intent = ExchangeActivity.newIntent(activity)
        activity.startActivity(intent)
    }

    override fun showEShop(initialUrl: String?, authorization: Authorization?) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        val tagToShow = "EShopFragment"
        order.add(tagToShow)
        val existingFragment = fragmentManager.findFragmentByTag(tagToShow)
        if (existingFragment == null) {
            val newFragment =
                EShopFragment.newInstance(initialUrl = initialUrl, authorization = authorization)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.main_fragment_container, newFragment, tagToShow)
            hideFragments(transaction, tagToShow)
            transaction.commit()
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(existingFragment)
            hideFragments(transaction, tagToShow)
            transaction.commit()
            // Runs after the commit is scheduled and hands the new URL and authorization to the
            // reused fragment.
            if (existingFragment is EShopFragment) {
                existingFragment.reloadIfRequired(initialUrl, authorization)
            }
        }
    }

    override fun showProducts(customerType: CustomerType) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) return
        val tagToShow = "ProductsFragment"
        order.add(tagToShow)
        val existingFragment = fragmentManager.findFragmentByTag(tagToShow)
        if (existingFragment == null) {
            val newFragment = ProductsFragment.newInstance(customerType)
            val transaction = fragmentManager.beginTransaction()
            transaction.add(R.id.main_fragment_container, newFragment, tagToShow)
            hideFragments(transaction, tagToShow)
            transaction.commit()
        } else {
            val transaction = fragmentManager.beginTransaction()
            transaction.show(existingFragment)
            hideFragments(transaction, tagToShow)
            transaction.commit()
        }
    }

    override fun onBackPressed(): Boolean {
        // With one tag or none there is nothing to return to; false leaves back handling to the
        // caller.
        if (order.size <= 1) return false
        order.removeAt(order.size - 1)
        // Example: [dashboard tag, ProductsFragment, EShopFragment] drops EShopFragment and shows
        // ProductsFragment.
        val tagToShow = order[order.size - 1]
        val fragmentManager = activity.supportFragmentManager
        // If no fragment has this tag, the previous tag has already been popped and false is
        // returned.
        val fragmentToShow = fragmentManager.findFragmentByTag(tagToShow) ?: return false
        showFragment(fragmentToShow, tagToShow)
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Replaces `order` with the saved list when one exists; otherwise the current list is
        // kept.
        savedInstanceState.getStringArrayList(ORDER_STATE)?.let { order = it }
        val initialCustomerTypeName = savedInstanceState.getString(INITIAL_CUSTOMER_TYPE) ?: return
        // valueOf throws if the saved name is not a constant of CustomerType.
        initialCustomerType = CustomerType.valueOf(initialCustomerTypeName)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putStringArrayList(ORDER_STATE, order)
        // Stores null while no dashboard has been shown, and restore then skips the field.
        outState.putString(INITIAL_CUSTOMER_TYPE, initialCustomerType?.name)
    }

    private fun showFragment(fragmentToShow: Fragment, tagToIgnoreWhenHiding: String) {
        val fragmentManager = activity.supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.show(fragmentToShow)
        hideFragments(fragmentTransaction, tagToIgnoreWhenHiding)
        fragmentTransaction.commit()
    }

    /**
     * Adds a hide to the transaction for each visible fragment except the one with the given tag.
     * Fragments that are already hidden or not visible are left unchanged.
     */
    private fun hideFragments(fragmentTransaction: FragmentTransaction, tagToIgnore: String) {
        val fragmentManager = activity.supportFragmentManager
        val fragments = fragmentManager.fragments
        for (fragment in fragments) {
            if (fragment.tag == tagToIgnore || !fragment.isVisible) continue
            fragmentTransaction.hide(fragment)
        }
    }

    override fun showSettingsView(customerType: CustomerType) {
        val intent = SettingsActivity.newIntent(
            activity,
            customerType
        )
        activity.startActivity(intent)
    }

    override fun showLoyaltyOffersView(customerType: CustomerType) {
        val intent = LoyaltyOffersListActivity.newIntent(activity, customerType)
        activity.startActivity(intent)
    }

    override fun showLoyaltyOfferView(loyaltyOfferId: String, customerType: CustomerType) {
        val intent =
            LoyaltyOfferActivity.newIntent(activity, loyaltyOfferId, false, customerType)
        activity.startActivity(intent)
    }

    override fun showEnergyEfficiencyView() {
        val intent = EnergyEfficiencyActivity.newIntent(
            activity
        )
        activity.startActivity(intent)
    }

    override fun openTermsView() {
        val intent = TermsActivity.newIntent(
            activity,
            false
        )
        activity.startActivity(intent)
    }

    companion object {
        /**
         * Bundle keys for the two fields written in onSaveInstanceState.
         */
        const val INITIAL_CUSTOMER_TYPE = "MainViewNavigator.InitialCustomerType"
        const val ORDER_STATE = "MainViewNavigator.Order"
    }
}
