/*
 * Holds a cookie's key, value and domain; secure and httpOnly default to true.
 */
package lv.cytavel.elektrum.common

class Cookie(
    val key: String,
    val value: String,
    val domain: String,
    val secure: Boolean = true,
    val httpOnly: Boolean = true
)
