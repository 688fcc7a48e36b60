/*
 * Base for the app's activities: it localizes and adjusts the configuration when the context is
 * attached, injects dependencies from the application component in onCreate, and registers with
 * ApplicationObservable so app-open events can trigger a data refresh. Resume and pause track
 * whether the view is visible and which language was active, and the activity is recreated after a
 * language change. On resume it may also show a one-time email success dialog. When the intent
 * carries a node extra, it loads a popup banner on the background scope and shows it on the main
 * scope.
 */
package lv.cytavel.elektrum

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment
import lv.cytavel.elektrum.client.ui.emailsuccess.EmailSuccessDialogFragment
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization

abstract class BaseActivity : AppCompatActivity(), ApplicationObserver, BackButtonInterceptor {

    /**
     * Set in onResume and cleared in onPause; a refresh only starts while this is true.
     */
    private var viewResumed = false
    /**
     * True at start so the first onResume triggers refreshData(); onApplicationOpened sets it
     * again.
     */
    private var dataRefreshRequired = true
    /**
     * Language captured at onPause; it stays null until the first pause, so the first resume never
     * recreates.
     */
    private var currentLanguage: Language? = null
    private val handler = Handler(Looper.getMainLooper())

    @Inject
    lateinit var applicationObservable: ApplicationObservable

    @Inject
    @MainThread
    lateinit var mainThreadScope: CoroutineScope

    @Inject
    @BackgroundThread
    lateinit var backgroundThreadScope: CoroutineScope

    @Inject
    lateinit var authorizationUseCase: AuthorizationUseCase

    @Inject
    lateinit var bannersSource: BannersSource

    @Inject
    lateinit var localization: Localization

