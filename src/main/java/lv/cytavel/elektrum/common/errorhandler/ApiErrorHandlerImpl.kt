/*
 * Turns failures from network calls into user-facing messages, or null when nothing should be
 * shown. getMessage uses ThrowableUtil to find an HttpException anywhere in the cause chain.
 * Without one it falls back to messages for unknown-host and timeout errors. With one it checks
 * status codes before reading a JSON error body.
 */
package lv.cytavel.elektrum.common.errorhandler

import android.content.Context
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import java.io.IOException
import java.io.InterruptedIOException
import java.net.UnknownHostException
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException

class ApiErrorHandlerImpl @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val logger: Logger
) : ApiErrorHandler {

    override fun getMessage(throwable: Throwable): String? {
        val exception = ThrowableUtil.get(throwable, HttpException::class.java)
        if (exception == null) {
            return getFallbackMessage(throwable)
        }

        // 503 is checked before the 5xx rule, so maintenance gives null rather than the
        // server-error text.
        if (exception.code() == ApiErrorHandler.MAINTENANCE_HTTP_ERROR_CODE) {
            return null
        }

        // A 502, for example, gives the server-error string formatted with 502; codes below 500 go
        // on to body parsing.
        if (exception.code() >= 500) {
            return ctx.getString(R.string.client_epi_error_server_error, exception.code())
        }

        val responseBody = exception.response()?.errorBody() ?: return null

        try {
            // string() consumes the error body, so it can be read only once.
            val json = JsonParser.parseString(responseBody.string())
            if (!json.isJsonObject) {
                return null
            }

            val jsonObject = json.asJsonObject

            val status = jsonObject.get(JSON_KEY_STATUS)
            // The message is used only when status is a primitive equal to FAIL.
            if (status == null || !status.isJsonPrimitive || status.asString != JSON_KEY_STATUS_VALUE) {
                return null
            }

            // The return inside let leaves getMessage itself, so a non-primitive message gives
            // null; a missing message also gives null.
            return jsonObject.get(JSON_KEY_MESSAGE)?.let { message ->
                if (!message.isJsonPrimitive) {
                    return null
                }

                message.asString
            }
        } catch (exception: IOException) {
            logger.e(exception)
        } catch (exception: JsonParseException) {
            logger.e(exception)
        }

        return null
    }

    private fun getFallbackMessage(throwable: Throwable): String? {
        // UnknownHostException is checked first; any InterruptedIOException, such as a socket
        // timeout, maps to the timeout text.
        if (ThrowableUtil.get(throwable, UnknownHostException::class.java) != null) {
            return ctx.getString(R.string.client_epi_error_unknown_host_exception)
        } else if (ThrowableUtil.get(throwable, InterruptedIOException::class.java) != null) {
            return ctx.getString(R.string.client_epi_error_timeout_exception)
        }

        return null
    }

    companion object {
        private const val JSON_KEY_STATUS = "status"
        private const val JSON_KEY_STATUS_VALUE = "FAIL"
        private const val JSON_KEY_MESSAGE = "message"
    }
}
