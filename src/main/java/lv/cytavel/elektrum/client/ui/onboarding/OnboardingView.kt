/*
 * Runs the onboarding screen's pager. setup attaches an OnboardingAdapter and connects skip, next
 * and swipe-out to a lazily resolved close listener. It also installs a page-change listener and a
 * page transformer. The inner listener moves a background circle and passes scroll progress to a
 * page fragment around index 2, and it logs each selected slide to analytics. setup must run
 * before any pager callback, because both inner classes read the lateinit adapter, and close
 * finishes the hosting activity.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import android.app.Activity
import android.util.TypedValue
import android.view.View
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.custom.CornerGradientDrawable
import lv.cytavel.elektrum.client.custom.SwipeOutViewPager
import lv.cytavel.elektrum.client.ui.onboarding.di.OnboardingContract
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPageFragment
import lv.cytavel.elektrum.databinding.ClientActivityOnboardingBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import androidx.viewpager.widget.ViewPager

class OnboardingView @Inject constructor(
    private val binding: ClientActivityOnboardingBinding,
    private val lazyOnCloseClickListener: Lazy<OnboardingContract.OnCloseClickListener>,
    private val analytics: Analytics
) : OnboardingContract.View {

    /**
     * Assigned in setup; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: OnboardingAdapter

    override fun setup() {
        val context = binding.root.context
        // The cast requires the root view's context to be an OnboardingActivity; any other context
        // throws ClassCastException here.
        adapter = OnboardingAdapter((context as OnboardingActivity).supportFragmentManager)
        binding.onboardingViewPager.adapter = adapter
        // Lazy.get resolves the listener only at the first click, not when this view is
        // constructed.
        binding.onboardingSkipButton.setOnSingleClickListener { lazyOnCloseClickListener.get().onCloseClick() }
        binding.onboardingNext.setOnSingleClickListener {
            // Advances while a later page exists and otherwise closes: with a count of 4, item 2
            // moves to 3 and item 3 closes. A missing adapter gives a limit of -1, so the button
            // closes.
            if (binding.onboardingViewPager.currentItem < (binding.onboardingViewPager.adapter?.count ?: 0) - 1) {
                binding.onboardingViewPager.setCurrentItem(binding.onboardingViewPager.currentItem + 1, true)
            } else {
                lazyOnCloseClickListener.get().onCloseClick()
            }
        }

        // The right swipe-out callback closes onboarding the same way as skip; the left one is
        // ignored.
        binding.onboardingViewPager.onSwipeOutListener = object : SwipeOutViewPager.OnSwipeOutListener {
            override fun onSwipeOutRight() {
                lazyOnCloseClickListener.get().onCloseClick()
            }
            override fun onSwipeOutLeft() { }
        }

        CornerGradientDrawable.addTo(
            view = binding.onboardingToolbar,
            leftRadiusResId = R.dimen.gradient_corner_radius,
            rightRadiusResId = R.dimen.gradient_corner_radius,
            R.color.client_toolbar,
            R.color.client_toolbar
        )

        binding.onboardingViewPager.setOnPageChangeListener(PageChangeListener())
        binding.onboardingViewPager.setPageTransformer(true, OnboardingPageTransformer())

        // The first slide is logged here because onPageSelected does not report the page the pager
        // starts on.
        analytics.logOnboardingSlide(0)
    }

    override fun close() {
        (binding.root.context as? Activity)?.finish()
    }

    override fun startAnimation() {}

    override fun cleanup() {}

    inner class PageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            when (position) {
                // positionOffset runs from 0 to 1 while moving from page 2 toward page 3. The next
                // fragment gets that fraction, and the circle moves down by up to 70dp; at density
                // 2 and offset 0.5 that is 70 px.
                2 -> {
                    (adapter.getItem(position + 1) as OnboardingPageFragment).onScroll(positionOffset)
                    binding.onboardingBackgroundCircle.translationY = positionOffset *
                            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70.0f,
                                binding.onboardingBackgroundCircle.resources.displayMetrics)
                }
            }
        }

        override fun onPageSelected(position: Int) {
            when (position) {
                // Only the fragment at index 2 is told it has settled; every selection is still
                // logged below.
                2 -> (adapter.getItem(position) as OnboardingPageFragment).onPageSettled()
            }
            analytics.logOnboardingSlide(position)
        }

        override fun onPageScrollStateChanged(state: Int) { }
    }

    inner class OnboardingPageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            // Only pages on screen or next to it, with positions -1 to 1, are changed; the rest
            // keep their last transform.
            if (position in -1.0..1.0) {
                when (page.tag) {
                    "page4" -> {
                        // At position 0.5, alpha becomes 0.5 and translationX becomes half the
                        // width negated. This cancels the pager's own shift, so the tagged page
                        // fades in place instead of sliding.
                        page.alpha = 1.0f - position
                        page.translationX = 0.0f - page.width * position
                    }
                    else -> {
                        page.translationX = 0.0f
                    }
                }
            }
        }
    }
}
