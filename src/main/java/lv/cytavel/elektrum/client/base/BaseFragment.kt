/*
 * Base fragment that injects itself on attach, reports visibility changes to a host implementing
 * FragmentVisibilityListener, and runs refreshData at most once per pending request. A refresh
 * starts only after onResume has run with a listening host and the fragment not hidden, and only
 * while a request is pending. A request is pending from creation and again after each
 * onApplicationOpened, which arrives through the observable registration held from
 * onViewStateRestored to onDestroyView. Back presses go to the first visible intercepting child.
 */
package lv.cytavel.elektrum.client.base

import android.content.Context
import android.os.Bundle

import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.ApplicationObservable
import lv.cytavel.elektrum.ApplicationObserver

abstract class BaseFragment : Fragment(), ApplicationObserver, BackButtonInterceptor {

    @Inject lateinit var applicationObservable: ApplicationObservable

    private var dataUpdateJob: Job? = null
    private var viewResumed = false
    private var dataRefreshRequired = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ((requireContext().applicationContext) as App)
                .clientApplicationComponent!!
                .inject(this)
    }

    /*
     Reports the visibility change to the host and passes the hidden state on to the child fragments.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (context is FragmentVisibilityListener) {
            (context as FragmentVisibilityListener).onFragmentVisibilityChanged(this, !hidden)

            if (!hidden) {
                // Becoming visible retries a pending refresh, which still waits until the view has
                // been resumed.
                initiateDataRefreshIfPossible()
            }
        }

        if (childFragmentManager.fragments.isNotEmpty()) {
            childFragmentManager.fragments.forEach {
                // Children get the same hidden state, so nested fragments report their visibility
                // and refresh too.
                it.onHiddenChanged(hidden)
            }
        }
    }

    // "Invoked when the fragment view hierarchy state is restored"
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        applicationObservable.add(this)
    }

    override fun onResume() {
        super.onResume()

        if (context is FragmentVisibilityListener && !isHidden) {
            (context as FragmentVisibilityListener).onFragmentVisibilityChanged(this, true)
            viewResumed = true
            initiateDataRefreshIfPossible()
        }

    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause, so a refresh requested while paused waits for the next onResume.
        viewResumed = false
    }

    override fun onApplicationOpened() {
        dataRefreshRequired = true
        initiateDataRefreshIfPossible()
    }

    private fun initiateDataRefreshIfPossible() {
        // A request made while the previous job is still active is dropped, not queued.
        if (dataUpdateJob?.isActive == true) {
            dataRefreshRequired = false
            return
        }

        if (viewResumed && dataRefreshRequired) {
            dataUpdateJob = refreshData()
            dataRefreshRequired = false
        }
    }

    override fun onDestroyView() {
        applicationObservable.remove(this)
        super.onDestroyView()
    }

    /**
     * Subscribers must override this method if they want to refresh the data.
     */
    open fun refreshData(): Job? = null

    override fun onBackButtonIntercepted(): Boolean {
        if (!isVisible) {
            return false
        }

        childFragmentManager.fragments.forEach {
            if (it.isVisible && it is BackButtonInterceptor) {
                // Only the first visible intercepting child is asked, and its answer is returned
                // as is.
                return it.onBackButtonIntercepted()
            }
        }

        return false
    }

}
