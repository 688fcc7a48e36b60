package lv.cytavel.elektrum.common.errorhandler

/**
 * Implementations return null when no user-facing message applies, including the maintenance code.
 */
interface ApiErrorHandler {
    /**
     * Translates epi error into human friendly error message.
     */
    fun getMessage(throwable: Throwable): String?

    companion object {
        /**
         * HTTP 503 Service Unavailable, reserved for maintenance; no message is produced for it.
         */
        const val MAINTENANCE_HTTP_ERROR_CODE = 503
    }
}
