/*
 * Implements Device by reading Build constants, the system clock and the application Context on
 * every call. The properties are getters, so each read queries the platform again, and each size
 * read returns a new Point. Only the window manager is looked up once, at construction. Permission
 * checks go through the injected Context.
 */
package lv.cytavel.elektrum.client.device

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Build
import android.view.WindowManager
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import javax.inject.Inject

class DeviceImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
) : Device {

    /**
     * Looked up once; both screen-size getters measure its default display.
     */
    private val windowManager = (ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager)

    override fun currentTimeMillis() = System.currentTimeMillis()

    override fun isAtLeastAndroidN() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
    override fun isAtLeastAndroidP() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
    override fun isAtLeastAndroidQ() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    override fun isAtLeastAndroidS() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    override fun isAtLeastAndroidTiramisu() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    override val model: String
        get() = Build.MODEL
    override val manufacturer: String
        get() = Build.MANUFACTURER.uppercase()

    override val release: String
        get() = Build.VERSION.RELEASE

    @Suppress("DEPRECATION")
    override val realScreenSize: Point
        get() = Point().also {
            // getRealSize gives the full display including system bars, while getSize below can
            // leave out areas such as the navigation bar.
            windowManager.defaultDisplay.getRealSize(it)
        }

    @Suppress("DEPRECATION")
    override val screenSize: Point
        get() = Point().also {
            windowManager.defaultDisplay.getSize(it)
        }

    /**
     * True only when both the write and the read storage permissions are granted; either one alone
     * gives false.
     */
    override fun hasStoragePermission(): Boolean  =
         ctx.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                 ctx.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

    override fun hasNotificationPermission(): Boolean {
        // Below Android 13 there is no runtime permission for posting notifications, so the check
        // short-circuits to true there.
        return (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU || ctx.checkSelfPermission(
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED)
    }

    override fun canScheduleExactAlarms(): Boolean =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (ctx.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
        } else {
            // Before Android 12 exact alarms need no separate grant, so this reports true.
            true
        }
}
