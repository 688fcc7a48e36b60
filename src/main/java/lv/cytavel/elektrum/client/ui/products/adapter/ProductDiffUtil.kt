/*
 * Compares two product lists for DiffUtil. Rows count as the same item when their ids match. A
 * kept item counts as unchanged only when Product equality holds, so an edited product is rebound
 * in place rather than removed and reinserted.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import androidx.recyclerview.widget.DiffUtil
import lv.cytavel.elektrum.client.data.model.Product

class ProductDiffUtil(
    private val oldItems: List<Product>,
    private val newItems: List<Product>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return oldItems.size
    }

    override fun getNewListSize(): Int {
        return newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition].id == newItems[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }

}
