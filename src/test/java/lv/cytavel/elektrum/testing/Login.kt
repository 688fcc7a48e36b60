package lv.cytavel.elektrum.testing

import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Bundle
import android.os.Looper
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.components.ComponentDiscoveryService
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.client.data.model.isLoggedIn
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.SessionType
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Logs a user in through the app's own code. The stand-in sign-in (StandIn.signIn) plays the login
 * page and answers the JSON that the page hands to the JS bridge; the bridge method
 * (WebViewPresenter.authenticationSuccess) is then called on the WebViewFragment of a real
 * LoginActivity. Returns once the authorization is stored and the login screen has moved on
 * (started its next screen or finished); the started-activity list is then empty. type is "private"
 * or "business".
 */
fun logIn(username: String, password: String, type: String = "private") {
    val payload = StandIn.signIn(username, password, type) ?: error("sign-in refused for $username")
    val app = RuntimeEnvironment.getApplication() as App
    if (FirebaseApp.getApps(app).isEmpty()) startFirebase(app)
    // A login schedules the reading reminders: WorkManager must be up (no androidx.startup here).
    if (WorkManagerImpl.getInstance() == null) WorkManager.initialize(app, Configuration.Builder().build())
    val component = app.clientApplicationComponent!!
    val features = component.features()
    val intent = LoginActivity.newIntent(app, features.country, features.defaultLanguage,
        AuthenticationType.valueOf(type.uppercase()), SessionType.PERSISTENT)
    val activity = Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get()
    val fragment = activity.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().first()
    // Started activities are kept app-wide: forget earlier ones, so only this login's next screen counts.
    while (shadowOf(app).nextStartedActivity != null) Unit
    fragment.presenter.authenticationSuccess(payload)
    waitFor("login of $username") {
        offMain { component.authorizationUseCase().getEnabledAuthorization() }.isLoggedIn() &&
            (shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing)
    }
    // The screen the login moved on to is not the caller's business: it starts from a clean list.
    while (shadowOf(app).nextStartedActivity != null) Unit
}

/**
 * No google-services here: starts the default FirebaseApp with placeholder options and Crashlytics'
 * own registrar (what the merged manifest's ComponentDiscoveryService would list), as the web view's
 * error logger asks Crashlytics for its instance. No network is used. Crashlytics also wants the
 * build ID that its Gradle plugin would write: the test class shadows CommonUtils.getMappingFileId
 * (see firstrun/ShadowCrashlyticsBuildId).
 */
fun startFirebase(ctx: Context) {
    val service = ServiceInfo().apply {
        name = ComponentDiscoveryService::class.java.name
        packageName = ctx.packageName
        metaData = Bundle().apply {
            for (r in listOf("com.google.firebase.crashlytics.CrashlyticsRegistrar",
                "com.google.firebase.installations.FirebaseInstallationsRegistrar",
                "com.google.firebase.datatransport.TransportRegistrar",
                "com.google.firebase.sessions.FirebaseSessionsRegistrar",
                "com.google.firebase.FirebaseCommonKtxRegistrar")) {
                putString("com.google.firebase.components:$r", "com.google.firebase.components.ComponentRegistrar")
            }
        }
    }
    shadowOf(ctx.packageManager).addOrUpdateService(service)
    // Crashlytics collection off (its own setting): nothing is sent and no installation id is asked.
    ctx.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE).edit()
        .putBoolean("firebase_crashlytics_collection_enabled", false).commit()
    FirebaseApp.clearInstancesForTest()
    // Crashlytics puts its own handler before the default one, which Robolectric leaves null: keep
    // the one there was, so a crash in a test shows its own exception.
    val handler = Thread.getDefaultUncaughtExceptionHandler()
    FirebaseApp.initializeApp(ctx, FirebaseOptions.Builder()
        .setApplicationId("1:100000000001:android:0000000000000000")
        .setApiKey("AIzaStandInKeyNotUsedForAnyRequest00000")
        .setProjectId("stand-in").build())
    Thread.setDefaultUncaughtExceptionHandler(handler)
}

/** Runs [block] on a thread of its own, as the app's database refuses the main thread. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    val thread = Thread { result = runCatching(block) }
    thread.start()
    thread.join()
    return result!!.getOrThrow()
}

/**
 * Idles the main looper until condition holds; the app's background coroutines run on their own
 * threads meanwhile. Fails after timeoutMs.
 */
fun waitFor(what: String, timeoutMs: Long = 10_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
        Thread.sleep(20)
    }
}
