/*
 * Drives the main screen's bottom tab bar and the popups shown over it. setup builds one tab per
 * entry of features.tabItems, tags each tab with its TabItem and registers this object as the
 * selection listener. User selections go to the lazily fetched tab click listener. When a
 * dashboard or e-shop fragment becomes visible, the matching tab is selected with the listener
 * detached, so the change is not reported back. Every selection path repaints the bar background
 * for private or business customers and bolds the selected label. Node clicks and contract choices
 * are relayed to visible fragments of the activity's fragment manager.
 */
package lv.cytavel.elektrum.client.ui.main

import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dialog.editinfo.EditInfoBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.dialog.exchange.ExchangeBottomSheetDialogFragment
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment
import lv.cytavel.elektrum.client.ui.main.di.MainContract
import lv.cytavel.elektrum.databinding.ClientActivityMainBinding

class MainView @Inject constructor(
    private val mainBinding: ClientActivityMainBinding,
    private val lazyTabClickListener: Lazy<MainContract.OnTabClickListener>,
    private val analytics: Analytics,
    private val appInfo: AppInfo,
    private val preferences: Preferences,
    private val features: Features,
    private val mainViewNavigator: MainViewNavigator,
) : MainContract.View, TabLayout.OnTabSelectedListener {

    /**
     * The tab the bar returns to after MORE is tapped. It starts as the first configured item and
     * is overwritten on each reported unselection.
     */
    private var lastUnselectedTab: TabItem = features.tabItems[0]

    /**
     * Must run before the other callbacks, since getTabByTag and updateTabAppearance read the tabs
     * added here.
     */
    override fun setup() {
        val tabLayout = mainBinding.mainTabLayout
        val tabLayoutContext = tabLayout.context
        features.tabItems.forEach { tabItem ->
            val tab = tabLayout.newTab()
                .setText(tabLayoutContext.getString(tabItem.title))
                .setIcon(AppCompatResources.getDrawable(tabLayoutContext, tabItem.icon))

            tab.tag = tabItem
            tabLayout.addTab(tab)
        }

        // Registered only after all tabs are added, so the automatic selection of the first added
        // tab is not forwarded to onTabSelected.
        tabLayout.addOnTabSelectedListener(this)

        // The background and the logged item are PRIVATE regardless of which item comes first in
        // tabItems.
        updateTabLayoutBackground(CustomerType.PRIVATE)
        updateTabAppearance()

        analytics.logTabItem(TabItem.PRIVATE_DASHBOARD)
    }

    override fun updateAppearance(state: DashboardAdapterState) {
        // The bar is hidden only in EDIT state and shown in every other state.
        mainBinding.mainTabLayout.isGone = state == DashboardAdapterState.EDIT
    }

    override fun showExchangePopupIfNecessary() {
        val tag = ExchangeBottomSheetDialogFragment::class.simpleName!!

        // A dialog with the same tag is ignored here because the findFragmentByTag check below
        // handles it.
        if (isAnyOtherDialogShown(tag)) {
            return
        }

        // When the sheet is shown, this method does not set the preference itself; only the
        // non-qualifying case records it as shown.
        if (appInfo.isInstalledFromUpdate() && preferences.showExchangePopupInMainView()) {
            val context = mainBinding.root.context as AppCompatActivity
            val fragmentManager = context.supportFragmentManager

            // DialogFragment.show commits a transaction, which throws IllegalStateException after
            // the state is saved, so the popup is skipped instead.
            if (fragmentManager.isStateSaved) {
                return
            }

            // Prevents stacking a second copy when this is called again while the sheet is still
            // attached.
            if (fragmentManager.findFragmentByTag(tag) != null) {
                return
            }

            ExchangeBottomSheetDialogFragment
                .newInstance(ExchangeBottomSheetDialogFragment.Companion.Location.MAIN)
                .show(fragmentManager, tag)
        } else {
            preferences.setExchangePopupShownInMainView(true)
        }
    }

    /**
     * Unlike the exchange popup, no preference gates this sheet. Only other dialogs, saved state
     * and an existing copy stop it.
     */
    override fun showEditInfoPopupIfNecessary(customerType: CustomerType) {
        val tag = EditInfoBottomSheetDialogFragment::class.simpleName!!

        if (isAnyOtherDialogShown(tag)) {
            return
        }

        val context = mainBinding.root.context as AppCompatActivity
        val fragmentManager = context.supportFragmentManager

        if (fragmentManager.isStateSaved) {
            return
        }

        if (fragmentManager.findFragmentByTag(tag) != null) {
            return
        }

        EditInfoBottomSheetDialogFragment.newInstance()
            .apply {
                setOpenEditModeClickListener(
                    object : EditInfoBottomSheetDialogFragment.OnOpenEditModeClickListener {
                        override fun onOpenEditModeClick() {
                            // customerType is captured when the sheet is created, so the dashboard
                            // opened is the one passed in here, even if the tab changes later.
                            mainViewNavigator.showDashboard(customerType, true)
                        }
                    }
                )
            }.show(fragmentManager, tag)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val tabItem = tab.tag as TabItem

        lazyTabClickListener.get().onTabClick(tabItem)

        // Example: from tab X, tapping MORE first fires onTabUnselected(X), so lastUnselectedTab
        // is X. Reselecting X with the listener detached skips both the recursive onTabSelected
        // and MORE's unselection, so lastUnselectedTab stays X.
        if (tabItem == TabItem.MORE) {
            val tabLayout = mainBinding.mainTabLayout
            tabLayout.removeOnTabSelectedListener(this)

            // Workaround to avoid showing the MORE tab as selected
            getTabByTag(lastUnselectedTab).select()

            tabLayout.addOnTabSelectedListener(this)
        }

        // Other items, including MORE, keep whatever background is already set.
        if (tabItem == TabItem.BUSINESS_DASHBOARD) {
            updateTabLayoutBackground(CustomerType.BUSINESS)
        } else if (tabItem == TabItem.PRIVATE_DASHBOARD || tabItem == TabItem.E_SHOP) {
            updateTabLayoutBackground(CustomerType.PRIVATE)
        }

        // Runs after the MORE revert, so the bold label follows the tab that actually ends up
        // selected.
        updateTabAppearance()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        lastUnselectedTab = tab.tag as TabItem
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // do nothing
    }

    override fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean) {
        // Hiding a fragment changes nothing. The listener is detached during the programmatic
        // select so that the click listener is not called and lastUnselectedTab is not updated.
        if (visible) {
            val tabLayout = mainBinding.mainTabLayout

            tabLayout.removeOnTabSelectedListener(this)

            if (fragment is DashboardFragment) {
                val customerType = fragment.getCustomerType()

                // Relies on tab positions matching CustomerType ordinals; ordinal 1 selects the
                // second tab. The !! throws if no tab exists at that position.
                tabLayout.getTabAt(customerType.ordinal)!!.select()

                updateTabLayoutBackground(customerType)
            } else if (fragment is EShopFragment) {
                val tabItem = TabItem.E_SHOP

                // Selects the tab carrying E_SHOP; without one (not in tabItems) the tabs stay as they are.
                (0 until tabLayout.tabCount).mapNotNull { tabLayout.getTabAt(it) }.firstOrNull { it.tag == tabItem }?.select()

                updateTabLayoutBackground(CustomerType.PRIVATE)
            }

            updateTabAppearance()

            tabLayout.addOnTabSelectedListener(this)
        }
    }

    /**
     * The return inside the inline forEach exits onNodeClick, so only the first visible fragment
     * implementing the listener gets the click. If none matches, the click is dropped.
     */
    override fun onNodeClick(node: Node, customerType: CustomerType, from: NodeNavigator.FROM) {
        val context = mainBinding.root.context as AppCompatActivity
        context.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible && fragment is NodeNavigator.OnNodeClickListener) {
                fragment.onNodeClick(node, customerType, from)
                return
            }
        }
    }

    override fun onContractChosen() {
        val context = mainBinding.root.context as AppCompatActivity
        // Unlike onNodeClick, this delivers to every visible DashboardFragment, not just the first
        // one.
        context.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is DashboardFragment && fragment.isVisible) {
                fragment.onContractChosen()
            }
        }
    }

    /**
     * Any type other than BUSINESS gets the private shape.
     */
    private fun updateTabLayoutBackground(customerType: CustomerType) {
        val tabLayout = mainBinding.mainTabLayout
        val background = AppCompatResources.getDrawable(
            tabLayout.context,
            if (customerType == CustomerType.BUSINESS) {
                R.drawable.client_shape_tab_layout_business
            } else {
                R.drawable.client_shape_tab_layout_private
            })

        tabLayout.background = background
    }

    /**
     * Walks the TabLayout's views. Its first child is expected to be a strip holding one view per
     * tab, in tab order. In each tab view, the first TextView child gets bold if its tab is
     * selected and medium otherwise. Any non-ViewGroup level is skipped.
     */
    private fun updateTabAppearance() {
        val tabLayout = mainBinding.mainTabLayout

        val context = tabLayout.context
        val boldTypeface = ResourcesCompat.getFont(context, R.font.roboto_bold)
        val mediumTypeface = ResourcesCompat.getFont(context, R.font.roboto_medium)

        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i) ?: continue

            val tabLayoutView = tabLayout.getChildAt(0) ?: continue
            if (tabLayoutView !is ViewGroup) {
                continue
            }

            val tabLayoutChild = tabLayoutView.getChildAt(i) ?: continue
            if (tabLayoutChild !is ViewGroup) {
                continue
            }

            for (j in 0 until tabLayoutChild.childCount) {
                val textView = tabLayoutChild.getChildAt(j)

                if (textView is TextView) {
                    textView.typeface = if (tab.isSelected) {
                        boldTypeface
                    } else {
                        mediumTypeface
                    }

                    break
                }
            }
        }
    }

    /**
     * Only top-level fragments of the activity's manager are checked. A dialog with a null tag
     * also counts as another dialog.
     */
    private fun isAnyOtherDialogShown(
        ignoredTag: String
    ): Boolean {
        val context = mainBinding.root.context as AppCompatActivity
        context.supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is DialogFragment && fragment.tag != ignoredTag) {
                return true
            }
        }

        return false
    }

    /**
     * Linear search over the tabs. Called before setup, or with an item that has no tab, it throws
     * IllegalStateException.
     */
    private fun getTabByTag(tag: TabItem): TabLayout.Tab {
        val tabLayout = mainBinding.mainTabLayout

        for (i in 0 until tabLayout.tabCount) {
            val search = tabLayout.getTabAt(i)

            if (search?.tag == tag) {
                return search
            }
        }

        throw IllegalStateException("Missing tab with tag %s".format(tag))
    }
}
