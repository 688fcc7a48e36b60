/*
 * Declares suspending access to product groups: a download step, a lookup filtered by customer
 * type, and a count.
 */
package lv.cytavel.elektrum.client.data.source.productgroup

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.ProductGroup

interface ProductGroupSource {
    suspend fun download()
    suspend fun getByCustomerType(customerType: CustomerType): List<ProductGroup>
    suspend fun getCount(): Int
}
