/*
 * Drives the e-shop screen's toolbar buttons. setup wires the contacts button to a lazily fetched
 * click listener. onHistoryUpdate, which the module registers as the web view's history listener,
 * dims and disables the back and forward buttons and binds them to the web view. The web view is
 * not injected; on each click it is found by walking the activity's fragments to the visible
 * WebViewFragment child of an EShopFragment. The binding is nullable but dereferenced with !!, so
 * both methods need a non-null binding.
 */
package lv.cytavel.elektrum.client.ui.eshop

import androidx.fragment.app.FragmentActivity
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EShopView @Inject constructor(
    private val eshopBinding: ClientFragmentEshopBinding?,
    private val lazyContactsClickListener: Lazy<EShopContract.OnContactsClickListener>
) : EShopContract.View {
    
    override fun setup() {
        eshopBinding!!.eshopContactsImageButton.setOnSingleClickListener {
            // Lazy delays creating the listener until the first click; the module resolves that
            // listener to the presenter.
            lazyContactsClickListener.get().onContactsClick()
        }
    }
    
    override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
        // back button
        eshopBinding!!.eshopBackImageButton.alpha = if (canGoBack) 1f else 0.25f
        eshopBinding.eshopBackImageButton.isEnabled = canGoBack
        // forward button
        eshopBinding.eshopForwardImageButton.alpha = if (canGoForward) 1f else 0.25f
        eshopBinding.eshopForwardImageButton.isEnabled = canGoForward
    
        // The listeners are set again on every history update. The web view is resolved inside the
        // click, so each click targets whichever WebViewFragment is visible at that moment.
        eshopBinding.eshopForwardImageButton.setOnSingleClickListener {
            webViewView.goForward()
        }
        eshopBinding.eshopBackImageButton.setOnSingleClickListener {
            webViewView.goBack()
        }
    }
    
    private val webViewView: WebViewContract.View
        get() {
            // Only a FragmentActivity context can be searched. Any other context throws
            // IllegalStateException, and so does finding no visible WebViewFragment under an
            // EShopFragment.
            return when (val context = eshopBinding!!.root.context) {
                is FragmentActivity -> {
                    context.supportFragmentManager.fragments.forEach { fragment ->
                        if (fragment is EShopFragment) {
                            // Takes the first child that is both visible and a WebViewFragment.
                            // The type test on the following check is repeated so Kotlin can
                            // smart-cast the nullable Fragment.
                            val childFragment = fragment.childFragmentManager.fragments
                                .firstOrNull { childFragment ->
                                    childFragment.isVisible && childFragment is WebViewFragment
                                }
                            if (childFragment != null && childFragment is WebViewFragment) {
                                return childFragment.webViewView
                            }
                        }
                    }
                    throw IllegalStateException("Missing web view")
                }
                else -> {
                    throw IllegalStateException("Missing web view")
                }
            }
        }
    
}
