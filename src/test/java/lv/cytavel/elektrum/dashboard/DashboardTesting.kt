package lv.cytavel.elektrum.dashboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapter
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.main.MainActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.logIn
import lv.cytavel.elektrum.testing.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Logs in and opens MainActivity as LanguageActivity's routing does (customer type extra). */
fun openMain(user: String = "janis", password: String = "parole1", type: String = "private"): ActivityController<MainActivity> {
    StandIn.server
    val app = (RuntimeEnvironment.getApplication() as App)
    // The first start's language choice (LanguageActivity) comes before any login.
    app.clientApplicationComponent!!.localization().setSelectedLanguage(Language.LV)
    logIn(user, password, type)
    val customerType = CustomerType.valueOf(type.uppercase())
    return Robolectric.buildActivity(MainActivity::class.java, MainActivity.newIntent(app, customerType)).setup()
}

fun component() = (RuntimeEnvironment.getApplication() as App).clientApplicationComponent!!

fun dashboard(main: MainActivity, type: CustomerType = CustomerType.PRIVATE): DashboardFragment =
    main.supportFragmentManager.findFragmentByTag(DashboardFragment.createTag(type)) as DashboardFragment

fun recycler(main: MainActivity, type: CustomerType = CustomerType.PRIVATE): RecyclerView =
    dashboard(main, type).requireView().findViewById<RecyclerView>(R.id.dashboard_recycler_view)!!

fun items(main: MainActivity, type: CustomerType = CustomerType.PRIVATE): List<Any> =
    (recycler(main, type).adapter as? DashboardAdapter)?.items.orEmpty()

fun widgets(main: MainActivity, type: CustomerType = CustomerType.PRIVATE): List<Widget<*>> =
    items(main, type).filterIsInstance<Widget<*>>()

/** Waits until the dashboard shows widgets that were built from downloaded data. */
fun waitForWidgets(main: MainActivity, type: CustomerType = CustomerType.PRIVATE, what: (List<Widget<*>>) -> Boolean = { it.isNotEmpty() }) {
    waitFor("dashboard widgets", 20_000) { what(widgets(main, type)) }
}

/**
 * Lays the recycler out tall enough that every row has a bound view holder. Pending messages run
 * first, not after: a data change they post would leave the holders unfindable until the next layout.
 */
fun layOut(recyclerView: RecyclerView) {
    shadowOf(Looper.getMainLooper()).idle()
    recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
    recyclerView.layout(0, 0, 1080, 20000)
}

/** Lays the recycler out until [find] sees what it looks for (its data may still be changing). */
fun <T : Any> laidOut(recyclerView: RecyclerView, what: String, find: () -> T?): T {
    var found: T? = null
    waitFor(what, 20_000) { layOut(recyclerView); found = find(); found != null }
    return found!!
}

/** Clicks as a user: the app's single-click listeners drop a click within 250 ms of the last. */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

fun findText(root: View, text: String): View? = when {
    root is TextView && root.text.toString() == text -> root
    root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
    else -> null
}
