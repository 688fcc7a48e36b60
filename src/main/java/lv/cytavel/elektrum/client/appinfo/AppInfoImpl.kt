/*
 * Reports app identity from package metadata, read through the injected application context, and
 * from build-time constants for the build type and version.
 */
package lv.cytavel.elektrum.client.appinfo

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

import javax.inject.Inject

import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.client.di.ClientApplicationContext

class AppInfoImpl @Inject constructor(@ClientApplicationContext private val ctx: Context) : AppInfo {

    override fun isDebuggable(): Boolean =
            ctx.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    override fun isInstalledFromUpdate(): Boolean =
            try {
                // Equal first-install and last-update times mean the package was never updated, so
                // any difference counts as installed from an update.
                ctx.packageManager.getPackageInfo(ctx.packageName, 0).firstInstallTime !=
                        ctx.packageManager.getPackageInfo(ctx.packageName, 0).lastUpdateTime
            } catch (e: PackageManager.NameNotFoundException) {
                // If the lookup of its own package name fails, the app is reported as not updated.
                false
            }

    override fun isEmployeeApp(): Boolean =
            BuildConfig.BUILD_TYPE == "employee" || BuildConfig.BUILD_TYPE == "employeeLive"

    override fun versionCode(): Int = BuildConfig.VERSION_CODE

    override fun versionName(): String = BuildConfig.VERSION_NAME

}
