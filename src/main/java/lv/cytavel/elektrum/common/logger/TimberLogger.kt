/*
 * Implements Logger by forwarding each call to Timber's global API, with format arguments spread
 * unchanged. Creating an instance plants a CustomTree configured with loggerConfig and
 * errorLogger, and that tree decides what is printed and reported.
 */
package lv.cytavel.elektrum.common.logger

import javax.inject.Inject

import timber.log.Timber

class TimberLogger @Inject constructor(
    loggerConfig: LoggerConfig,
    errorLogger: ErrorLogger
) : Logger {

    init {
        // Passing this class name lets CustomTree skip these forwarding frames when choosing a
        // tag. Each construction plants one more tree, and Timber sends every message to all
        // planted trees.
        Timber.plant(CustomTree(this::class.java.name, loggerConfig, errorLogger))
    }

    override fun i(message: String?, vararg args: Any?) {
        Timber.i(message, *args)
    }

    override fun w(message: String?, vararg args: Any?) {
        Timber.w(message, *args)
    }

    override fun d(message: String?, vararg args: Any?) {
        Timber.d(message, *args)
    }

    override fun e(t: Throwable?) {
        Timber.e(t)
    }

    override fun e(message: String?, vararg args: Any?) {
        Timber.e(message, *args)
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        Timber.e(t, message, *args)
    }

    override fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?) {
        Timber.log(priority, t, message, *args)
    }
}
