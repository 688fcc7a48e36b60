/*
 * Supplies the products screen's Dagger bindings. The fragment and its view binding come in
 * through the constructor, and the binding's root becomes the content View. The injected
 * ProductsPresenter is exposed as the contract presenter and then handed out again as the product
 * click listener, the customer type click listener and the back button interceptor. All of these
 * are ProductsScope, so within one component every consumer gets the same presenter instance. The
 * web view history listener does nothing.
 */
package lv.cytavel.elektrum.client.ui.products.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.ui.products.ProductsContract
import lv.cytavel.elektrum.client.ui.products.ProductsFragment
import lv.cytavel.elektrum.client.ui.products.ProductsPresenter
import lv.cytavel.elektrum.client.ui.products.ProductsView
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding

@Module
class ProductsModule(private val productsFragment: ProductsFragment, private val productsBinding: ClientFragmentProductsBinding) {

    @Provides
    @ProductsScope
    fun productsFragment(): ProductsFragment {
        return productsFragment
    }

    @Provides
    @ProductsScope
    fun productsBinding(): ClientFragmentProductsBinding {
        return productsBinding
    }

    @Provides
    @ProductsScope
    fun historyListener(): WebViewContract.HistoryListener {
        // History changes are ignored, so nothing on this screen reacts to back or forward
        // availability.
        return object: WebViewContract.HistoryListener {
            override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
                // do nothing
            }
        }
    }

    @Provides
    @ProductsScope
    fun contentView(productsBinding: ClientFragmentProductsBinding): View {
        return productsBinding.root
    }

    @Provides
    @ProductsScope
    fun productsPresenter(productsPresenter: ProductsPresenter): ProductsContract.Presenter {
        return productsPresenter
    }

    @Provides
    @ProductsScope
    fun productsView(productsView: ProductsView): ProductsContract.View {
        return productsView
    }

    @Provides
    @ProductsScope
    fun productClickListener(productsPresenter: ProductsContract.Presenter): ProductsContract.OnProductClickListener {
        return productsPresenter
    }

    @Provides
    @ProductsScope
    fun backButtonInterceptor(productsPresenter: ProductsContract.Presenter): BackButtonInterceptor {
        return productsPresenter
    }

    @Provides
    @ProductsScope
    fun customerTypeClickListener(productsPresenter: ProductsContract.Presenter): ProductsContract.OnCustomerTypeClickListener {
        return productsPresenter
    }
}
