/*
 * Hosts the products screen and forwards its lifecycle to the presenter. The view binding is
 * created in onCreateView and feeds a lazily built Dagger component, which injects the presenter
 * and localization. The presenter then receives a state rebuilt from saved instance state, or from
 * the fragment arguments when nothing was saved. On save, the customer type, content and expanded
 * group ids go into the bundle under keys prefixed with the class name. Binding and component are
 * cleared in onDestroyView, so each new view gets a fresh component.
 */
package lv.cytavel.elektrum.client.ui.products

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.products.di.DaggerProductsComponent
import lv.cytavel.elektrum.client.ui.products.di.ProductsComponent
import lv.cytavel.elektrum.client.ui.products.di.ProductsComponentProvider
import lv.cytavel.elektrum.client.ui.products.di.ProductsModule
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientFragmentProductsBinding

class ProductsFragment : BaseFragment(),
    ProductsComponentProvider,
    BackButtonInterceptor {

    @Inject
    lateinit var presenter: ProductsContract.Presenter

    @Inject
    lateinit var localization: Localization

    /**
     * Both are non-null only between onCreateView and onDestroyView.
     */
    private var productsBinding: ClientFragmentProductsBinding? = null
    private var productsComponent: ProductsComponent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.client_fragment_products, container, false)
        val binding = ClientFragmentProductsBinding.bind(v)
        productsBinding = binding
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Injection waits until here because building the component needs the binding that
        // onCreateView sets.
        productsComponent()!!.inject(this)

        // The state is set before onCreate, so onCreate already sees the restored values.
        presenter.setState(createState(savedInstanceState))
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Products are downloaded again each time the fragment is shown after being hidden.
        if (!hidden) {
            presenter.downloadProducts()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saving can happen before injection has run; then nothing is written, and createState
        // falls back to its defaults.
        if (this::presenter.isInitialized) {
            val state = presenter.state()
            outState.putString(STATE_CUSTOMER_TYPE, state.customerType.name)
            outState.putString(STATE_CONTENT, state.currentContent.name)
            // The list is copied because putIntegerArrayList accepts only an ArrayList.
            outState.putIntegerArrayList(STATE_EXPANDED_PRODUCT_GROUP_IDS, ArrayList(state.expandedProductGroupIds))
        }
    }

    override fun onBackButtonIntercepted(): Boolean {
        // The presenter decides first; only when it does not consume the press does the base
        // fragment handle it.
        if (presenter.onBackButtonIntercepted()) {
            return true
        }
        return super.onBackButtonIntercepted()
    }

    override fun productsComponent(): ProductsComponent? {
        // Built once and cached until onDestroyView; calling this before onCreateView throws,
        // because the binding is unwrapped with !!.
        if (productsComponent == null) {
            productsComponent = DaggerProductsComponent.builder()
                .clientApplicationComponent((requireContext().applicationContext as App).clientApplicationComponent)
                .productsModule(ProductsModule(this, productsBinding!!))
                .clientActivityModule(ClientActivityModule(requireContext()))
                .build()
        }
        return productsComponent
    }

    override fun onDestroyView() {
        // Cleanup runs before super so that it happens while the view still exists.
        presenter.cleanup()
        super.onDestroyView()
        productsComponent = null
        productsBinding = null
    }

    private fun createState(savedInstanceState: Bundle?): ProductsContract.State {
        // Without saved state the screen starts on LIST; valueOf throws on a name that is not a
        // Content constant.
        val content = ProductsContract.Content.valueOf(
            savedInstanceState?.getString(STATE_CONTENT)
                ?: ProductsContract.Content.LIST.name
        )
        // A saved customer type wins over the argument, and newInstance supplies that argument, so
        // a fragment created another way without saved state fails here.
        val customerType = CustomerType.valueOf(
            savedInstanceState?.getString(STATE_CUSTOMER_TYPE)
                ?: requireArguments().getString(ARGUMENT_CUSTOMER_TYPE)!!
        )
        // Nothing saved means no group starts expanded.
        val expandedProductGroupIds = savedInstanceState?.getIntegerArrayList(STATE_EXPANDED_PRODUCT_GROUP_IDS)
            ?: arrayListOf()
        return ProductsState(
            customerType = customerType,
            currentContent = content,
            expandedProductGroupIds = expandedProductGroupIds
        )
    }

    companion object {
        const val TAG = "ProductsFragment"

        private val ARGUMENT_CUSTOMER_TYPE = ProductsFragment::class.java.name + ".argument.CUSTOMER_TYPE"
        private val STATE_CUSTOMER_TYPE = ProductsFragment::class.java.name + ".state.CUSTOMER_TYPE"
        private val STATE_CONTENT = ProductsFragment::class.java.name + ".state.CONTENT"
        private val STATE_EXPANDED_PRODUCT_GROUP_IDS = ProductsFragment::class.java.name + ".state.EXPANDED_PRODUCT_GROUP_IDS"

        /**
         * The enum is stored by name and read back with valueOf in createState.
         */
        fun newInstance(customerType: CustomerType): ProductsFragment {
            val arguments = Bundle()
            arguments.putString(ARGUMENT_CUSTOMER_TYPE, customerType.name)

            return ProductsFragment().also { fragment ->
                fragment.arguments = arguments
            }
        }
    }
}
