/*
 * Pairs a product group id with a single product id.
 */
package lv.cytavel.elektrum.client.data.model

data class ProductGroupProductRef(

    val productGroupId: Int,

    val productId: Int
)
