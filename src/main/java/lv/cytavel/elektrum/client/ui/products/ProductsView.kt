/*
 * Drives the products screen's widgets for its presenter. setup wires the back and tab buttons to
 * listeners that are looked up only when clicked. setProducts creates the list adapter on first
 * use and diffs later data into it. openProductUrl picks a localized link and either opens it in a
 * browser tab or switches the shared state to web content and hosts a WebViewFragment, which
 * loadBlankPage later clears.
 */
package lv.cytavel.elektrum.client.ui.products

import android.widget.Toast
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.products.adapter.ProductGroupRecyclerViewAdapter
import lv.cytavel.elektrum.client.ui.products.adapter.ProductGroupsDiffUtil
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding
import lv.cytavel.elektrum.openInChromeTab
import lv.cytavel.elektrum.setOnSingleClickListener
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * View of the products screen: the product group list with private and business tabs, and a
 * WebViewFragment child in the web container for an opened product.
 */
class ProductsView @Inject constructor(
    private val productsFragment: ProductsFragment,
    private val productsBinding: ClientFragmentProductsBinding,
    private val apiErrorHandler: ApiErrorHandler,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val lazyProductClickListener: Lazy<ProductsContract.OnProductClickListener>,
    private val lazyBackButtonInterceptor: Lazy<BackButtonInterceptor>,
    private val lazyCustomerTypeClickListener: Lazy<ProductsContract.OnCustomerTypeClickListener>,
    private val features: Features
) : ProductsContract.View {

    /**
     * Each click calls Lazy.get(), so the listeners need not exist when setup runs; a Lazy returns
     * the same object on every later get().
     */
    override fun setup() {
        productsBinding.productsBackImageButton.setOnSingleClickListener {
            lazyBackButtonInterceptor.get().onBackButtonIntercepted()
        }
        productsBinding.productsPrivateButton.setOnSingleClickListener {
            lazyCustomerTypeClickListener.get().onCustomerTypeClick(CustomerType.PRIVATE)
        }
        productsBinding.productsBusinessButton.setOnSingleClickListener {
            lazyCustomerTypeClickListener.get().onCustomerTypeClick(CustomerType.BUSINESS)
        }
    }

    override fun loadBlankPage() {
        // Removes every WebViewFragment child, one transaction each, and leaves other child
        // fragments alone; it changes neither the state nor which container is visible.
        productsFragment.childFragmentManager.fragments.filterIsInstance<WebViewFragment>().forEach {
            productsFragment.childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    override fun setProducts(productGroups: List<ProductGroup>, expandedProductGroupIds: List<Int>) {
        // A null here means there is no adapter yet or an adapter of another type; both cases
        // install a fresh one.
        val adapter = productsBinding.productsRecyclerView.adapter as? ProductGroupRecyclerViewAdapter
        if (adapter == null) {
            // The expanded ids are copied into a new ArrayList so the adapter keeps its own list,
            // apart from the caller's.
            productsBinding.productsRecyclerView.adapter = ProductGroupRecyclerViewAdapter(
                productGroups, ArrayList(expandedProductGroupIds), imageLoader, localization,
                lazyProductClickListener.get()
            )
        } else {
            // The diff is computed while the adapter still holds the old groups and ids; computed
            // after the assignments below, it would compare the new data with itself and report no
            // change.
            val diffResult = DiffUtil.calculateDiff(ProductGroupsDiffUtil(
                adapter.productGroups, productGroups, adapter.expandedProductGroupIds, expandedProductGroupIds
            ))
            adapter.productGroups = productGroups
            adapter.expandedProductGroupIds = ArrayList(expandedProductGroupIds)
            // Dispatch comes after the new data is in place, so rebound rows read the new groups.
            diffResult.dispatchUpdatesTo(adapter)
        }
    }

    override fun openProductUrl(state: ProductsContract.State, product: Product, authorization: Authorization?) {
        // Example: with no selected language, the default language is the key, and a link's
        // toAndroidOverride entry for that key wins over its to entry.
        val language = localization.selectedLanguage ?: features.defaultLanguage
        val url = product.link?.toAndroidOverride?.get(language) ?: product.link?.to?.get(language)
        // A missing link, no entry for the language, or an empty URL all end here with state and
        // screen unchanged.
        if (url.isNullOrEmpty()) return
        // As for dashboard nodes, an external_browser link leaves the app for the browser.
        if (product.link?.type == Link.Type.EXTERNAL_BROWSER) {
            // A URL that toHttpUrlOrNull cannot parse gives null, so nothing opens and the screen
            // stays as it was.
            url.toHttpUrlOrNull()?.openInChromeTab(productsFragment.requireContext())
            return
        }

        // The state must change first because updateAppearance reads currentContent from it.
        state.currentContent = ProductsContract.Content.WEB
        updateAppearance(state)
        updateTitle(state.currentContent, product)

        // replace removes whatever fragment sits in the web container before adding the new one,
        // so the container holds one web page at a time.
        productsFragment.childFragmentManager.beginTransaction()
            .replace(productsBinding.productsWebViewContainer.id, WebViewFragment.newInstance(url, authorization))
            .commit()
    }

    override fun updateTitle(content: ProductsContract.Content, product: Product?) {
        val language = localization.selectedLanguage ?: features.defaultLanguage
        // For LIST the product is ignored; for WEB a missing product or name leaves the title
        // empty.
        productsBinding.productsTitleTextView.text = when (content) {
            ProductsContract.Content.LIST -> productsBinding.root.context.getString(R.string.client_main_products)
            ProductsContract.Content.WEB -> product?.name?.get(language)
        }
    }

    override fun updateAppearance(state: ProductsContract.State) {
        // Example: WEB content with BUSINESS type hides the list, tabs and tab buttons, shows the
        // web container and back button, and still marks the hidden business button selected.
        val isList = state.currentContent == ProductsContract.Content.LIST
        productsBinding.productsRecyclerView.isVisible = isList
        productsBinding.productsTabContainer.isVisible = isList
        productsBinding.productsPrivateButton.isVisible = isList
        productsBinding.productsBusinessButton.isVisible = isList
        productsBinding.productsWebViewContainer.isVisible = !isList
        productsBinding.productsBackImageButton.isVisible = !isList
        productsBinding.productsPrivateButton.isSelected = state.customerType == CustomerType.PRIVATE
        productsBinding.productsBusinessButton.isSelected = state.customerType == CustomerType.BUSINESS
    }

    override fun updateProgressVisibility(visible: Boolean) {
        if (visible) productsBinding.productsProgressBar.show() else productsBinding.productsProgressBar.hide()
    }

    override fun showErrorMessage(e: Throwable) {
        // When the handler yields no message for the error, no toast is shown.
        apiErrorHandler.getMessage(e)?.let {
            Toast.makeText(productsBinding.root.context, it, Toast.LENGTH_LONG).show()
        }
    }
}
