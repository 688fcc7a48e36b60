/*
 * Animates the fourth onboarding page. Two stripes drift in opposite vertical directions from view
 * creation until the view is destroyed. A background circle shifts with the scroll position passed
 * to onScroll. A companion holds one shared instance, which getInstance creates on demand and
 * onDestroyView clears, so the next call builds a fresh fragment.
 */
package lv.cytavel.elektrum.client.ui.onboarding.fragments

import android.animation.ValueAnimator
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientFragmentOnboardingPage4Binding

class OnboardingPage4Fragment : OnboardingPageFragment(R.layout.client_fragment_onboarding_page_4) {

    private var _binding: ClientFragmentOnboardingPage4Binding? = null
    private val binding get() = _binding!!

    private var anim: ValueAnimator? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ClientFragmentOnboardingPage4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val slideDistance = binding.root.context.resources.getDimension(R.dimen.client_onboarding_page_4_slide_distance)
        val slidePaddingDistance = binding.root.context.resources.getDimension(R.dimen.client_onboarding_page_4_slide_padding)


        anim = ValueAnimator.ofFloat(0.0f, slideDistance)
        anim?.interpolator = LinearInterpolator()
        anim?.duration = 20000
        anim?.repeatMode = ValueAnimator.REVERSE
        anim?.repeatCount = ValueAnimator.INFINITE
        // With slide distance D=100 and padding P=20, stripePage41 moves from -80 to 20 while
        // stripePage42 moves from 20 to -80. Then both reverse, and each pass takes 20 seconds.
        anim?.addUpdateListener { va ->
            binding.stripePage41.translationY = (va.animatedValue as Float) - (slideDistance - slidePaddingDistance)
            binding.stripePage42.translationY = slidePaddingDistance - (va.animatedValue as Float)
        }
        anim?.start()
    }

    override fun onScroll(position: Float) {
        // Scroll updates can arrive while no view exists, so they are ignored then.
        if (_binding == null) {
            return
        }

        // The offset is the position times 70 dp converted to pixels. At position 0.5 on a 2x
        // density screen, that is 0.5 × 140 = 70 px.
        binding.onboardingBackgroundCirclePage.translationY = position * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70f, binding.onboardingBackgroundCirclePage.resources.displayMetrics)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancelling stops the endless animator, so its listener no longer touches the binding
        // after it is nulled.
        anim?.cancel()
        _binding = null
        instance = null
    }

    companion object {
        private var instance: OnboardingPage4Fragment? = null

        fun getInstance(): OnboardingPage4Fragment {
            instance = instance ?: OnboardingPage4Fragment()

            return instance!!
        }
    }
}
