/*
 * Visibility keys whose string form is the lowercase constant name, e.g. IN_PRIVATE_MODE becomes
 * "in_private_mode".
 */
package lv.cytavel.elektrum.client.data.model

import java.util.Locale

enum class VisibilityKey {
    WITHOUT_SMART_COUNTERS,
    IN_PRIVATE_MODE,
    IN_BUSINESS_MODE;

    override fun toString(): String {
        return name.lowercase(Locale.ROOT)
    }
}
