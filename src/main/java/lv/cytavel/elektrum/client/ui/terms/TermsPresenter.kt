/*
 * Drives a terms screen by fetching the current terms version on the background scope, then
 * showing either the terms URL for the selected language in a web fragment or an error view on the
 * main scope. Accepting sends a terms consent, reads back the consent response, saves the
 * acceptance in preferences and passes control to the navigator. The version fetched by
 * downloadTerms is state that onContinueClick depends on; until one is loaded, continuing only
 * shows the error view. cleanup cancels both scopes.
 */
package lv.cytavel.elektrum.client.ui.terms

import com.google.gson.JsonObject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.terms.di.TermsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

class TermsPresenter @Inject constructor(
    view: TermsContract.View,
    private val viewNavigator: TermsContract.ViewNavigator,
    val preferences: Preferences,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerSource: CustomerSource,
    private val termsVersionSource: TermsVersionSource,
    private val logger: Logger,
   val localization: Localization,
    private val apiClient: ApiClient,
    private val features: Features,
    private val appInfo: AppInfo,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<TermsContract.View, TermsContract.State>(view),
    TermsContract.Presenter {

    /**
     * Assigned only when a fetch succeeds, so a failed reload keeps any version loaded earlier.
     */
    private var termsVersion: TermsVersion? = null

    override fun onCreate() {
        view.setup()
    }

    override fun downloadTerms() {
        view.apply {
            setProgressVisibility(true)
            setTermsAcceptViewVisibility(false)
            setTermsErrorViewVisibility(false)
        }
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            try {
                termsVersion = termsVersionSource.getTermsVersion(authorization.toHeaders(features, appInfo))
            } catch (e: Exception) {
                logger.e(e)
                // Checks the background coroutine, so work cancelled by cleanup does not post
                // updates to the view.
                if (!isActive) return@launch
                mainThreadScope.launch {
                    view.apply {
                        setProgressVisibility(false)
                        setTermsErrorViewVisibility(true)
                    }
                }
                return@launch
            }
            if (!isActive) return@launch
            mainThreadScope.launch {
                // The `!!` throws if no language is selected; a missing version or a language with
                // no URL entry shows the error view instead of loading a page.
                val selectedLanguage = localization.selectedLanguage!!
                val url = termsVersion?.url?.get(selectedLanguage)
                if (url == null) {
                    view.apply {
                        setProgressVisibility(false)
                        setTermsErrorViewVisibility(true)
                    }
                } else {
                    view.apply {
                        setProgressVisibility(false)
                        replaceWebFragment(
                            url,
                            authorization
                        )
                    }
                }
            }
        }
    }

    override fun onContinueClick() {
        // Continuing before a version has loaded shows the error view and makes no network calls.
        if (termsVersion == null) {
            view.apply {
                setProgressVisibility(false)
                setTermsAcceptViewVisibility(false)
                setTermsErrorViewVisibility(true)
            }
            return
        }
        view.apply {
            setProgressVisibility(true)
            setTermsAcceptViewVisibility(false)
            setTermsErrorViewVisibility(false)
        }
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // Requires an authorization with a customer id and a stored customer for that id; a
            // null in either throws here, outside the try block.
            val customer = customerSource.getById(authorization.customerId!!)!!
            val consentResponse = try {
                val body = JsonObject().apply {
                    addProperty("terms", true)
                }.toString().toRequestBody("application/json".toMediaType())
                // Both calls share one set of headers, and the consent response is read only after
                // the patch returns; a failure in either shows the error view and skips saving
                // acceptance.
                with(authorization.toHeaders(features, appInfo)) {
                    apiClient.patchNotificationConsents(this, body)
                    customerSource.getConsentResponse(this)
                }
            } catch (e: Exception) {
                logger.e(e)
                if (!isActive) return@launch
                mainThreadScope.launch {
                    view.apply {
                        setProgressVisibility(false)
                        setTermsErrorViewVisibility(true)
                    }
                }
                return@launch
            }
            if (!isActive) return@launch
            mainThreadScope.launch {
                // Acceptance is stored for the loaded version and the customer type only after
                // both server calls have succeeded.
                preferences.setTermsAccepted(termsVersion!!, authorization.customerType)
                viewNavigator.openNextView(customer, state(), consentResponse)
                view.close()
            }
        }
    }

    override fun onReloadClick() {
        // Reload runs the whole download again, which shows progress and hides the accept and
        // error views first.
        downloadTerms()
    }

    override fun cleanup() {
        // Cancels pending work in both scopes; the isActive checks above then stop background
        // results from reaching the view.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }
}
