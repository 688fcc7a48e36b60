package lv.cytavel.elektrum.notifications

import android.appwidget.AppWidgetManager
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.WorkInfo
import androidx.work.impl.StartStopToken
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.WorkManagerImpl
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.appwidget.exchange.ExchangeAppWidgetProvider
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.testing.StandIn
import lv.cytavel.elektrum.testing.createProviders
import lv.cytavel.elektrum.testing.offMain
import lv.cytavel.elektrum.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A placed home-screen widget schedules the hourly ExchangePriceUpdateWorker; its run
 * downloads the prices, the widget redraws with the current price and schedules the next hour's run,
 * and a tap opens ExchangeActivity.
 * Enabling the first widget runs one update at once.
 */
@RunWith(RobolectricTestRunner::class)
class ExchangeWidgetTest {
    companion object {
        @BeforeClass @JvmStatic fun standIn() { StandIn.server }
    }

    @Test
    fun widgetShowsDownloadedPricesAndOpensExchange() {
        val app = RuntimeEnvironment.getApplication() as App
        createProviders(app)
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val id = widgets.createWidget(ExchangeAppWidgetProvider::class.java, R.layout.client_app_widget_exchange)
        // The size the launcher reports for a 4x2 widget; the chart and prices are drawn to it.
        AppWidgetManager.getInstance(app).updateAppWidgetOptions(id, Bundle().apply {
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH, 250)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH, 320)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT, 110)
            putInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT, 180)
        })

        // The hourly update the widget scheduled for itself runs, through WorkManager as once its
        // hour is up.
        val workManager = WorkManagerImpl.getInstance(app)
        fun hourly() = offMain {
            val database = workManager.workDatabase
            database.workTagDao().getWorkSpecIdsWithTag(ExchangeAppWidgetProvider.WORK_TAG_EXCHANGE_UPDATE)
                .mapNotNull { database.workSpecDao().getWorkSpec(it) }
        }
        waitFor("hourly update scheduled") { hourly().isNotEmpty() }
        val first = hourly().single()
        workManager.startWork(StartStopToken(WorkGenerationalId(first.id, first.generation)))
        waitFor("prices drawn") {
            val view = widgets.getViewFor(id)
            view.findViewById<View>(R.id.exchange_app_widget_loading_text_view)!!.visibility == View.GONE &&
                view.findViewById<TextView>(R.id.exchange_app_widget_current_value_text_view)!!.text.isNotEmpty()
        }

        // The run has ended, and the widget has scheduled the next hour's.
        waitFor("next hourly update scheduled") {
            hourly().any { it.id != first.id && it.state == WorkInfo.State.ENQUEUED && it.initialDelay <= 3_600_000 }
        }

        widgets.getViewFor(id).findViewById<View>(R.id.exchange_app_widget_root_view_group)!!.performClick()
        assertEquals(ExchangeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)

        // The first widget placed also brought APPWIDGET_ENABLED (createWidget sends it, as the
        // system does): one update run at once, once online.
        val initialTag = ExchangeAppWidgetProvider.WORK_TAG_INITIAL_EXCHANGE_UPDATE
        assertEquals(listOf(ListenableWorker.Result.success()), runEnqueuedWork(app, initialTag))
        val spec = offMain {
            val database = WorkManagerImpl.getInstance(app).workDatabase
            database.workTagDao().getWorkSpecIdsWithTag(initialTag).map { database.workSpecDao().getWorkSpec(it)!! }
        }.single()
        assertEquals(0L, spec.initialDelay)
        assertEquals(NetworkType.CONNECTED, spec.constraints.requiredNetworkType)
    }
}
