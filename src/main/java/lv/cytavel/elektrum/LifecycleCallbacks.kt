/*
 * Joins activity lifecycle callbacks with authorization observation and adds checks for app or
 * per-activity visibility.
 */
package lv.cytavel.elektrum

import android.app.Activity
import android.app.Application

import lv.cytavel.elektrum.client.usecase.AuthorizationObserver

interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks, AuthorizationObserver {
    fun isAppVisible(): Boolean
    fun isActivityVisible(clazz: Class<out Activity>): Boolean
}
