/*
 * Diffs group lists for the top-level adapter, counting a change in a group's expansion as a
 * content change even when its data is equal.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import androidx.recyclerview.widget.DiffUtil
import lv.cytavel.elektrum.client.data.model.ProductGroup

class ProductGroupsDiffUtil(
    private val oldItems: List<ProductGroup>,
    private val newItems: List<ProductGroup>,
    private val oldExpanded: List<Int>,
    private val newExpanded: List<Int>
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
        val oldProductGroup = oldItems[oldItemPosition]
        val newProductGroup = newItems[newItemPosition]

        // Equal data alone is not enough. If group 5 is in oldExpanded but not in newExpanded,
        // this returns false, so the row rebinds and updates its chevron and nested list
        // visibility.
        return oldProductGroup == newProductGroup
            && oldExpanded.contains(oldProductGroup.id) == newExpanded.contains(newProductGroup.id)
    }

}
