/*
 * Supplies the four onboarding pages to a view pager by position.
 */
package lv.cytavel.elektrum.client.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage1Fragment
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage2Fragment
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage3Fragment
import lv.cytavel.elektrum.client.ui.onboarding.fragments.OnboardingPage4Fragment

class OnboardingAdapter(fragmentManager: FragmentManager) : FragmentStatePagerAdapter(fragmentManager) {

    /**
     * Positions 0 to 3 map to pages 1 to 4. Because getCount returns 4, the pager should not ask
     * for other positions, and the else branch falls back to page 1.
     */
    override fun getItem(position: Int) : Fragment {
        return when (position) {
            0 -> OnboardingPage1Fragment()
            1 -> OnboardingPage2Fragment()
            2 -> OnboardingPage3Fragment.getInstance()
            3 -> OnboardingPage4Fragment.getInstance()
            else -> {
                // We need to return a fragment in order to satisfy the Kotlin compiler.
                return OnboardingPage1Fragment()
            }
        }
    }

    override fun getCount() : Int {
        // Must match the number of positions handled in getItem.
        return 4
    }

}
