/*
 * Lists site modes. Each mode's string form is its lowercase constant name.
 */
package lv.cytavel.elektrum.client.data.model

enum class SiteMode {
    PRIVATE, BUSINESS, ALL;

    override fun toString(): String {
        return name.lowercase()
    }
}
