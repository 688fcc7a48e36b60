/*
 * Hosts a web page inside a fragment whose collaborators are built by a per-view Dagger component.
 * Callers go through newInstance, which stores the start URL, cookies, authorization and two flags
 * in the arguments bundle. onAttach registers the activity-result launchers, and
 * onViewStateRestored then builds a state from the arguments, creates the component and injects
 * the fields. Only after that are lifecycle events forwarded to the presenter. onDestroyView
 * clears the cached component and binding, so a recreated view gets a new component bound to its
 * new layout.
 */
package lv.cytavel.elektrum.client.ui.web

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment
import lv.cytavel.elektrum.client.ui.web.WebViewContract.FileChooser
import lv.cytavel.elektrum.client.ui.web.WebViewContract.HistoryListener
import lv.cytavel.elektrum.client.ui.web.WebViewContract.OnAuthorizationListener
import lv.cytavel.elektrum.client.ui.web.WebViewContract.ProgressListener
import lv.cytavel.elektrum.common.CookieKey
import lv.cytavel.elektrum.databinding.ClientFragmentWebviewBinding

/**
 * Fragments that encapsulate components that require Dagger dependencies for
 * reuse within multiple activities or other fragments.
 */
class WebViewFragment : BaseFragment(), WebViewComponentProvider {

