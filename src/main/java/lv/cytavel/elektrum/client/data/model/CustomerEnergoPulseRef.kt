/*
 * Links a customer id to an energoPulseId.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerEnergoPulseRef(
    val customerId: String,
    val energoPulseId: String
)
