/*
 * Links a customer id to a client manager id.
 */
package lv.cytavel.elektrum.client.data.model

data class CustomerClientManagerRef(
    val customerId: String,
    val clientManagerId: String
)
