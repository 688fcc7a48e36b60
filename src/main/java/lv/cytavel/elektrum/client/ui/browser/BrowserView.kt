/*
 * Renders the browser screen's navigation bar from the injected screen state and the web view's
 * history. setup wires the contacts button, fills both title views and draws the bar with back and
 * forward unavailable; onHistoryUpdate redraws it with fresh flags. updateNavigation shows one of
 * two containers, DEFAULT or FULL, according to navigationType. Back and forward clicks act on the
 * web view of whichever WebViewFragment is visible at the moment of the click, and the close paths
 * finish the hosting Activity.
 */
package lv.cytavel.elektrum.client.ui.browser

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class BrowserView @Inject constructor(
    private val browserBinding: ClientActivityBrowserBinding,
    private val lazyContactsClickListener: Lazy<BrowserContract.OnContactsClickListener>,
    private val browserState: BrowserContract.State
) : BrowserContract.View {

    /**
     * The parameter shadows the injected field: titles come from the argument, while
     * updateNavigation reads navigationType and isEnabledNavigation from the constructor-injected
     * state.
     */
    override fun setup(browserState: BrowserContract.State) {
        browserBinding.browserDefaultNavigationContactsImageButton.setOnSingleClickListener {
            // The listener is resolved through dagger.Lazy, so it is only obtained on the first
            // contacts click.
            lazyContactsClickListener.get().onContactsClick()
        }

        browserBinding.browserDefaultNavigationTitleTextView.text = browserState.title
        browserBinding.browserFullNavigationTitleTextView.text = browserState.title

        // No history is known yet, so the first draw treats both directions as unavailable until
        // onHistoryUpdate arrives.
        updateNavigation(false, false)
    }

    /**
     * Called with the current history flags; every call shows the right container again and
     * reassigns the button listeners.
     */
    override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
        updateNavigation(canGoBack, canGoForward)
    }

    private fun updateNavigation(canGoBack: Boolean, canGoForward: Boolean) {
        when (browserState.navigationType) {
            BrowserContract.NavigationType.DEFAULT -> {
                onHistoryUpdateForDefault(canGoBack, canGoForward)
            }
            BrowserContract.NavigationType.FULL -> {
                onHistoryUpdateForFull(canGoBack, canGoForward)
            }
            else -> {
                // DO NOTHING
            }
        }
    }

    private fun onHistoryUpdateForFull(
        canGoBack: Boolean,
        canGoForward: Boolean
    ) {
        // Only one of the two containers is visible at a time; the default branch sets the
        // opposite pair.
        browserBinding.browserDefaultNavigationContainer.visibility = View.GONE
        browserBinding.browserFullNavigationContainer.visibility = View.VISIBLE

        val backButton = browserBinding.browserFullNavigationBackImageButton
        // A disabled button stays in the layout but is dimmed to a quarter opacity, e.g. canGoBack
        // = false gives alpha 0.25 and no clicks.
        backButton.alpha = if (canGoBack) 1F else 0.25F
        backButton.isEnabled = canGoBack
        backButton.setOnSingleClickListener {
            webViewView.goBack()
        }

        val forwardButton = browserBinding.browserFullNavigationForwardImageButton
        forwardButton.alpha = if (canGoForward) 1F else 0.25F
        forwardButton.isEnabled = canGoForward
        forwardButton.setOnSingleClickListener {
            webViewView.goForward()
        }

        // The close button is never disabled; it finishes the screen only when the root view's
        // context is an Activity.
        val closeButton = browserBinding.browserFullNavigationCloseImageButton
        closeButton.setOnSingleClickListener {
            (browserBinding.root.context as? Activity)?.finish()
        }
    }

    private fun onHistoryUpdateForDefault(
        canGoBack: Boolean,
        canGoForward: Boolean
    ) {
        browserBinding.browserDefaultNavigationContainer.visibility = View.VISIBLE
        browserBinding.browserFullNavigationContainer.visibility = View.GONE

        val backButton = browserBinding.browserDefaultNavigationBackImageButton
        val forwardButton = browserBinding.browserDefaultNavigationForwardImageButton

        // With navigation enabled, back is always clickable even with no history, because its
        // click falls back to closing the screen.
        if (browserState.isEnabledNavigation) {
            backButton.alpha = 1F
            backButton.isEnabled = true
            backButton.setOnSingleClickListener {
                // goBack reports whether it moved; on the first page it returns false and the
                // Activity is finished instead.
                if (!webViewView.goBack()) {
                    (browserBinding.root.context as? Activity)?.finish()
                }
            }

            forwardButton.alpha = if (canGoForward) 1F else 0.25F
            forwardButton.isEnabled = canGoForward
            forwardButton.setOnSingleClickListener {
                webViewView.goForward()
            }
        } else {
            // With navigation disabled, back acts purely as a close button.
            backButton.alpha = 1F
            backButton.isEnabled = true
            backButton.setOnSingleClickListener {
                (browserBinding.root.context as? Activity)?.finish()
            }

            // Alpha 0 hides the forward button while it keeps its space in the layout, unlike
            // View.GONE.
            forwardButton.alpha = 0F
            forwardButton.isEnabled = false
        }
    }

    /**
     * Looked up again on every access, so a click targets the fragment visible at that moment; it
     * throws IllegalStateException when the context is not a FragmentActivity or no visible
     * WebViewFragment exists.
     */
    private val webViewView: WebViewContract.View
        get() {
            val context = browserBinding.root.context
            return if (context is FragmentActivity) {
                val fragment = context.supportFragmentManager
                    .fragments
                    .firstOrNull { it.isVisible && it is WebViewFragment }
                if (fragment != null) {
                    (fragment as WebViewFragment).webViewView
                } else {
                    throw IllegalStateException("Missing web view")
                }
            } else {
                throw IllegalStateException("Missing web view")
            }
        }
}
