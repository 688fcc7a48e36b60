package lv.cytavel.elektrum.client.ui.products

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.ProductGroup

/**
 * State of the products screen; the expanded group ids are kept in the ArrayList the fragment
 * saves and restores.
 */
class ProductsState(
    override var customerType: CustomerType,
    override var currentContent: ProductsContract.Content,
    override val expandedProductGroupIds: ArrayList<Int>
) : ProductsContract.State {

    override fun toggleProductGroup(productGroup: ProductGroup) {
        if (!expandedProductGroupIds.remove(productGroup.id)) {
            expandedProductGroupIds.add(productGroup.id)
        }
    }
}
