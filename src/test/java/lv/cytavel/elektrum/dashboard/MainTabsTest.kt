/*
 * Robolectric tests that drive MainActivity's bottom tabs on a phone-sized screen and check which
 * screen each tab brings up. Each test logs in and opens MainActivity through openMain. It then
 * selects tabs by their TabItem tag, or calls the presenter directly, and waits until the matching
 * fragment or dialog appears before asserting on it. Besides fragment visibility, the tests check
 * which tab stays selected and how the selected label looks: its colour against the bar and the
 * other labels, and its bold font after going back.
 */
package lv.cytavel.elektrum.dashboard

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.tabs.TabLayout
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment
import lv.cytavel.elektrum.client.ui.main.TabItem
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.products.ProductsFragment
import lv.cytavel.elektrum.testing.FreshApp
import lv.cytavel.elektrum.testing.PHONE
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The main tabs switch between the dashboards, products, e-shop and the more dialog. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @get:org.junit.Rule val freshApp = FreshApp()

    @Test @Config(qualifiers = PHONE)
    fun tabsOpenTheirScreens() {
        val main = openMain().get()
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)!!
        // Tabs are looked up by tag, not position, so the test does not depend on tab order; first
        // throws if no tab carries that tag.
        fun select(item: TabItem) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == item }.select()
        val fm = main.supportFragmentManager
        assertTrue(dashboard(main).isVisible)
        // The selected tab's label stands out from the bar and from the other labels.
        fun label(i: Int) = tabs.getTabAt(i)!!.view.let { v -> (0 until v.childCount).map(v::getChildAt) }.filterIsInstance<TextView>().first().currentTextColor
        assertNotEquals((tabs.background as GradientDrawable).color!!.defaultColor, label(tabs.selectedTabPosition))
        // Needs a tab after the selected one; otherwise getTabAt returns null and the !! throws.
        assertNotEquals(label(tabs.selectedTabPosition), label(tabs.selectedTabPosition + 1))

        select(TabItem.PRODUCTS)
        // Switching is awaited rather than asserted at once, because the fragment may not be
        // visible right after select returns.
        waitFor("products") { fm.fragments.any { it is ProductsFragment && it.isVisible } }

        // LV has no e-shop tab: an ESHOP node reaches it through MainActivity.onNodeClick, which does this.
        main.presenter.onTabClick(TabItem.E_SHOP)
        waitFor("e-shop") { fm.fragments.any { it is EShopFragment && it.isVisible } }

        select(TabItem.BUSINESS_DASHBOARD)
        // The safe call makes a fragment that is not added yet count as not visible, so the wait
        // keeps going instead of throwing.
        waitFor("company dashboard") { fm.findFragmentByTag(lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment.createTag(CustomerType.BUSINESS))?.isVisible == true }
        assertEquals(CustomerType.BUSINESS, dashboard(main, CustomerType.BUSINESS).getCustomerType())

        select(TabItem.MORE)
        // Only checks that the dialog has been added under its tag, not whether it is showing.
        waitFor("more dialog") { fm.findFragmentByTag(MoreDialog.TAG) != null }
        // The MORE tab is never left selected: the tab in use stays selected.
        assertEquals(TabItem.BUSINESS_DASHBOARD, tabs.getTabAt(tabs.selectedTabPosition)!!.tag)
        assertNotNull(fm.findFragmentByTag(MoreDialog.TAG))
    }

    /** Back from the company dashboard selects the home tab again, and its label turns bold. */
    @Test @Config(qualifiers = PHONE) @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun backToHomeDashboardMakesItsTabLabelBold() {
        val main = openMain().get()
        val tabs = main.findViewById<TabLayout>(R.id.main_tab_layout)!!
        fun tab(item: TabItem) = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.tag == item }
        tab(TabItem.BUSINESS_DASHBOARD).select()
        waitFor("company dashboard") { main.supportFragmentManager.findFragmentByTag(lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment.createTag(CustomerType.BUSINESS))?.isVisible == true }
        // Going back from the company dashboard should return to the private dashboard and select
        // its tab again.
        main.onBackPressed()
        waitFor("home dashboard") { dashboard(main).isVisible }
        assertTrue(tab(TabItem.PRIVATE_DASHBOARD).isSelected)
        val label = tab(TabItem.PRIVATE_DASHBOARD).view.let { v -> (0 until v.childCount).map(v::getChildAt) }.filterIsInstance<TextView>().first()
        // The bold label is recognised by comparing its typeface with the one loaded from the
        // roboto_bold font resource.
        assertEquals(ResourcesCompat.getFont(main, R.font.roboto_bold), label.typeface)
    }
}
