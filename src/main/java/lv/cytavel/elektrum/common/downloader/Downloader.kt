package lv.cytavel.elektrum.common.downloader

import android.content.BroadcastReceiver

interface Downloader {

    companion object {
        /**
         * Subfolder of the public Downloads directory that DownloaderImpl saves files into.
         */
        const val DOWNLOAD_FOLDER_NAME = "Elektrum"
    }

    /**
     * Enqueue downloading task to system download manager.
     *
     * @param cookies Optional; sent as the Cookie header when present.
     */
    fun enqueue(url: String, fileName: String, cookies: String?)

    fun registerReceiver(broadcastReceiver: BroadcastReceiver)

    fun unregisterReceiver(broadcastReceiver: BroadcastReceiver)
}
