/*
 * Plays a one-time slide-in of three images on the third onboarding page. The view is inflated and
 * the animator is built in the view callbacks, but the animator only starts when onPageSettled is
 * called. A companion holds one shared instance, which getInstance creates on demand and
 * onDestroyView clears.
 */
package lv.cytavel.elektrum.client.ui.onboarding.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientFragmentOnboardingPage3Binding

class OnboardingPage3Fragment : OnboardingPageFragment(R.layout.client_fragment_onboarding_page_3) {

    private var _binding: ClientFragmentOnboardingPage3Binding? = null
    private val binding get() = _binding!!

    private var anim: ValueAnimator? = null
    /**
     * Set on the first start, so later onPageSettled calls don't replay the animation.
     */
    private var done: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClientFragmentOnboardingPage3Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The images start invisible, and the animator fades them in.
        binding.image1.alpha = 0.0f
        binding.image2.alpha = 0.0f
        binding.image3.alpha = 0.0f

        val slideDistance = binding.root.context.resources.getDimension(R.dimen.client_onboarding_page_3_slide_distance)

        anim = ValueAnimator.ofFloat(slideDistance, 0.0f)
        anim?.duration = 500
        anim?.repeatCount = 0
        // Each image slides by a different share of the distance, which staggers their entry. With
        // a 90 px slide distance, the first frame offsets image1 by 30, image2 by 45 and image3 by
        // 90. All three reach 0 together, while alpha rises from 0 to 1 with the fraction.
        anim?.addUpdateListener { va ->
            binding.image1.translationX = (va.animatedValue as Float) / 3
            binding.image2.translationX = (va.animatedValue as Float) / 2
            binding.image3.translationX = (va.animatedValue as Float)
            binding.image1.alpha = va.animatedFraction
            binding.image2.alpha = va.animatedFraction
            binding.image3.alpha = va.animatedFraction
        }
    }

    override fun onPageSettled() {
        if (!done) {
            anim?.start()
            done = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        anim?.cancel()
        _binding = null
        instance = null
    }

    companion object {
        private var instance: OnboardingPage3Fragment? = null

        fun getInstance(): OnboardingPage3Fragment {
            // Reuses the stored fragment if there is one; otherwise it creates and stores a new
            // one.
            instance = instance ?: OnboardingPage3Fragment()

            return instance!!
        }
    }
}