    companion object {
        private const val ARGUMENT_INITIAL_URL = "initialUrl"
        private const val ARGUMENT_ADDITIONAL_COOKIES = "additionalCookies"
        private const val ARGUMENT_AUTHORIZATION = "authorization"
        private const val ARGUMENT_TORCH_REQUIRED = "torchRequired"
        private const val ARGUMENT_NEW_WINDOW = "newWindow"

        /**
         * Always adds mobile app cookie to request cookies since every web view that is using this
         * fragment should indicate that we are using mobile app.
         */
        private fun createMobAppCookieIfNeeded(additionalCookies: Bundle?): Bundle? {
            // A null bundle also takes this branch, because null is not equal to true; it yields a
            // fresh Bundle holding only the mobile app cookie.
            if (additionalCookies?.containsKey(CookieKey.X_MOBILE_APP.key()) != true) {
                // When a bundle is passed in, the cookie is put into that same instance, not into
                // a copy.
                return (additionalCookies ?: Bundle()).apply {
                    putString(CookieKey.X_MOBILE_APP.key(), BuildConfig.COOKIE_X_MOBILE_APP_VALUE_MAIN)
                }
            }
            return additionalCookies
        }

        fun newInstance(url: String, htmlCode: String? = null): WebViewFragment =
            newInstance(url, authorization = null)

        fun newInstance(initialUrl: String, authorization: Authorization?): WebViewFragment =
            newInstance(initialUrl, authorization, null, false, false)

        fun newInstance(
            initialUrl: String,
            authorization: Authorization?,
            additionalCookies: Bundle?,
        ): WebViewFragment =
            newInstance(initialUrl, authorization, additionalCookies, false, false)

        fun newInstance(
            initialUrl: String,
            authorization: Authorization?,
            torchRequired: Boolean,
        ): WebViewFragment =
            newInstance(initialUrl, authorization, null, torchRequired, false)

        fun newInstance(
            initialUrl: String,
            authorization: Authorization?,
            additionalCookies: Bundle?,
            torchRequired: Boolean,
            newWindow: Boolean,
        ): WebViewFragment {
            // Everything goes into the arguments bundle, so the fragment can be rebuilt from it
            // after recreation.
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARGUMENT_INITIAL_URL, initialUrl)
                    putBundle(ARGUMENT_ADDITIONAL_COOKIES,
                        createMobAppCookieIfNeeded(additionalCookies)
                    )
                    putParcelable(ARGUMENT_AUTHORIZATION, authorization)
                    putBoolean(ARGUMENT_TORCH_REQUIRED, torchRequired)
                    putBoolean(ARGUMENT_NEW_WINDOW, newWindow)
                }
            }
        }
    }

    /**
     * The four injected fields are set only in onViewStateRestored and must not be read earlier.
     */
    @Inject
    lateinit var presenter: WebViewContract.Presenter

    @Inject
    lateinit var view: WebViewContract.View

    @Inject
    lateinit var fileChooser: FileChooser

    @Inject
    lateinit var webChromeClient: WebChromeClient

    /**
     * Public read access to the injected view, for use by the back handling and by callers.
     */
    val webViewView: WebViewContract.View get() = view

    /**
     * Held only between onCreateView and onDestroyView; the Dagger module receives it when the
     * component is built.
     */
    private var binding: ClientFragmentWebviewBinding? = null
    /**
     * Cache for webViewComponent, so repeated calls during one view lifetime return the same
     * graph.
     */
    private var component: WebViewComponent? = null

    /**
     * These launchers are registered in onAttach because Activity Result registration must happen
     * before the fragment is created; they are later passed into the Dagger module.
     */
    private lateinit var reAuthorizedResult: ActivityResultLauncher<Intent>
    private lateinit var fileChooserLauncher: ActivityResultLauncher<Intent>
    private lateinit var recordAudioPermissionResultLauncher: ActivityResultLauncher<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only RESULT_OK triggers afterReAuthorization; a cancelled re-login is ignored.
        reAuthorizedResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                presenter.afterReAuthorization()
            }
        }
        fileChooserLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            // Every result reaches the file chooser, including cancelled picks.
            fileChooser.handleResult(result.resultCode, result.data)
        }
        // The grant result is sent back to the chrome client together with the permission name, so
        // it can finish the pending web permission request.
        recordAudioPermissionResultLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
                (webChromeClient as ExtendedWebChromeClient).afterPermissionRequestResult(
                    Manifest.permission.RECORD_AUDIO,
                    granted
                )
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root view itself.
        val layout = inflater.inflate(R.layout.client_fragment_webview, container, false)
        val binding = ClientFragmentWebviewBinding.bind(layout)
        this.binding = binding
        return binding.root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Built fresh from the arguments, so values changed through replaceInitialUrl or
        // replaceAuthorization take effect here.
        val state = createState()
        // Injection has to come first, because the presenter and view fields used below are only
        // set by it.
        webViewComponent(savedInstanceState, state).apply {
            inject(this@WebViewFragment)
        }

        // The state is set before onCreate so that the presenter starts with the URL, cookies and
        // authorization.
        presenter.setState(state)
        presenter.onCreate()

        // Falls back to false when the argument is absent.
        view.setTorchButtonRequired(requireArguments().getBoolean(
            ARGUMENT_TORCH_REQUIRED,
            false
        ))

        (webChromeClient as ExtendedWebChromeClient).fileChooserLauncher = fileChooserLauncher
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        // Only the transition to shown notifies the presenter; hiding does nothing extra.
        if (!hidden) {
            presenter.onVisible()
        }
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        // The presenter pauses before the fragment's own pause runs, which is the reverse of
        // onResume.
        presenter.onPause()
        super.onPause()
    }

    /**
     * If a component is already cached, it is returned and the passed savedInstanceState and state
     * are ignored. Otherwise a WebViewModule is filled with the binding, the resolved listeners
     * and both launchers, and built as a child of the application's client component.
     */
    override fun webViewComponent(
        savedInstanceState: Bundle?,
        state: WebViewContract.State,
    ): WebViewComponent =
        component ?: run {
            WebViewModule(
                this,
                binding,
                savedInstanceState,
                state,
                getHistoryListener(),
                getAuthorizationListener(),
                getProgressListeners(),
                reAuthorizedResult,
                recordAudioPermissionResultLauncher
            ).let { webViewModule ->
                DaggerWebViewComponent
                    .builder()
                    .clientApplicationComponent(
                        (requireContext().applicationContext as App)
                            .clientApplicationComponent)
                    .webViewModule(webViewModule)
                    .build()
            }

        }.also { component = it }

    /**
     * The !! holds because every newInstance overload ends in the five-argument one, which always
     * stores the URL.
     */
    private fun createState(): WebViewContract.State {
        val arguments = requireArguments()
        return WebViewState(
            arguments.getString(ARGUMENT_INITIAL_URL)!!,
            arguments.getBundle(ARGUMENT_ADDITIONAL_COOKIES),
            arguments.getParcelable(ARGUMENT_AUTHORIZATION),
            arguments.getBoolean(ARGUMENT_NEW_WINDOW),
        )
    }

    /**
     * The activity is tried first, then the parent fragment; if neither implements the interface,
     * a no-op listener is used so that callers never receive null.
     */
    private fun getAuthorizationListener(): OnAuthorizationListener {
        val activity: Any = requireActivity()
        if (activity is OnAuthorizationListener) {
            return activity
        }

        val parentFragment: Any? = parentFragment
        if (parentFragment is OnAuthorizationListener) {
            return parentFragment
        }

        return object : OnAuthorizationListener {
            override fun onAuthorizationCompleted(
                authorization: Authorization,
                customer: Customer,
                termsVersion: TermsVersion?,
            ) {
                // Do nothing
            }

            override fun onAuthorizationFailed() {
                // Do nothing
            }
        }
    }

    /**
     * Unlike the other lookups this collects both sources, activity first; the list is empty when
     * neither implements ProgressListener.
     */
    private fun getProgressListeners(): List<ProgressListener> {
        with(requireActivity()) {
            return mutableListOf<ProgressListener>().apply {
                if (this@with is ProgressListener) {
                    add(this@with)
                }

                val parentFragment = parentFragment
                if (parentFragment is ProgressListener) {
                    add(parentFragment)
                }
            }
        }
    }

    /**
     * A parent EShopFragment wins over the activity; otherwise the activity, then any
     * HistoryListener parent, then a no-op.
     */
    private fun getHistoryListener(): HistoryListener {
        var parentFragment: Any? = parentFragment
        if (parentFragment is EShopFragment) {
            return parentFragment
        }

        val activity: Any = requireActivity()
        if (activity is HistoryListener) {
            return activity
        }
        parentFragment = getParentFragment()
        if (parentFragment is HistoryListener) {
            return parentFragment
        }
        return object : HistoryListener {
            override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
                // Do nothing
            }
        }
    }

    /**
     * Delegates to the injected view, so it can only be called after onViewStateRestored.
     */
    fun reloadIfRequired(initialUrl: String, authorization: Authorization?) =
        view.reloadIfRequired(initialUrl, authorization)

    /**
     * This only rewrites the argument; it is read the next time createState runs.
     */
    fun replaceAuthorization(authorization: Authorization?) =
        requireArguments().putParcelable(ARGUMENT_AUTHORIZATION, authorization)

    fun replaceInitialUrl(initialUrl: String) =
        requireArguments().putString(ARGUMENT_INITIAL_URL, initialUrl)

    /**
     * The presenter is cleaned up while the component and binding still exist; both are then
     * dropped so that the next view builds a new graph.
     */
    override fun onDestroyView() {
        presenter.cleanUp()
        super.onDestroyView()

        component = null
        binding = null
    }

    /**
     * Back presses first move back in web history, and reach the base handling only when goBack
     * returns false.
     */
    override fun onBackButtonIntercepted(): Boolean =
        if (webViewView.goBack()) true else super.onBackButtonIntercepted()
}
