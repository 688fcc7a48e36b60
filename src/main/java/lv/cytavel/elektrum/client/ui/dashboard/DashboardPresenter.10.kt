package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.api.consentsForUpdate
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.isAccepted
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException
import java.io.IOException
import kotlin.math.min

class DashboardPresenter(
    private val customerType: CustomerType,
    private val customerSource: CustomerSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val logger: Logger,
    private val features: Features,
    private val appInfo: AppInfo,
    private val preferences: Preferences,
    private val campaignSource: CampaignSource,
    private val contactSource: ContactSource,
    private val termsVersionSource: TermsVersionSource,
    private val appVersionSource: AppVersionSource,
    private val reportNodeSource: ReportNodeSource,
    private val mainThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(),
    DashboardContract.Presenter {

    private suspend fun checkLatestAppVersion() {
        try {
            val response = appVersionSource.getLatestAppVersion()
            // Identical version strings skip parsing entirely.
            if (response != null && response.number != appInfo.versionName()) {
                // Every dot-separated segment must parse as an integer; a segment such as "0-beta"
                // throws NumberFormatException, which neither catch clause handles.
                appInfo.versionName().split(".").map { it.toInt() }.let { currentVersion ->
                    response.number.split(".").map { it.toInt() }.let { latestVersion ->
                        // true when a newer version is published, false when the installed one is ahead
                        var isLatest: Boolean? = null

                        // Only the segments both versions have are compared; any extra segments
                        // are settled after the loop.
                        for (i in 0..min(currentVersion.size - 1, latestVersion.size - 1)) {
                            if (currentVersion[i] < latestVersion[i]) {
                                isLatest = true
                                break
                            }
                            if (currentVersion[i] > latestVersion[i]) {
                                isLatest = false
                                break
                            }
                        }

                        // When all shared segments match, the longer version counts as newer:
                        // installed "2.1" against published "2.1.1" shows the prompt, while
                        // "2.1.1" against "2.1" does not.
                        if (isLatest ?: (currentVersion.size < latestVersion.size)) {
                            // Suspending work may run off the main thread, so view updates go
                            // through mainThreadScope.
                            mainThreadScope.launch { showLatestAppVersion(appVersion = response) }
                        }
                    }
                }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadReportNodes() {
        try {
            reportNodeSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadContacts() {
        try {
            contactSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadCampaigns() {
        if (!features.isCampaignsAvailable) return

        try {
            campaignSource.download()
            // The campaign is shown only after a successful download; a network or HTTP failure
            // skips it.
            showCampaignIfPossible()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun checkTerms() {
        try {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // Without an enabled login there are no headers to send, so terms are not checked.
            if (!authorization.isEnabledLogin()) return

            val headers =
                authorization.toHeaders(features = features, appInfo = appInfo)
            val termsVersion = termsVersionSource.getTermsVersion(headers = headers)
            // A missing terms version counts as not accepted, so the terms are shown.
            if (termsVersion == null || !termsVersion.isAccepted(
                    preferences = preferences,
                    customerType = authorization.customerType
                )
            ) {
                mainThreadScope.launch { showTerms() }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadCustomerConsents() {
        // This lookup is outside the try, so its exceptions are not logged here and reach the
        // caller.
        val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
        if (!enabledAuthorization.isEnabledLogin()) return

        try {
            val headers =
                enabledAuthorization.toHeaders(features = features, appInfo = appInfo)
            val consents =
                customerSource.getConsentResponse(headers = headers).consentsForUpdate

            // Authorization is read again after the network call, so consents are shown only if
            // login is still enabled and the customer type still matches this presenter's.
            val authorization = authorizationUseCase.getEnabledAuthorization()

            if (!authorization.isEnabledLogin()) return

            if (customerType == authorization.customerType && consents.isNotEmpty()) {
                mainThreadScope.launch {
                    showCustomerConsents(consents = consents)
                }
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    override fun onUnauthorizedStatusReceived(authorization: Authorization) = Unit
}
