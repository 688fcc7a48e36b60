/*
 * Hands file downloads to the system DownloadManager and lets callers listen for its completion
 * broadcasts. enqueue saves each file under the public Downloads directory in the
 * DOWNLOAD_FOLDER_NAME subfolder and shows a notification on completion. registerReceiver and
 * unregisterReceiver must be called as a pair with the same receiver instance.
 */
package lv.cytavel.elektrum.common.downloader

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.net.Uri
import android.os.Environment
import java.io.File
import javax.inject.Inject
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientApplicationContext

class DownloaderImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val device: Device
) : Downloader {

    override fun enqueue(url: String, fileName: String, cookies: String?) {
        val uri = Uri.parse(url)
        val request = DownloadManager.Request(uri)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(
                Environment.DIRECTORY_DOWNLOADS,
                File(Downloader.DOWNLOAD_FOLDER_NAME, fileName).path
            )

        // Media scanning is requested only below Android Q; from Q on the system ignores this
        // flag.
        if (!device.isAtLeastAndroidQ()) {
            request.allowScanningByMediaScanner()
        }

        // The caller's cookie string is sent as-is; null means no Cookie header.
        if (cookies != null) {
            request.addRequestHeader("Cookie", cookies)
        }

        val downloadManager = ctx.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The returned download id is not kept, so completion broadcasts cannot be matched to this
        // request here.
        downloadManager.enqueue(request)
    }

    override fun registerReceiver(broadcastReceiver: BroadcastReceiver) {
        val filter = IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        ctx.registerReceiver(broadcastReceiver, filter)
    }

    override fun unregisterReceiver(broadcastReceiver: BroadcastReceiver) {
        // Android throws if this receiver was never registered on ctx.
        ctx.unregisterReceiver(broadcastReceiver)
    }
}
