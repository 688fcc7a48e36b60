package lv.cytavel.elektrum.client.ui.onboarding.fragments

import androidx.fragment.app.Fragment

/**
 * Base of the four onboarding pages: the page view is inflated from the given layout id. The
 * pager calls onScroll while the page slides in and onPageSettled once it has stopped; both do
 * nothing unless a page overrides them.
 */
abstract class OnboardingPageFragment(layoutId: Int) : Fragment(layoutId) {

    open fun onScroll(position: Float) {
    }

    open fun onPageSettled() {
    }
}