    /**
     * Job returned by refreshData(); while it is active, new refresh requests are absorbed instead
     * of starting a second one.
     */
    private var dataUpdateJob: Job? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)

        val app = newBase.applicationContext as App
        // Injection has not happened yet here, so localization is taken straight from the
        // component; a null component throws.
        val clientApplicationComponent = app.clientApplicationComponent!!
        val localization = clientApplicationComponent.localization()
        val locale = getLocale(localization)
        val config = localization.createConfiguration(newBase, locale)

        // Caps large system font sizes, e.g. a fontScale of 1.3 becomes 1.15.
        if (config.fontScale > MAX_FONT_SCALE) {
            config.fontScale = MAX_FONT_SCALE
        }

        val currentNightMode = config.uiMode and Configuration.UI_MODE_NIGHT_MASK
        val systemNightMode = AppCompatDelegate.getDefaultNightMode()
        // Makes the configuration's night bit agree with AppCompat's default night mode when that
        // mode is forced: a night-yes config with MODE_NIGHT_NO becomes night-no, and the reverse.
        // Any other default leaves the bit as it is.
        val targetNightMode = when {
            currentNightMode == Configuration.UI_MODE_NIGHT_YES &&
                    systemNightMode == AppCompatDelegate.MODE_NIGHT_NO -> {
                Configuration.UI_MODE_NIGHT_NO
            }

            currentNightMode == Configuration.UI_MODE_NIGHT_NO &&
                    systemNightMode == AppCompatDelegate.MODE_NIGHT_YES -> {
                Configuration.UI_MODE_NIGHT_YES
            }

            else -> {
                null
            }
        }
        if (targetNightMode != null) {
            // Clears only the night bits and keeps the rest of uiMode.
            config.uiMode =
                (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or targetNightMode
        }

        applyOverrideConfiguration(config)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val app = applicationContext as App
        // Injected before super.onCreate so the fields are set before fragments restored there can
        // reach the activity.
        app.clientApplicationComponent!!.inject(this)

        super.onCreate(savedInstanceState)

        applicationObservable.add(this)
    }

    override fun onResume() {
        super.onResume()
        viewResumed = true
        initiateDataRefreshIfPossible()

        // The language changed while this activity was paused, so it is rebuilt to load the
        // localized resources.
        if (currentLanguage != null && currentLanguage != localization.selectedLanguage) {
            recreate()
        }

        if (App.PENDING_EMAIL_ANIMATION) {
            // Cleared before posting so the dialog is scheduled once, by whichever activity
            // resumes first.
            App.PENDING_EMAIL_ANIMATION = false
            handler.postDelayed(
                {
                    // Showing a dialog after state is saved would throw, so the delayed show is
                    // dropped; the tag check keeps a second copy from appearing.
                    if (supportFragmentManager.isStateSaved) return@postDelayed
                    val tag = EmailSuccessDialogFragment::class.java.name
                    if (supportFragmentManager.findFragmentByTag(tag) == null) {
                        EmailSuccessDialogFragment().show(supportFragmentManager, tag)
                    }
                },
                1000
            )
        }

        showBannerPopupIfPossible()
    }

    override fun onPause() {
        super.onPause()
        viewResumed = false
        currentLanguage = localization.selectedLanguage
    }

    override fun onDestroy() {
        // Drops a pending email dialog post so it cannot run against a destroyed activity;
        // cancelling both scopes stops any banner lookup still running.
        handler.removeCallbacksAndMessages(null)
        applicationObservable.remove(this)
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // A visible intercepting fragment gets the first chance to consume the press.
        if (onBackButtonIntercepted()) return
        super.onBackPressed()
    }

    //region region: Locale

    private fun getLocale(localization: Localization): Locale {
        return when (val selectedLanguage = localization.selectedLanguage) {
            // With no selected language the first available one is used; an empty list would
            // throw.
            null -> Locale(localization.availableLanguages[0].toString())
            else -> Locale(selectedLanguage.toString())
        }
    }

    //endregion

    //region region: Data refresh

    override fun onApplicationOpened() {
        // Marks a refresh as due; it runs now if resumed, otherwise on the next onResume.
        dataRefreshRequired = true
        initiateDataRefreshIfPossible()
    }

    /**
     * Subclasses return the job doing their refresh; the default null means nothing runs and the
     * request is simply marked done.
     */
    open fun refreshData(): Job? {
        return null
    }

    private fun initiateDataRefreshIfPossible() {
        // A running job already covers the request, so the flag is cleared rather than starting a
        // second refresh.
        if (dataUpdateJob?.isActive == true) {
            dataRefreshRequired = false
        } else if (viewResumed && dataRefreshRequired) {
            dataUpdateJob = refreshData()
            dataRefreshRequired = false
        }
    }

    //endregion

    //region region: BackButton interception

    override fun onBackButtonIntercepted(): Boolean {
        // Only the first visible intercepting fragment in list order is asked, and its answer is
        // returned even if false; returns false when no fragment qualifies.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment.isVisible && fragment is BackButtonInterceptor) {
                return fragment.onBackButtonIntercepted()
            }
        }
        return false
    }

    //endregion

    //region region: Banner popup

    private fun showBannerPopupIfPossible() {
        // -1 is the missing-extra default, so no node means no popup; a null language also stops
        // here.
        val node = intent?.extras?.getInt(EXTRA_NODE, -1)
            ?.takeIf { it != -1 } ?: return
        val selectedLanguage = localization.selectedLanguage ?: return

        // Authorization and banner are loaded off the main thread and the dialog is shown back on
        // the main scope; nothing happens when no banner is found.
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val banner = bannersSource.getFirstPopupBanner(
                authorization,
                selectedLanguage,
                node,
            ) ?: return@launch

            mainThreadScope.launch {
                showBannerPopup(banner, node, authorization)
            }
        }
    }

    internal fun showBannerPopup(banner: Banner, node: Int?, authorization: Authorization) {
        val tag = BannerPopupDialogFragment::class.java.name
        val supportFragmentManager = supportFragmentManager
        // Skips showing after state is saved, which would throw, and when a popup with this tag is
        // already present.
        if (!supportFragmentManager.isStateSaved &&
            supportFragmentManager.findFragmentByTag(tag) == null
        ) {
            BannerPopupDialogFragment.newIntent(banner, authorization.customerType, node).show(
                supportFragmentManager,
                tag
            )
        }
    }

    //endregion

    companion object {
        /**
         * Intent extra key holding the node used to pick the popup banner.
         */
        const val EXTRA_NODE = "lv.cytavel.elektrum.BaseActivity.extra.node"
        const val MAX_FONT_SCALE = 1.15f

        init {
            // Runs once when the companion is loaded, enabling vector drawables from resources for
            // AppCompat.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
