/*
 * Shows one banner in a full-width, transparent-backed dialog that cannot be cancelled, while an
 * injected presenter drives its behaviour. The companion factory packs the banner, the customer
 * type name and the node (with null stored as -1) into the arguments, and createState unpacks them
 * again. The Dagger component is built lazily from the view binding, so injection has to wait
 * until onCreateView has assigned that binding. onViewStateRestored then injects, passes the state
 * to the presenter, adjusts the window and only afterwards calls presenter.onCreate.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupComponent
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupComponentProvider
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupModule
import lv.cytavel.elektrum.client.ui.bannerpopup.di.DaggerBannerPopupComponent
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding

class BannerPopupDialogFragment : DialogFragment(), BannerPopupComponentProvider {

    /**
     * Both fields are assigned only by the inject call in onViewStateRestored, so any use before
     * that throws for an uninitialized lateinit.
     */
    @Inject lateinit var presenter : BannerPopupContract.Presenter
    @Inject lateinit var view: BannerPopupContract.View

    private lateinit var dialogBannerPopupBinding: ClientDialogBannerPopupBinding

    /**
     * The first access reads dialogBannerPopupBinding and requireActivity, so it must happen after
     * onCreateView while the fragment is attached; later calls return the same component.
     */
    private val bannerPopupComponent : BannerPopupComponent by lazy {
        val bannerPopupModule = BannerPopupModule(dialogBannerPopupBinding,
                                                  this)
        val clientApplicationComponent = (requireActivity().applicationContext as App).clientApplicationComponent
        val clientActivityModule = ClientActivityModule(requireContext())
        DaggerBannerPopupComponent
                .builder()
                .clientApplicationComponent(clientApplicationComponent)
                .bannerPopupModule(bannerPopupModule)
                .clientActivityModule(clientActivityModule)
                .build()
    }

    override fun bannerPopupComponent(): BannerPopupComponent {
        return bannerPopupComponent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.client_dialog_banner_popup, container, false)
        dialogBannerPopupBinding = ClientDialogBannerPopupBinding.bind(view)
        return view
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Injecting here rather than in onCreate guarantees that the binding the component
        // captures already exists.
        bannerPopupComponent().inject(this)

        // The state must be set before presenter.onCreate, because onCreate reads it straight away
        // to set up the view and log the opening.
        presenter.setState(createState())
        makeFullWidth()
        clearBackground()
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        // Back presses and outside touches no longer dismiss the dialog, so it closes through the
        // view contract's close call.
        isCancelable = false
    }

    private fun createState(): BannerPopupContract.State {
        val arguments = requireArguments()

        val banner = arguments.getParcelable<Banner>(ARGUMENT_BANNER)
        // The enum is stored by name; a missing value fails the !! and an unknown name makes
        // valueOf throw.
        val customerType = CustomerType.valueOf(arguments.getString(ARGUMENT_CUSTOMER_TYPE)!!)
        // -1 marks a missing node
        val node = arguments.getInt(ARGUMENT_NODE).takeIf { it != -1 }
        // A missing or unparcelable banner argument throws here instead of producing a state
        // without a banner.
        return BannerPopupState(banner = banner!!,
                                customerType = customerType,
                                node = node)
    }

    private fun makeFullWidth() {
        // Matching the parent width overrides the dialog's default narrow window; if the window is
        // null the call is skipped.
        requireDialog().window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun clearBackground() {
        requireDialog().window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        private const val ARGUMENT_BANNER = "banner"
        private const val ARGUMENT_CUSTOMER_TYPE = "customerType"
        private const val ARGUMENT_NODE = "node"

        /**
         * Returns a fragment rather than an intent. For example, node = null is stored as -1 and
         * read back as null, and a real node id of -1 would read back as null too.
         */
        fun newIntent(banner: Banner, customerType: CustomerType, node: Int?): BannerPopupDialogFragment {
            return BannerPopupDialogFragment().also {
                it.arguments = bundleOf(ARGUMENT_BANNER to banner,
                                        ARGUMENT_CUSTOMER_TYPE to customerType.name,
                                        ARGUMENT_NODE to (node ?: -1))
            }
        }
    }

}
