/*
 * Turns two parallel arrays of resource ids into ViewPager2 pages. Position i pairs
 * drawableResIds[i] with stringResIds[i] in a new ExchangeTutorialFragment.
 */
package lv.cytavel.elektrum.client.ui.exchangetutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Exchange tutorial fragment state adapter
 *
 * @property drawableResIds The drawable resource identifiers
 * @property stringResIds The string resource identifiers
 */
class ExchangeTutorialFragmentStateAdapter(
    fragmentActivity: FragmentActivity,
    private val drawableResIds: IntArray,
    private val stringResIds: IntArray
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Checks the lengths up front, because getItemCount uses only the drawable array and a shorter
     * string array would fail later in createFragment.
     */
    init {
        if (drawableResIds.size != stringResIds.size) {
            throw IllegalStateException("Sting and drawable count does not match")
        }
    }

    /**
     * {@inheritDoc}
     */
    override fun getItemCount(): Int = drawableResIds.size

    /**
     * {@inheritDoc}
     */
    override fun createFragment(position: Int): Fragment {
        // The pager only asks for positions below getItemCount, so both lookups stay in bounds.
        val drawableResId = drawableResIds[position]
        val stringResId = stringResIds[position]
        return ExchangeTutorialFragment.newInstance(drawableResId, stringResId)
    }
}
