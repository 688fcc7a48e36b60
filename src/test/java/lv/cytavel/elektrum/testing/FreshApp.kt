package lv.cytavel.elektrum.testing

import android.Manifest
import android.app.Application
import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import lv.cytavel.elektrum.App
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * App keeps its component in a static field, as one process does. Robolectric keeps static state
 * between the tests of one class loader but makes a new App for each test, so after each test the
 * field is cleared and the next App.onCreate builds its own component. Before each test, the
 * manifest's providers are created, as Android does when it starts the app's process.
 */
class FreshApp : ExternalResource() {
    override fun before() = createProviders(RuntimeEnvironment.getApplication())

    override fun after() {
        App::class.java.getDeclaredField("component").apply { isAccessible = true }.set(null, null)
    }
}

/**
 * The host's part of a process start that Robolectric leaves out: Android creates each content
 * provider that the manifest declares (highest initOrder first), and Firebase, WorkManager and
 * Sentry start from theirs. What an earlier test's App left in static fields (the default
 * FirebaseApp, firebase-messaging's token store) is dropped first, as a new process has none, and
 * the network permissions that Android grants at install are granted.
 */
fun createProviders(ctx: Context) {
    FirebaseApp.clearInstancesForTest()
    FirebaseMessaging::class.java.getDeclaredMethod("clearStoreForTest").apply { isAccessible = true }.invoke(null)
    // Android grants these at install (Analytics stops without them); Robolectric grants none.
    shadowOf(ctx as Application).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
    // Crashlytics and Sentry put their handlers before the default one, which Robolectric leaves
    // null: keep the one there was, so a crash in a test shows its own exception.
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    val providers = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_PROVIDERS).providers!!
    for (info in providers.sortedByDescending { it.initOrder }) {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(info.name) as Class<ContentProvider>).create(info)
    }
    Thread.setDefaultUncaughtExceptionHandler(handler)
}
