/*
 * Exposes the clock, OS version checks, build identity, display sizes and permission state through
 * one interface, so callers depend on it rather than on Android statics and Context directly.
 */
package lv.cytavel.elektrum.client.device

import android.graphics.Point

interface Device {
    fun currentTimeMillis(): Long

    fun isAtLeastAndroidN(): Boolean
    fun isAtLeastAndroidP(): Boolean
    fun isAtLeastAndroidQ(): Boolean
    fun isAtLeastAndroidS(): Boolean
    fun isAtLeastAndroidTiramisu(): Boolean

    val model: String
    val manufacturer: String
    val release: String

    val realScreenSize: Point
    val screenSize: Point

    fun hasStoragePermission(): Boolean
    fun hasNotificationPermission(): Boolean
    fun canScheduleExactAlarms(): Boolean
}
