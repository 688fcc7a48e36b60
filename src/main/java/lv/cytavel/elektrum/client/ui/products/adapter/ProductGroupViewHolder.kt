/*
 * Binds one product group row: a localized title, an icon, a chevron that shows the expansion
 * state, and a nested RecyclerView of the group's products. The first bind on a holder installs a
 * ProductRecyclerViewAdapter and a divider decoration. Later binds of the same recycled holder
 * keep that adapter and apply a DiffUtil result from its previous product list to the new one. A
 * click reads the bound group back from the row's tag.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import android.util.TypedValue
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.products.ProductsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemProductGroupBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ProductGroupViewHolder(
    itemView: View,
    private val localization: Localization,
    private val imageLoader: ImageLoader,
    private val productClickListener: ProductsContract.OnProductClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val productsGroupItemBinding: ClientItemProductGroupBinding = ClientItemProductGroupBinding.bind(itemView)

    init {
        // The tag is only set in updateAppearance, so this cast needs the holder to have been
        // bound at least once.
        itemView.setOnSingleClickListener {
            val productGroup = itemView.tag as ProductGroup
            productClickListener.onProductGroupClick(productGroup)
        }
    }

    fun updateAppearance(productGroup: ProductGroup, expandedProductGroupIds: List<Int>) {
        itemView.tag = productGroup

        // Throws if no language has been selected, because the title lookup needs a non-null key.
        val selectedLanguage = localization.selectedLanguage!!

        // The title is null when the group has no name or get returns nothing for the selected
        // language.
        productsGroupItemBinding.itemProductGroupTitleTextView.text = productGroup.name?.get(selectedLanguage)

        imageLoader.load(
            productGroup.iconUrl,
            productsGroupItemBinding.itemProductGroupIconImageView,
            ImageLoader.LoadType.CENTER_INSIDE
        )

        // Zero or one product makes a group not expandable, and null products count as zero.
        val isExpanded = expandedProductGroupIds.contains(productGroup.id)
        val isExpandable = (productGroup.products?.size ?: 0) > 1

        productsGroupItemBinding.itemProductGroupDropdownImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                productsGroupItemBinding.itemProductGroupDropdownImageView.context,
                when {
                    // Expanded takes priority over expandable. With 3 products and not expanded
                    // the chevron points down, with 1 product it points right, and with any id in
                    // the expanded list it points up.
                    isExpanded -> R.drawable.client_vector_chevron_up
                    isExpandable -> R.drawable.client_vector_chevron_down
                    else -> R.drawable.client_vector_chevron_right
                }
            )
        )

        productsGroupItemBinding.itemProductGroupProductsRecyclerView.isVisible = isExpanded

        val products = productGroup.products ?: emptyList()

        val productRecyclerViewAdapter =
            productsGroupItemBinding.itemProductGroupProductsRecyclerView.adapter

        // Only the first bind of this holder takes this branch, so the divider decoration is added
        // once per nested list instead of piling up on every rebind.
        if (productRecyclerViewAdapter !is ProductRecyclerViewAdapter) {
            productsGroupItemBinding.itemProductGroupProductsRecyclerView.adapter =
                ProductRecyclerViewAdapter(products, localization, productClickListener)

            productsGroupItemBinding.itemProductGroupProductsRecyclerView.addItemDecoration(
                MaterialDividerItemDecoration(
                    productsGroupItemBinding.itemProductGroupProductsRecyclerView.context,
                    MaterialDividerItemDecoration.VERTICAL
                ).apply {
                    val context = productsGroupItemBinding.itemProductGroupProductsRecyclerView.context
                    dividerColor = context.getColor(R.color.products_item_decoration)
                    // Converts 1dp to pixels for the current display: 2 px at density 2.0. toInt
                    // truncates, so 1.5 px becomes 1.
                    dividerThickness = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        1F,
                        context.resources.displayMetrics
                    ).toInt()
                    // No divider is drawn after the last product row.
                    isLastItemDecorated = false
                })
        } else {
            val oldProducts = productRecyclerViewAdapter.products
            // The new list must be in the adapter before dispatching, because the resulting notify
            // calls make it rebind positions from products.
            productRecyclerViewAdapter.products = products

            // Computed synchronously on the calling thread, comparing by id and by Product
            // equality.
            val diffResult = DiffUtil.calculateDiff(ProductDiffUtil(oldProducts, products))
            diffResult.dispatchUpdatesTo(productRecyclerViewAdapter)
        }
    }

}
