/*
 * Nested adapter that renders one product row for each Product inside an expanded group and passes
 * the shared click listener to every holder.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.ui.products.ProductsContract
import lv.cytavel.elektrum.common.localization.Localization

class ProductRecyclerViewAdapter(
    var products: List<Product>,
    private val localization: Localization,
    private val productClickListener: ProductsContract.OnProductClickListener
) : RecyclerView.Adapter<ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.client_item_product, parent, false)
        return ProductViewHolder(view, localization, productClickListener)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        // Each bind re-tags the holder's view with this product, which its click handler reads.
        holder.updateAppearance(products[position])
    }

}
