/*
 * Provides a Timber tree that filters messages through LoggerConfig and tags each one with the
 * code that called the logging wrapper. It forwards attached throwables to ErrorLogger unless a
 * network failure appears anywhere in their cause chain. Timber checks isLoggable before calling
 * log, so throwables on filtered-out messages reach neither the log output nor ErrorLogger.
 */
package lv.cytavel.elektrum.common.logger

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

import okhttp3.internal.http2.ConnectionShutdownException

import timber.log.Timber

class CustomTree(
    private val loggerName: String,
    private val loggerConfig: LoggerConfig,
    private val errorLogger: ErrorLogger
) : Timber.DebugTree() {

    // Tags the log with the caller of the logger wrapper instead of the wrapper itself.
    override fun createStackElementTag(element: StackTraceElement): String? {
        // Scans a fresh stack trace for the first frame of class loggerName and tags with the
        // frame after it. If nothing matches, or the match is the last frame, the tag Timber
        // computed from element is used.
        val stackTraces = Throwable().stackTrace
        val stackTracesLength = stackTraces.size
        for (i in 0 until stackTracesLength) {
            if (stackTraces[i].className == loggerName && i + 1 < stackTraces.size) {
                return super.createStackElementTag(stackTraces[i + 1])
            }
        }
        return super.createStackElementTag(element)
    }

    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return loggerConfig.isLoggable(tag, priority)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // For example, an IOException caused by an UnknownHostException is not recorded, but the
        // message is still printed through DebugTree.
        if (t != null && !ignore(t)) {
            errorLogger.recordException(t)
        }
        super.log(priority, tag, message, t)
    }

    // Network errors anywhere in the cause chain are not reported.
    private fun ignore(error: Throwable?): Boolean {
        var t: Throwable? = error
        while (t != null) {
            if (isNetworkException(t)) {
                return true
            }
            t = t.cause
        }
        return false
    }

    private fun isNetworkException(throwable: Throwable): Boolean {
        return throwable is UnknownHostException ||
                throwable is ConnectException ||
                throwable is InterruptedIOException ||
                throwable is ConnectionShutdownException
    }
}
