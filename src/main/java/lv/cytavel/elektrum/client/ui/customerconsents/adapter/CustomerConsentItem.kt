/*
 * Enum with a single constant, HEADER, for the header list entry.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.adapter

enum class CustomerConsentItem {
    HEADER,
}
