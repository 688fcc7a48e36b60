/*
 * Defines the MVP contract for the products screen. The view renders product groups, opens a
 * product's web page, updates its title and appearance, and reports progress and errors. The state
 * keeps the customer type, which content is showing and which groups are expanded. The presenter
 * ties view and state together, handles back presses and receives product and customer-type clicks
 * itself.
 */
package lv.cytavel.elektrum.client.ui.products

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface ProductsContract {
    /**
     * Tells whether the screen is showing the product group list or a product's web page.
     */
    enum class Content {
        LIST,
        WEB,
    }

    interface View : MvpView {
        fun setup()
        fun loadBlankPage()

        fun setProducts(productGroups: List<ProductGroup>, expandedProductGroupIds: List<Int>)
        fun openProductUrl(state: State, product: Product, authorization: Authorization?)
        fun updateTitle(content: Content, product: Product?)
        fun updateAppearance(state: State)

        fun updateProgressVisibility(visible: Boolean)
        fun showErrorMessage(e: Throwable)
    }

    interface State : SavedState {
        var customerType: CustomerType
        var currentContent: Content

        /**
         * Read-only here, so the expanded set changes only through toggleProductGroup.
         */
        val expandedProductGroupIds: List<Int>

        fun toggleProductGroup(productGroup: ProductGroup)
    }

    /**
     * Extending the click listener interfaces lets the presenter itself be handed out as the click
     * callback.
     */
    interface Presenter : MvpStatefulPresenter<View, State>,
            BackButtonInterceptor,
            OnProductClickListener,
            OnCustomerTypeClickListener {
        fun onCreate()

        fun downloadProducts()

        fun onResume()

        fun cleanup()
    }

    interface OnProductClickListener {
        fun onProductGroupClick(productGroup: ProductGroup)
        fun onProductClick(product: Product)
    }

    fun interface OnCustomerTypeClickListener {
        fun onCustomerTypeClick(customerType: CustomerType)
    }
}
