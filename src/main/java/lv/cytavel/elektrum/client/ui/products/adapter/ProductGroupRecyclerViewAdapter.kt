/*
 * Top-level list adapter that inflates one group row per ProductGroup. At each bind it hands the
 * holder that group plus the whole expanded-id list, and that list decides the row's chevron and
 * whether its nested product list is visible.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.products.ProductsContract
import lv.cytavel.elektrum.common.localization.Localization

class ProductGroupRecyclerViewAdapter(
    var productGroups: List<ProductGroup>,
    var expandedProductGroupIds: List<Int>,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val productClickListener: ProductsContract.OnProductClickListener
) : RecyclerView.Adapter<ProductGroupViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductGroupViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.client_item_product_group, parent, false)
        return ProductGroupViewHolder(view, localization, imageLoader, productClickListener)
    }

    override fun getItemCount(): Int {
        return productGroups.size
    }

    override fun onBindViewHolder(holder: ProductGroupViewHolder, position: Int) {
        holder.updateAppearance(productGroups[position], expandedProductGroupIds)
    }

}
