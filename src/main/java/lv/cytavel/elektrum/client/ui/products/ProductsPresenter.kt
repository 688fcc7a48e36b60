/*
 * Drives the product catalogue screen. It reads product groups for the selected customer type from
 * a source on the background scope and hands them to the view on the main scope. On each resume it
 * also refreshes that data. Shared state from the base presenter holds the current content, the
 * customer type and the expanded group ids. Loads restart by cancelling the previous job, while
 * downloads and product openings are skipped if one is still active. Download failures are logged
 * and shown to the user.
 */
package lv.cytavel.elektrum.client.ui.products

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import retrofit2.HttpException

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Product
import lv.cytavel.elektrum.client.data.model.ProductGroup
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

class ProductsPresenter @Inject constructor(
    view: ProductsContract.View,
    private val logger: Logger,
    private val productGroupSource: ProductGroupSource,
    private val localization: Localization,
    private val authorizationUseCase: AuthorizationUseCase,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<ProductsContract.View, ProductsContract.State>(view),
    ProductsContract.Presenter {

    /**
     * Calls state() on every access instead of keeping a copy.
     */
    private val state get() = state()

    private var productUrlOpenJob: Job? = null

    private var productsDownloadJob: Job? = null

    private var productsLoadJob: Job? = null

    override fun onCreate() {
        view.setup()

        view.updateTitle(state.currentContent, null)
        view.updateAppearance(state)
        loadProducts()
    }

    override fun onResume() {
        downloadProducts()
    }

    /**
     * Returns false on the list so the back press is handled normally. Any other content switches
     * back to the list, blanks the page and consumes the event.
     */
    override fun onBackButtonIntercepted(): Boolean {
        if (state.currentContent == ProductsContract.Content.LIST) {
            return false
        }

        state.currentContent = ProductsContract.Content.LIST
        view.updateAppearance(state)
        view.updateTitle(state.currentContent, null)

        view.loadBlankPage()

        return true
    }

    override fun onProductGroupClick(productGroup: ProductGroup) {
        // A null product list counts as zero. A single product opens directly, and two or more
        // toggle expansion and reload so the view receives the new expanded ids.
        when (productGroup.products?.size ?: 0) {
            0 -> {
                // noop
            }
            1 -> {
                // redirect to nested content
                productGroup.products?.firstOrNull()?.let {
                    onProductClick(it)
                }
            }
            else -> {
                // handle show / hide
                state.toggleProductGroup(productGroup)
                loadProducts()
            }
        }
    }

    override fun onProductClick(product: Product) {
        // don't allow to open product if job is active
        if (productUrlOpenJob?.isActive == true)  {
            return
        }

        // Captured before launching, so the authorization matches the type selected at click time.
        val customerType = state.customerType
        productUrlOpenJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            mainThreadScope.launch {
                view.openProductUrl(state, product, authorization)
            }
        }
    }

    override fun onCustomerTypeClick(customerType: CustomerType) {
        state.customerType = customerType
        view.updateAppearance(state)
        loadProducts()
    }

    internal fun loadProducts() {
        // Drops a fetch still running in the background, so an earlier customer type cannot arrive
        // after a later one.
        productsLoadJob?.cancel()

        val customerType = state.customerType
        productsLoadJob = backgroundThreadScope.launch {
            val productGroups = productGroupSource.getByCustomerType(customerType)

            mainThreadScope.launch {
                view.setProducts(productGroups, state.expandedProductGroupIds)
            }
        }
    }

    override fun downloadProducts() {
        if (productsDownloadJob?.isActive == true) {
            return
        }

        productsDownloadJob = backgroundThreadScope.launch {
            // A count of 0 shows the progress bar, because there is no local data to display yet.
            // With cached groups, the list stays visible while refreshing.
            val count = productGroupSource.getCount()
            // initial display progress bar, because local data is not downloaded yet
            mainThreadScope.launch {
                view.updateProgressVisibility(count == 0)
            }

            try {
                productGroupSource.download()

                mainThreadScope.launch {
                    // Reloads from the source so the view shows the downloaded groups.
                    loadProducts()
                    view.updateProgressVisibility(false)
                }
            } catch (e: IOException) {
                logger.e(e)
                showErrorMessage(e)
            } catch (e: HttpException) {
                logger.e(e)
                showErrorMessage(e)
            }
        }
    }

    override fun cleanup() {
        // A cancelled scope starts no further coroutines, so this presenter cannot run work again
        // after cleanup.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    /**
     * Runs on the main scope because the background download job calls it. The progress bar is
     * hidden before the error appears.
     */
    private fun showErrorMessage(throwable: Throwable) {
        mainThreadScope.launch {
            view.updateProgressVisibility(false)
            view.showErrorMessage(throwable)
        }
    }
}
