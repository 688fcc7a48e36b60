/*
 * Shows a banner popup dialog and turns its clicks into presenter calls and navigation. The
 * presenter is reached through two listener interfaces wrapped in Lazy, so it is resolved only
 * when a click happens. setup loads the image for the selected language and wires the close button
 * and image clicks. showNextBanner opens a new dialog on the host activity. openBanner logs an
 * analytics event and opens the banner's reference as a node link, and close dismisses the dialog.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Link
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class BannerPopupView @Inject constructor(
    private val dialogFragment: DialogFragment,
    private val dialogBannerPopupBinding: ClientDialogBannerPopupBinding,
    private val imageLoader: ImageLoader,
    private val localization: Localization,
    private val lazyCloseListener: Lazy<BannerPopupContract.OnCloseClickListener>,
    private val lazyBannerPopupListener: Lazy<BannerPopupContract.OnBannerClickListener>,
    private val analytics: Analytics,
    private val nodeNavigator: NodeNavigator
) : BannerPopupContract.View {
    override fun setup(state: BannerPopupContract.State) {
        // Picks the image for the current language. selectedLanguage must be set or `!!` throws,
        // while a missing imageUrl passes null to the loader.
        imageLoader.load(state.banner.imageUrl?.get(localization.selectedLanguage!!), dialogBannerPopupBinding.bannerPopupImageView, null)
        dialogBannerPopupBinding.bannerPopupCloseImageButton.setOnSingleClickListener {
            lazyCloseListener.get().onCloseClick()
        }
        dialogBannerPopupBinding.bannerPopupImageView.setOnSingleClickListener {
            lazyBannerPopupListener.get().onBannerClick()
        }
    }

    override fun showNextBanner(
        banner: Banner,
        customerType: CustomerType,
        node: Int?
    ) {
        // requireContext throws if the fragment is detached. Only an AppCompatActivity has a
        // supportFragmentManager, so any other context silently shows nothing.
        val activity = dialogFragment.requireContext()
        if (activity !is AppCompatActivity) {
            return
        }
        // Every banner dialog uses the same tag, the class name.
        val tag = BannerPopupDialogFragment::class.java.name
        val fm = activity.supportFragmentManager
        if (fm.isStateSaved) { // A dialog can not be shown once the state is saved
            return
        }
        // Adds a separate dialog instance; the current one is not dismissed here.
        BannerPopupDialogFragment.newIntent(banner, customerType, node)
            .show(fm, tag)
    }

    override fun openBanner(node: Node, banner: Banner, customerType: CustomerType) {
        // A banner with no reference in the selected language is neither logged nor opened.
        if(banner.reference?.get(localization.selectedLanguage!!) == null) return

        logBanner(banner, customerType)
        // Keeps the original node but replaces its link, setting both to and toAndroidOverride to
        // the reference, so either field leads to the same target.
        val n = node.copy(
            link = Link(
                type = banner.type,
                to = banner.reference,
                toAndroidOverride = banner.reference
            )
        )
        // An activity that handles node clicks itself takes precedence; otherwise the injected
        // navigator opens the node.
        when (val activity = dialogFragment.requireActivity()) {
            is NodeNavigator.OnNodeClickListener -> {
                activity.onNodeClick(n, customerType, NodeNavigator.FROM.OTHER)
            }

            else -> {
                nodeNavigator.open(n, customerType, NodeNavigator.FROM.OTHER)
            }
        }
    }

    override fun close() {
        // Unlike showNextBanner, which gives up once state is saved, closing still goes through in
        // that case.
        dialogFragment.dismissAllowingStateLoss()
    }

    private fun logBanner(banner: Banner, customerType: CustomerType) {
        val customerString = when (customerType) {
            CustomerType.PRIVATE -> "Home"
            CustomerType.BUSINESS -> "Business"
        }
        // For example, BUSINESS with id 42 logs "Business_banner_42". The %d conversion needs an
        // integral id.
        analytics.logEvent("%s_banner_%d".format(customerString, banner.id))
    }
}
