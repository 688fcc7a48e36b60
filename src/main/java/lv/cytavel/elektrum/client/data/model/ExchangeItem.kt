/*
 * One price value together with the time span it covers.
 */
package lv.cytavel.elektrum.client.data.model

data class ExchangeItem(
    val value: Double,
    val from: UnixTimestamp,
    val to: UnixTimestamp
)
