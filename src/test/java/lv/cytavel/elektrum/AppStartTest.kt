package lv.cytavel.elektrum

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import lv.cytavel.elektrum.client.ui.language.LanguageActivity
import lv.cytavel.elektrum.common.DarkMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * App.onCreate runs to its end with the real component, and the launcher activity opens.
 * Needs no network: the first start only shows the language choice.
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsAndLauncherActivityOpens() {
        val app = RuntimeEnvironment.getApplication() as App
        assertSame(app, App.instance)
        val component = app.clientApplicationComponent!!

        // Authorization observers added, in onCreate's order.
        val observers = app.authorizationObservable.observers
        assertTrue(observers.contains(app.notificationProvider))
        assertTrue(observers.contains(app.lifecycleCallbacks))

        // Dark mode applied from the stored setting.
        val expectedNightMode = when (component.preferences().getDarkMode()) {
            DarkMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
            DarkMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        assertEquals(expectedNightMode, AppCompatDelegate.getDefaultNightMode())

        // Install time recorded by the campaign source, the last step of onCreate.
        val campaigns = app.getSharedPreferences("${app.packageName}.campaigns", Context.MODE_PRIVATE)
        assertNotEquals(-1L, campaigns.getLong("install_time", -1L))

        // The launcher activity opens; the registered lifecycle callbacks see it resumed.
        val activity = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
        assertNotNull(activity.content.parent)
        assertTrue(app.lifecycleCallbacks.isAppVisible())

        // The API base URL is BuildConfig's, unless the system property points elsewhere.
        val previous = System.clearProperty(API_BASE_URL_PROPERTY)
        try {
            assertEquals(BuildConfig.API_BASE_URL, component.apiBaseUrl())
            System.setProperty(API_BASE_URL_PROPERTY, "http://127.0.0.1:1/api/v1/")
            assertEquals("http://127.0.0.1:1/api/v1/", component.apiBaseUrl())
        } finally {
            if (previous != null) System.setProperty(API_BASE_URL_PROPERTY, previous)
            else System.clearProperty(API_BASE_URL_PROPERTY)
        }
    }

    private companion object {
        const val API_BASE_URL_PROPERTY = "elektrum.apiBaseUrl"
    }
}
