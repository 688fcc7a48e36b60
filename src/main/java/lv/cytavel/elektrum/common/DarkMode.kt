/*
 * Dark mode choices; fromString needs an exact, case-sensitive constant name and returns null for
 * anything else.
 */
package lv.cytavel.elektrum.common

enum class DarkMode {
    ON, OFF, AUTO;

    companion object {
        fun fromString(mode: String): DarkMode? {
            return try {
                valueOf(mode)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
