package lv.cytavel.elektrum.testing

import android.os.Looper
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
