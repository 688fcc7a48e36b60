/*
 * Draws the home-screen widget for exchange prices and keeps it refreshed through WorkManager.
 * Each onUpdate first loads price data on an injected background scope and blocks until that
 * finishes. Then, for every widget id, it draws an ExchangeChartView offscreen into a bitmap sized
 * from the widget options and fills in the current and next-hour price texts in RemoteViews. If no
 * data came back, it shows a loading state instead. Every onUpdate ends by scheduling an
 * ExchangePriceUpdateWorker run at the next full hour, unless all work under the hourly tag is
 * still unfinished.
 */
package lv.cytavel.elektrum.appwidget.exchange

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT
import android.appwidget.AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.util.Size
import android.util.TypedValue
import android.view.View
import android.widget.RemoteViews

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.DefaultAppearanceConfiguration
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.ui.dashboard.widget.exchange.ExchangeWidgetDataConfiguration
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.ErrorLogger

class ExchangeAppWidgetProvider : AppWidgetProvider() {

    companion object {
        /**
         * Serves both as the tag and as the unique work name of the hourly request, so
         * stopUpdatingExchangePrices and enqueueNewUpdateRequest both find the request by this
         * tag.
         */
        const val WORK_TAG_EXCHANGE_UPDATE = "exchangeUpdate"
        /**
         * Only the immediate request from onEnabled carries this tag, so onDisabled, which cancels
         * by WORK_TAG_EXCHANGE_UPDATE, does not cancel that request.
         */
        const val WORK_TAG_INITIAL_EXCHANGE_UPDATE = "initialExchangeUpdate"

        @Suppress("Unused")
        const val WORK_TAG_EXCHANGE_UI_UPDATE = "exchangeUiUpdate"
    }

    @Inject
    lateinit var exchangeItemSource: ExchangeItemSource

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var features: Features

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var exchangeConfiguration: ExchangeConfiguration

    @Inject
    lateinit var exchangeDataFormattingFactory: ExchangeDataFormattingFactory

    /**
     * The scope that runs the data load in onUpdate; onUpdate waits for the job launched on it.
     */
    @Inject
    @BackgroundThread
    lateinit var backgroundThreadScope: CoroutineScope

    /**
     * Receives custom keys and the exception when the chart bitmap cannot be allocated.
     */
    @Inject
    lateinit var errorLogger: ErrorLogger

