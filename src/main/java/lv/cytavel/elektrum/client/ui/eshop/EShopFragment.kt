/*
 * Fragment that hosts the e-shop web page in a child WebViewFragment, with a contacts panel beside
 * it. It builds its Dagger component lazily from the inflated binding, so onCreateView must run
 * before onViewStateRestored. That method injects fields, starts both presenters and, on first
 * creation only, adds the web fragment with the start URL, the authorization and a mobile-app
 * cookie. Back presses reach the presenter first, and onDestroyView drops the component and
 * binding so the next view gets fresh ones.
 */
package lv.cytavel.elektrum.client.ui.eshop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BuildConfig
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.eshop.di.DaggerEShopComponent
import lv.cytavel.elektrum.client.ui.eshop.di.EShopComponent
import lv.cytavel.elektrum.client.ui.eshop.di.EShopComponentProvider
import lv.cytavel.elektrum.client.ui.eshop.di.EShopModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.common.CookieKey
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding
import okhttp3.HttpUrl.Companion.toHttpUrl

class EShopFragment : BaseFragment(), EShopComponentProvider, BackButtonInterceptor, WebViewContract.HistoryListener {

    companion object {

        const val TAG = "EShopFragment"

        private const val ARGUMENT_INITIAL_URL = "initialUrl"
        private const val ARGUMENT_AUTHORIZATION = "authorization"

        /**
         * Both arguments may be null; a null URL is later replaced by the default shop address in
         * the selected language.
         */
        fun newInstance(initialUrl: String?, authorization: Authorization?) = EShopFragment().apply {
            arguments = bundleOf(
                ARGUMENT_INITIAL_URL to initialUrl,
                ARGUMENT_AUTHORIZATION to authorization
            )
        }
    }

    @Inject
    lateinit var localization: Localization

    @Inject
    lateinit var presenter: EShopContract.Presenter

    @Inject
    lateinit var contactsPresenter: ContactsContract.Presenter

    @Inject
    lateinit var historyListener: WebViewContract.HistoryListener

    @Inject
    lateinit var features: Features

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var eshopBinding: ClientFragmentEshopBinding? = null

    private var eshopComponent: EShopComponent? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.client_fragment_eshop, container, false)
            .let(ClientFragmentEshopBinding::bind)
            .also { eshopBinding = it }
            .root
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Injection happens here rather than in onCreate because the component needs the binding
        // made in onCreateView.
        eshopComponent(savedInstanceState)!!.inject(this)

        presenter.onCreate()
        contactsPresenter.onCreate()
        // After a restore, the child fragment manager already holds the restored WebViewFragment,
        // so adding another one would duplicate it.
        if (savedInstanceState == null) {
            val initialUrl = requireArguments().getString(ARGUMENT_INITIAL_URL)
                .let(this::createInitialUrl)

            // The untyped getParcelable is deprecated; the nullable cast yields null when no
            // authorization was passed.
            @Suppress("DEPRECATION")
            val authorization = requireArguments().getParcelable(ARGUMENT_AUTHORIZATION) as Authorization?
            // Marks the web session as opened from the mobile app
            val cookies = bundleOf(CookieKey.X_MOBILE_APP.key() to BuildConfig.COOKIE_X_MOBILE_APP_VALUE_OTHER)

            val webViewFragment = WebViewFragment.newInstance(initialUrl, authorization, cookies)
            childFragmentManager.beginTransaction()
                .replace(R.id.web_view_container, webViewFragment)
                .commit()
        }
    }

    override fun onBackButtonIntercepted(): Boolean {
        // The presenter gets the first chance, for example to close an open contacts panel;
        // otherwise the base class decides.
        return if (presenter.onBackButtonIntercepted()) {
            true
        } else super.onBackButtonIntercepted()
    }

    /**
     * Builds the component once and caches it until onDestroyView; savedInstanceState is unused.
     * The binding must already exist, or the !! throws.
     */
    override fun eshopComponent(savedInstanceState: Bundle?): EShopComponent? {
        if (eshopComponent == null) {
            val eshopModule = EShopModule(eshopBinding)

            val contactsModule = ContactsModule(eshopBinding!!.ehsopContacts)

            eshopComponent = DaggerEShopComponent.builder()
                .clientApplicationComponent((requireContext().applicationContext as App).clientApplicationComponent)
                .eShopModule(eshopModule)
                .contactsModule(contactsModule)
                .clientActivityModule(ClientActivityModule(requireContext()))
                .build()
        }
        return eshopComponent
    }

    override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
        historyListener.onHistoryUpdate(canGoBack, canGoForward)
    }

    /**
     * Sends the target URL, defaulted the same way as at creation, to each child WebViewFragment,
     * which decides whether to reload; with no such child nothing happens.
     */
    fun reloadIfRequired(initialUrl: String?, authorization: Authorization?) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment is WebViewFragment) {
                val targetUrl = createInitialUrl(initialUrl)

                fragment.reloadIfRequired(targetUrl, authorization)
            }
        }
    }

    private fun createInitialUrl(initialUrl: String?): String {
        return initialUrl ?: run {
            val language = localization.selectedLanguage ?: features.defaultLanguage

            "https://shop.example"
                .toHttpUrl()
                .newBuilder()
                .addEncodedPathSegment(language.toString())
                .toString()
        }
    }

    /**
     * The contacts presenter cleans up while the view still exists; clearing the component and
     * binding makes the next view build a new component around its own binding.
     */
    override fun onDestroyView() {
        contactsPresenter.cleanup()

        super.onDestroyView()
        eshopComponent = null
        eshopBinding = null
    }
}
