/*
 * Accepts every tag and priority, so all messages are logged.
 */
package lv.cytavel.elektrum.common.logger

class DevelopmentLoggerConfig : LoggerConfig {
    override fun isLoggable(tag: String?, priority: Int): Boolean {
        return true
    }
}
