package lv.cytavel.elektrum.client.appinfo

/**
 * Values below are fixed in the implementation rather than read from the package manager.
 */
interface AppInfo {
    fun isDebuggable(): Boolean

    /**
     * Returns true if the application was installed from update.
     */
    fun isInstalledFromUpdate(): Boolean

    fun versionCode(): Int

    fun versionName(): String

    fun isEmployeeApp(): Boolean
}
