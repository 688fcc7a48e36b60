/*
 * Shows a product's localized title and reports taps on the row to the listener. The bound product
 * is stored in the view's tag so that the single click handler set up in init knows which product
 * was tapped.
 */
package lv.cytavel.elektrum.client.ui.products.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.ui.products.ProductsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemProductBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ProductViewHolder(
    itemView: View,
    private val localization: Localization,
    productClickListener: ProductsContract.OnProductClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val productBinding: ClientItemProductBinding = ClientItemProductBinding.bind(itemView)

    init {
        itemView.setOnSingleClickListener {
            val product = it.tag as Product
            productClickListener.onProductClick(product)
        }
    }

    fun updateAppearance(product: Product) {
        itemView.tag = product

        // Throws when no language is selected, which updateAppearance requires before it can show
        // the title.
        val selectedLanguage = localization.selectedLanguage!!

        productBinding.itemProductTitleTextView.text = product.name?.get(selectedLanguage)
    }

}
