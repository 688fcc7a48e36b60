/*
 * Bundles a group with a non-null, read-only list of products beside it.
 */
package lv.cytavel.elektrum.client.data.model

data class ProductGroupWithRefs(

    val productGroup: ProductGroup,

    val products: List<Product>
)
