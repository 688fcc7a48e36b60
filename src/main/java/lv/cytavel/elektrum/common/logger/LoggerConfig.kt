/*
 * Decides, per tag and priority, whether a log message is emitted.
 */
package lv.cytavel.elektrum.common.logger

interface LoggerConfig {
    fun isLoggable(tag: String?, priority: Int): Boolean
}
