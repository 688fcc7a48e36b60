/*
 * Sets up the application process: builds the dependency component, injects its own fields,
 * registers activity lifecycle callbacks, applies the stored dark mode and records install time.
 * onCreate has to inject before it touches any injected field. It subscribes the notification
 * provider and the lifecycle callbacks to authorization changes. The component is created once and
 * reused through the companion object.
 */
package lv.cytavel.elektrum

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.di.ClientApplicationModule
import lv.cytavel.elektrum.client.di.DaggerClientApplicationComponent
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable
import lv.cytavel.elektrum.client.usecase.AuthorizationObserver
import lv.cytavel.elektrum.common.DarkMode

class App : Application() {

    @Inject
    lateinit var notificationProvider: NotificationProvider

    @Inject
    lateinit var authorizationObservable: AuthorizationObservable

    @Inject
    lateinit var lifecycleCallbacks: LifecycleCallbacks

    @Inject
    lateinit var campaignSource: CampaignSource

    companion object {

        var PENDING_EMAIL_ANIMATION = false

        @JvmStatic
        var instance: App? = null

        private var component: ClientApplicationComponent? = null
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        component = clientApplicationComponent
        // Injection has to come first, because the lateinit fields used below throw
        // UninitializedPropertyAccessException if they are read before it.
        clientApplicationComponent!!.inject(this)
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        // The explicit casts throw ClassCastException if the injected objects do not implement
        // AuthorizationObserver.
        authorizationObservable.add(notificationProvider as AuthorizationObserver)
        authorizationObservable.add(lifecycleCallbacks as AuthorizationObserver)
        updateDarkMode()
        campaignSource.updateInstallTime()
    }

    /**
     * The first access builds the component and stores it in the companion, and every later access
     * returns that same instance, so it is not null after the first read.
     */
    val clientApplicationComponent: ClientApplicationComponent? get() {
        if (component == null) {
            component = DaggerClientApplicationComponent.builder()
                    .clientApplicationModule(ClientApplicationModule(this)).build()
        }
        return component
    }

    fun updateDarkMode() {
        val clientComponent = clientApplicationComponent!!
        // ON maps to night mode and OFF to day mode, and any other stored value follows the system
        // setting.
        val appDarkMode = when (clientComponent.preferences().getDarkMode()) {
            DarkMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
            DarkMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
            else -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
        }
        AppCompatDelegate.setDefaultNightMode(appDarkMode)
    }

}
