/*
 * Declares a logging contract in which every parameter is nullable, so an implementation must
 * accept a null message, null args and a null Throwable.
 */
package lv.cytavel.elektrum.common.logger

interface Logger {
    fun i(message: String?, vararg args: Any?)
    fun w(message: String?, vararg args: Any?)
    fun d(message: String?, vararg args: Any?)
    fun e(t: Throwable?)
    fun e(message: String?, vararg args: Any?)
    fun e(t: Throwable?, message: String?, vararg args: Any?)
    fun log(priority: Int, t: Throwable?, message: String?, vararg args: Any?)
}
