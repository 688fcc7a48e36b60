/*
 * A WorkManager coroutine job that first asks every placed exchange app widget to redraw and then
 * downloads exchange data for the configured daily time range. Its logger, configuration and
 * source come from the global App instance and its client component, and both must already exist
 * when the job runs. A failed download is logged, and the job asks WorkManager to retry.
 */
package lv.cytavel.elektrum.appwidget.exchange

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import java.util.Calendar

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.client.data.model.UnixTimestamp

/**
 * Update exchange information in background.
 */
class ExchangePriceUpdateWorker(ctx: Context, workerParams: WorkerParameters) :
  CoroutineWorker(ctx, workerParams) {

  override suspend fun doWork(): Result {
    // Sent before the download rather than after it, so the widgets redraw even when the download
    // later throws.
    sendAppWidgetUpdateBroadcast(applicationContext)

    val app = App.instance!!
    val clientApplicationComponent = app.clientApplicationComponent!!
    val logger = clientApplicationComponent.logger()
    val configuration = clientApplicationComponent.exchangeWidgetConfiguration()
    val source = clientApplicationComponent.exchangeSource()

    val dailyDownloadTimeRange: Pair<UnixTimestamp, UnixTimestamp> =
      configuration.getDailyDownloadTimeRange()

    return try {
      val firstDate = Calendar.getInstance().apply {
        timeInMillis = dailyDownloadTimeRange.first.ms()
      }
      val secondDate = Calendar.getInstance().apply {
        timeInMillis = dailyDownloadTimeRange.second.ms()
      }

      // Converts milliseconds to seconds by integer division, dropping the remainder; for example,
      // 1_700_000_000_999 ms becomes 1_700_000_000 s.
      val from = UnixTimestamp(firstDate.timeInMillis / 1000L)
      val to = UnixTimestamp(secondDate.timeInMillis / 1000L)

      source.download(from, to)
      Result.success()
    } catch (t: Throwable) {
      logger.e(t)
      Result.retry()
    }
  }

  companion object {
    fun sendAppWidgetUpdateBroadcast(ctx: Context) {
      val cn = ComponentName(ctx, ExchangeAppWidgetProvider::class.java)
      val appWidgetManager = AppWidgetManager.getInstance(ctx)
      val ids = appWidgetManager.getAppWidgetIds(cn)

      // With no widgets placed there is nothing to update, so no broadcast goes out.
      if (ids.isEmpty()) return
      val intent = Intent(ctx, ExchangeAppWidgetProvider::class.java).apply {
        action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids)
      }
      ctx.sendBroadcast(intent)
    }
  }
}
