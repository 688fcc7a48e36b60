package lv.cytavel.elektrum.client.base

import androidx.fragment.app.Fragment

/**
 * Implemented by the hosting context to be notified when the visibility of a fragment changes.
 */

interface FragmentVisibilityListener {
    /**
     * visible is false when the fragment was hidden, true when shown or resumed.
     */
    fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean)
}
