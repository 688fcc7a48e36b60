package lv.cytavel.elektrum.testing

import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import standin.StandInServer

/**
 * The stand-in REST server and sign-in page (stubs/server/standin), started once per JVM on a free
 * loopback port. Starting it points the app at it through the system properties
 * `elektrum.apiBaseUrl` and `elektrum.loginUrl`. Users: janis/parole1, anna/parole2 (see data.json).
 */
object StandIn {
    val server: StandInServer = StandInServer.start(0).also {
        System.setProperty("elektrum.apiBaseUrl", it.baseUrl())
        System.setProperty("elektrum.loginUrl", it.loginUrl())
    }

    /**
     * Plays the sign-in page's part: posts the form and returns the JSON that the page hands to
     * `App.authenticationSuccess`, or null when the credentials are refused.
     */
    fun signIn(username: String, password: String, type: String): String? {
        val form = listOf("username" to username, "password" to password, "type" to type)
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        val connection = URL(server.loginUrl()).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "POST"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
            connection.outputStream.use { it.write(form.toByteArray()) }
            if (connection.responseCode != 200) return null
            return connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) }
        } finally {
            connection.disconnect()
        }
    }
}
