/*
 * Watches responses for the maintenance status code and always returns the response unchanged. On
 * that code, if the app is in the foreground and the maintenance screen is not already visible, it
 * launches that screen as a fresh task from the application context.
 */
package lv.cytavel.elektrum.client.data.api.interceptor

import android.content.Context
import android.content.Intent
import dagger.Lazy
import lv.cytavel.elektrum.LifecycleCallbacks
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.client.ui.maintenance.MaintenanceActivity
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

class MaintenanceInterceptor @Inject constructor(
  @ClientApplicationContext private val ctx: Context,
  private val lazyLifecycleCallbacks: Lazy<LifecycleCallbacks>
) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response {
    val response = chain.proceed(chain.request())
    val statusCode = response.code
    // for error - 503 Service Unavailable
    if (statusCode == ApiErrorHandler.MAINTENANCE_HTTP_ERROR_CODE) {
      // Locking on the interceptor makes concurrent maintenance responses run the visibility check
      // and launch one at a time.
      synchronized(this) {
        val maintenanceActivity = MaintenanceActivity::class.java
        val lifecycleCallbacks = lazyLifecycleCallbacks.get()
        if (lifecycleCallbacks.isAppVisible() && !lifecycleCallbacks.isActivityVisible(maintenanceActivity)) {
          val intent = MaintenanceActivity.newIntent(ctx)
            .apply {
              // NEW_TASK is needed to start from a non-activity context; CLEAR_TASK removes the
              // existing back stack, so the maintenance screen becomes the only activity.
              flags = (Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
          ctx.startActivity(intent)
          // The sleep runs while the lock is held. This thread and any thread queued on the lock
          // are delayed before their responses return.
          Thread.sleep(2_000) // let the client wait for at least this
        }
      }
    }
    return response
  }
}
