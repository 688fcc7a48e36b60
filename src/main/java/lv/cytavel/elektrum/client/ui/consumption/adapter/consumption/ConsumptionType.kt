/*
 * Selects which colour the bar of a reading row gets.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

enum class ConsumptionType {
    CONSUMED, TRANSFERRED
}
