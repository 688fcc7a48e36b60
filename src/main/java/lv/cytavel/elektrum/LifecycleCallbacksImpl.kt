/*
 * Counts started and resumed activities to tell whether the app is in the foreground and which
 * activity classes are resumed. The first start after all activities stopped reports the app as
 * opened and records usage time and count. The last stop records usage time again. Unauthorized
 * responses start a background logout per customer type, but only while the app is not minimized.
 */
package lv.cytavel.elektrum

import android.app.Activity
import android.os.Bundle
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

class LifecycleCallbacksImpl @Inject constructor(
    private val logger: Logger,
    private val applicationObservable: ApplicationObservable,
    private val authorizationUseCase: AuthorizationUseCase,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope,
    private val preferences: Preferences
) : LifecycleCallbacks {

    private var resumedActivityCount = 0
    private var startedActivityCount = 0
    /**
     * Holds class names, not instances, so two resumed instances of one class add two entries and
     * a pause removes just one. isActivityVisible stays true until both have paused.
     */
    private val visibleActivities = arrayListOf<String>()
    /**
     * Starts true so the very first onActivityStarted counts as an app opening. onActivityStopped
     * sets it back to true when the started count reaches zero.
     */
    private var applicationMinimized = true
    // One running logout per customer type, so repeated unauthorized responses don't start duplicates
    private val logoutJobMap = hashMapOf<CustomerType, Job>()

    override fun isAppVisible(): Boolean =
        resumedActivityCount > 0

    override fun isActivityVisible(clazz: Class<out Activity>): Boolean {
        return visibleActivities.contains(clazz.name)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) {
        startedActivityCount += 1

        // Android starts the next activity before stopping the previous one, so moving between
        // screens keeps the count above zero and does not run this block.
        if (applicationMinimized) {
            applicationObservable.sendApplicationOpened()
            preferences.updateAppLastUsageTime()
            preferences.updateAppUsageCount()
            applicationMinimized = false
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivityCount += 1
        visibleActivities.add(activity.javaClass.name)
    }

    override fun onActivityPaused(activity: Activity) {
        resumedActivityCount -= 1
        visibleActivities.remove(activity.javaClass.name)
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount -= 1
        applicationMinimized = startedActivityCount == 0

        if (applicationMinimized) {
            preferences.updateAppLastUsageTime()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit

    override fun onAuthorizationChanged(authorization: Authorization) = Unit

    override fun onAuthorizationLogout(authorization: Authorization) = Unit

    override fun onUnauthorizedStatusReceived(authorization: Authorization) {
        val customerType = authorization.customerType
        if (!applicationMinimized) {
            val job = logoutJobMap[customerType]
            // A finished or cancelled job is replaced, so an unauthorized response that arrives
            // after the first logout has ended starts a new logout.
            if (job == null || job.isActive.not()) {
                val logoutJob = backgroundThreadScope.launch {
                    runCatching { authorizationUseCase.logout(customerType) }.onFailure { logger.e(it) }
                }
                logoutJobMap[customerType] = logoutJob
            }
        }
    }

}