    /**
     * AppWidgetProvider's own onReceive dispatches the widget broadcasts to onUpdate, onEnabled,
     * onDisabled and onAppWidgetOptionsChanged, so those callbacks still fire.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
    }

    override fun onUpdate(ctx: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(ctx, appWidgetManager, appWidgetIds)

        // Fields are injected on the first callback only, through the application component;
        // App.instance or its component being null makes the !! calls throw.
        if (!::exchangeItemSource.isInitialized) {
            App.instance!!.clientApplicationComponent!!.inject(this)
        }

        // Counted down once the background job completes, so the rendering below can read
        // dataConfiguration; countDown and await also make the write from the coroutine visible to
        // this thread.
        val latch = CountDownLatch(1)
        var dataConfiguration: ExchangeChartView.DataConfiguration? = null

        // The best-price ranges come from a separate query over the best-prices time range, while
        // the chart values come from the widget time range; both feed one
        // ExchangeWidgetDataConfiguration.
        backgroundThreadScope.launch {
            val bestPricesTimeRange = exchangeConfiguration.getBestPricesTimeRange()
            val todayValues = exchangeItemSource.getAll(bestPricesTimeRange.first, bestPricesTimeRange.second)
            val bestPriceRanges = exchangeConfiguration.calculateBestPriceRanges(todayValues)

            val widgetTimeRange = exchangeConfiguration.getWidgetTimeRange()
            val widgetValues = exchangeItemSource.getAll(widgetTimeRange[0], widgetTimeRange[1])
            val savedPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
            dataConfiguration = ExchangeWidgetDataConfiguration(
                    widgetValues, savedPriceCalculator, exchangeDataFormattingFactory, device, bestPriceRanges
            )
        }.invokeOnCompletion {
            // invokeOnCompletion also fires when the job fails or is cancelled, so await never
            // hangs on a load error; dataConfiguration then stays null and every widget shows the
            // loading state.
            latch.countDown()
        }
        latch.await()

        // Strings are resolved from the localized context, but scheduling at the end still uses
        // the original ctx.
        val context = localization.createLocalizedContext(ctx)
        val config = dataConfiguration
        for (appWidgetId in appWidgetIds) {
            val views = RemoteViews(context.packageName, R.layout.client_app_widget_exchange)
            setClickActionOnWholeWidget(context, views)
            if (config != null) {
                if (config.values.isNotEmpty()) {
                    views.setViewVisibility(R.id.exchange_app_widget_loading_text_view, View.GONE)
                    views.setViewVisibility(R.id.exchange_app_widget_prices_view_group, View.VISIBLE)
                    views.setViewVisibility(R.id.exchange_chart_image_view, View.VISIBLE)
                    // Each widget id gets its own chart view and appearance configuration, but all
                    // of them share the single data configuration loaded above.
                    val defaultConfig = DefaultAppearanceConfiguration(context)
                    val widgetConfig = ExchangeAppWidgetAppearanceConfiguration(context, defaultConfig)
                    val chart = ExchangeChartView(context)
                    chart.attachDataConfiguration(config)
                    chart.attachAppearanceConfiguration(widgetConfig)
                    val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
                    // Width follows the widget's reported size; the height is a fixed dimension,
                    // so only the chart's width adapts when the widget is resized.
                    val size = getWidgetsSize(context, options)
                    val height = context.resources.getDimensionPixelSize(R.dimen.app_widget_chart_height)
                    chart.measure(
                            View.MeasureSpec.makeMeasureSpec(size.width, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                    )

                    val measuredWidth = chart.measuredWidth
                    val measuredHeight = chart.measuredHeight

                    // When a widget reports no size (getInt yields 0 for a missing option), the
                    // measured width can be 0. That skips both the bitmap and all the price texts,
                    // and leaves only the visibility changes above.
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        chart.layout(0, 0, measuredWidth, measuredHeight)
                        try {
                            // ARGB_8888 takes 4 bytes per pixel, e.g. 1000×300 px needs 1,200,000
                            // bytes. If allocation fails, the image view is left without a bitmap,
                            // but the texts below are still filled.
                            val chartBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888)
                            chart.draw(Canvas(chartBitmap))
                            views.setImageViewBitmap(R.id.exchange_chart_image_view, chartBitmap)
                        } catch (outOfMemory: OutOfMemoryError) {
                            // These keys record the screen, the widget count and the sizes, so a
                            // recorded OOM can be matched to the bitmap dimensions that caused it.
                            val realScreenSize = device.realScreenSize
                            errorLogger.setCustomKey("App widget screen width", realScreenSize.x.toString())
                            errorLogger.setCustomKey("App widget screen height", realScreenSize.y.toString())
                            errorLogger.setCustomKey("App widget count", appWidgetIds.size.toString())
                            errorLogger.setCustomKey("App widget measured width", measuredWidth.toString())
                            errorLogger.setCustomKey("App widget measured height", measuredHeight.toString())
                            errorLogger.setCustomKey("App widget widget width", size.width.toString())
                            errorLogger.setCustomKey("App widget widget height", size.height.toString())
                            errorLogger.recordException(outOfMemory)
                        }

                        // This is fetched again for each widget on the calling thread, separately
                        // from the copy used inside the data configuration.
                        val savedPriceCalculator = exchangeItemSource.getSavedPriceCalculator()

                        val priceUnitText = context.getString(savedPriceCalculator.price().stringResId)
                        views.setTextViewText(R.id.exchange_app_widget_current_unit_text_view, priceUnitText)
                        views.setTextViewText(R.id.exchange_app_widget_next_hour_unit_text_view, priceUnitText)

                        views.setTextViewText(
                                R.id.exchange_app_widget_current_now_text_view,
                                context.getString(R.string.client_widget_exchange_chart_now)
                        )
                        views.setTextViewText(
                                R.id.exchange_app_widget_next_hour_text_view,
                                context.getString(R.string.client_widget_exchange_chart_after_hour)
                        )

                        val vatText = context.getString(
                                if (savedPriceCalculator.withVat()) {
                                    R.string.client_exchange_with_vat
                                } else {
                                    R.string.client_exchange_without_vat
                                }
                        )
                        views.setTextViewText(R.id.exchange_app_widget_current_vat_text_view, vatText)
                        views.setTextViewText(R.id.exchange_app_widget_next_hour_vat_text_view, vatText)

                        val decimalFormat = config.valueDecimalFormat
                        val values = config.values
                        val currentValueIndex = config.currentValueIndex

                        // The index is checked on both ends because it may point outside the list;
                        // in that case both value texts are cleared instead of throwing.
                        if (values.isNotEmpty() && currentValueIndex < values.size && currentValueIndex >= 0) {
                            val currentValue = values[currentValueIndex]
                            views.setTextViewText(R.id.exchange_app_widget_current_value_text_view, decimalFormat.format(currentValue))

                            val nextHourIndex = config.currentValueIndex + 1
                            // When the current value is the last one, e.g. index 23 of 24 values,
                            // there is no next hour, so its text is cleared and its colour is left
                            // unchanged.
                            if (nextHourIndex >= values.size) {
                                views.setTextViewText(R.id.exchange_app_widget_next_hour_value_text_view, null)
                            } else {
                                val nextHourValue = values[nextHourIndex]
                                views.setTextViewText(R.id.exchange_app_widget_next_hour_value_text_view, decimalFormat.format(nextHourValue))

                                // A strictly higher next value takes the ascending colour, e.g.
                                // 0.12 then 0.15. Equal or lower values take the descending
                                // colour, and the same colour is applied to both the value and its
                                // label.
                                val color = if (currentValue < nextHourValue) {
                                    widgetConfig.nextHourValueAscColor
                                } else {
                                    widgetConfig.nextHourValueDescColor
                                }
                                views.setTextColor(R.id.exchange_app_widget_next_hour_value_text_view, color)
                                views.setTextColor(R.id.exchange_app_widget_next_hour_text_view, color)
                            }
                        } else {
                            views.setTextViewText(R.id.exchange_app_widget_current_value_text_view, null)
                            views.setTextViewText(R.id.exchange_app_widget_next_hour_value_text_view, null)
                        }
                    }

                } else {
                    views.setViewVisibility(R.id.exchange_app_widget_loading_text_view, View.VISIBLE)
                    views.setViewVisibility(R.id.exchange_app_widget_prices_view_group, View.GONE)
                    views.setViewVisibility(R.id.exchange_chart_image_view, View.GONE)
                }
            } else {
                views.setViewVisibility(R.id.exchange_app_widget_loading_text_view, View.VISIBLE)
                views.setViewVisibility(R.id.exchange_app_widget_prices_view_group, View.GONE)
                views.setViewVisibility(R.id.exchange_chart_image_view, View.GONE)
            }
            // Each widget is pushed separately, so one widget showing the loading state does not
            // block the others.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        }
        // Runs after every onUpdate, including the single-widget call from
        // onAppWidgetOptionsChanged.
        continueUpdatingExchangePrices(ctx)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        updatingExchangePrices(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        stopUpdatingExchangePrices(context)
    }

    override fun onAppWidgetOptionsChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int, newOptions: Bundle?) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        // A resize reloads all data and redraws only the resized widget, since the bitmap width
        // depends on the new options.
        onUpdate(context, appWidgetManager, intArrayOf(appWidgetId))
    }

    private fun setClickActionOnWholeWidget(ctx: Context, remoteViews: RemoteViews) {
        val intent = ExchangeActivity.newIntent(ctx)
        // NEW_TASK is needed to start an activity from outside one; combined with CLEAR_TASK, any
        // existing task is cleared, so the exchange screen opens as a fresh task.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Request code 0 with FLAG_UPDATE_CURRENT makes every widget share one PendingIntent,
        // whose extras are replaced by the latest intent; FLAG_IMMUTABLE stops other apps from
        // altering it.
        val finalIntent = PendingIntent.getActivity(ctx, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.exchange_app_widget_root_view_group, finalIntent)
    }

    private fun getWidgetsSize(context: Context, options: Bundle): Size {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        // Portrait takes the minimum width and the maximum height; landscape takes the maximum
        // width and the minimum height.
        val width = options.getInt(if (isPortrait) OPTION_APPWIDGET_MIN_WIDTH else OPTION_APPWIDGET_MAX_WIDTH)
        val height = options.getInt(if (isPortrait) OPTION_APPWIDGET_MAX_HEIGHT else OPTION_APPWIDGET_MIN_HEIGHT)
        // The options hold dp; applyDimension multiplies by display density, e.g. 250 dp at
        // density 2.0 gives 500 px, truncated to an int and made non-negative by abs.
        val widthInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width.toFloat(), context.resources.displayMetrics)
        val heightInPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height.toFloat(), context.resources.displayMetrics)
        return Size(abs(widthInPixels.toInt()), abs(heightInPixels.toInt()))
    }

    private fun stopUpdatingExchangePrices(ctx: Context) {
        val workManager = WorkManager.getInstance(ctx)
        // Cancels only the hourly work tag; a pending immediate request tagged
        // WORK_TAG_INITIAL_EXCHANGE_UPDATE still runs.
        workManager.cancelAllWorkByTag(WORK_TAG_EXCHANGE_UPDATE)
    }

    private fun updatingExchangePrices(ctx: Context) {
        val workManager = WorkManager.getInstance(ctx)

        // The first refresh waits for a connected network, but the hourly request built later sets
        // no constraints.
        val constraints: Constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val request = OneTimeWorkRequestBuilder<ExchangePriceUpdateWorker>()
                .setInitialDelay(0L, TimeUnit.MILLISECONDS)
                .setConstraints(constraints)
                .addTag(WORK_TAG_INITIAL_EXCHANGE_UPDATE)
                .build()
        // This is a plain enqueue, not unique work, so each onEnabled adds another immediate
        // request.
        workManager.enqueue(request)
    }

    private fun continueUpdatingExchangePrices(ctx: Context) {
        if (!enqueueNewUpdateRequest(ctx)) {
            return
        }

        // Delay until the start of the next full hour
        val intervalMillis = TimeUnit.HOURS.toMillis(1)
        // The modulo gives how far the clock is past the hour. E.g. 23 min 15 s is 1,395,000 ms
        // past, so the delay is 3,600,000 − 1,395,000 = 2,205,000 ms, or 36 min 45 s. At exactly
        // the full hour the modulo is 0 and the delay is a whole hour.
        val delay = intervalMillis - (device.currentTimeMillis() % intervalMillis)

        val workManager = WorkManager.getInstance(ctx)
        val request = OneTimeWorkRequestBuilder<ExchangePriceUpdateWorker>()
                .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                .addTag(WORK_TAG_EXCHANGE_UPDATE)
                .build()
        // REPLACE cancels any request under the same unique name, so at most one hourly run stays
        // pending.
        workManager.enqueueUniqueWork(WORK_TAG_EXCHANGE_UPDATE, ExistingWorkPolicy.REPLACE, request)
    }

    private fun enqueueNewUpdateRequest(ctx: Context): Boolean {
        val workManager = WorkManager.getInstance(ctx)
        // get() blocks the calling thread until WorkManager returns the list.
        val infos = workManager.getWorkInfosByTag(WORK_TAG_EXCHANGE_UPDATE).get()
        // No tagged work yet means the first schedule is needed.
        if (infos.isEmpty()) {
            return true
        }
        for (info in infos) {
            // A single finished entry is enough to return true, even if another tagged entry is
            // still enqueued; the REPLACE above then swaps that pending one for the new request.
            if (info.state.isFinished) {
                return true
            }
        }
        // Every tagged entry is still enqueued, running or blocked, so no new request is built.
        return false
    }
}
