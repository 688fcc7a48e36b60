/*
 * Shows the first onboarding page. Once view state is restored, it binds the layout that the base
 * class inflated from the constructor's layout id. It then asks ViewUtil for a GIF resource, using
 * the injected localization and features, and passes it to the image loader. Dependencies are
 * injected in onAttach, so they are ready before the view callbacks read them. The binding exists
 * only from view restore until onDestroyView.
 */
package lv.cytavel.elektrum.client.ui.onboarding.fragments

import android.content.Context
import android.os.Bundle
import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger
import lv.cytavel.elektrum.databinding.ClientFragmentOnboardingPage1Binding

class OnboardingPage1Fragment : OnboardingPageFragment(R.layout.client_fragment_onboarding_page_1) {

    private var onboardingPage1Binding: ClientFragmentOnboardingPage1Binding? = null

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var features: Features

    @Inject
    lateinit var logger: Logger

    /**
     * Injection must run here, before the view callbacks read the lateinit fields; reading them
     * before injection throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        App
        .instance!!
        .clientApplicationComponent!!
        .inject(this)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        onboardingPage1Binding = ClientFragmentOnboardingPage1Binding.bind(requireView())

        val context = requireContext()

        val gifResId = ViewUtil.getOnboardingGifResourceId(context, localization, features)
        // A resource id of 0 means no GIF was found, so the image view is left as the layout
        // defines it.
        if (gifResId != 0) {
            imageLoader.loadGif(gifResId, onboardingPage1Binding!!.onboardingPage1ImageView)
        }
    }

    override fun onDestroyView() {
        // Clearing runs before super and before the binding is nulled, while the image view still
        // exists, so the loader stops loading into it.
        imageLoader.clear(onboardingPage1Binding!!.onboardingPage1ImageView)
        super.onDestroyView()
        onboardingPage1Binding = null
    }
}
