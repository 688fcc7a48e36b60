/*
 * Lets through only WARN, ERROR and ASSERT, so DEBUG (3) is dropped and WARN (5) passes.
 */
package lv.cytavel.elektrum.common.logger

import android.util.Log

import javax.inject.Inject

class ReleaseLoggerConfig @Inject constructor() : LoggerConfig {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return priority >= Log.WARN
    }
}
