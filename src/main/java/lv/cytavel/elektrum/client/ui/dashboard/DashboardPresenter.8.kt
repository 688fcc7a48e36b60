package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger
import kotlinx.coroutines.CoroutineScope

class DashboardPresenter(
    val customerType: CustomerType,
    private val authorizationUseCase: AuthorizationUseCase,
    val logger: Logger,
    private val personalDataSources: Set<@JvmSuppressWildcards PersonalDataSource>,
    val features: Features,
    val notificationProvider: NotificationProvider,
    private val appInfo: AppInfo,
    private val preferences: Preferences,
    private val campaignSource: CampaignSource,
    val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {


    private var refreshDataJob: Job? = null
    private var customerChangeRefreshDataJob: Job? = null
    private var proposalRefreshJob: Job? = null
    private var agreementRefreshJob: Job? = null
    private var billRefreshJob: Job? = null
    private var readingsRefreshJob: Job? = null
    private var authorizationRefreshDataJob: Job? = null
    private var initialDownload = false

    override fun afterProposalClosed() {
        // Cancels any earlier refresh so that only the latest one updates the view.
        proposalRefreshJob?.cancel()
        proposalRefreshJob = backgroundThreadScope.launch {
            val result = downloadContracts()
            // A job cancelled meanwhile does not post an update, and neither does a failed
            // download.
            if (isActive && result) {
                mainThreadScope.launch {
                    view.afterProposalClosedUpdate()
                }
            }
        }
    }

    override fun afterAgreementClosed() {
        agreementRefreshJob?.cancel()
        agreementRefreshJob = backgroundThreadScope.launch {
            val result = downloadContracts()
            if (isActive && result) {
                mainThreadScope.launch {
                    view.afterAgreementClosedUpdate()
                }
            }
        }
    }

    override fun updateUnreadNotifications() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            // Without an enabled login, no notifications are fetched and the view is only told
            // that they are not enabled.
            if (!authorization.isEnabledLogin()) {
                if (isActive) {
                    mainThreadScope.launch {
                        view.notificationsNotEnabled(authorization)
                    }
                }
                return@launch
            }
            val notifications = notificationProvider.getNotifications(customerType)
            val unreadNotificationsCount = notifications.filter {
                !notificationProvider.isNotificationRead(it.id)
            }.size
            if (isActive) {
                mainThreadScope.launch {
                    view.unreadNotificationsCount(unreadNotificationsCount, authorization)
                }
            }
        }
    }

    override fun showCampaignIfPossible() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            if (!authorization.isEnabledLogin()) {
                return@launch
            }
            campaignSource.getAvailableCampaign(authorization.customerType, null)?.takeIf {
                // A null showInHome still shows the campaign. Only an explicit false hides it.
                it.showInHome != false
            }?.let {
                mainThreadScope.launch {
                    view.showCampaign(it)
                }
            }
        }
    }

    override fun onResume() {
        // Passing false keeps the preference's frequency limit on review prompts.
        showInAppReviewIfPossible(false)
    }

    private fun showInAppReviewIfPossible(ignoreFrequency: Boolean) {
        if (preferences.shouldShowInAppReview(ignoreFrequency)) {
            view.showInAppReview()
        }
    }

    /**
     * Tries each ContractsSource in set order and returns true on the first successful download. A
     * source that throws is logged and the next one is tried. Returns false when there is no
     * customer id, the headers are empty, or no source succeeded.
     */
    private suspend fun downloadContracts(): Boolean {
        val authorization = authorizationUseCase.getAuthorization(customerType)
        val customerId = authorization.customerId ?: return false
        val headers = authorization.toHeaders(features, appInfo)
        if (headers.isEmpty()) {
            return false
        }
        personalDataSources.forEach {
            if (it is ContractsSource) {
                try {
                    it.download(headers, customerId)
                    return true
                } catch (ex: Exception) {
                    logger.e(ex)
                }
            }
        }
        return false
    }

    /**
     * Cancels the refreshes started for the previous customer before reloading, so their results
     * are not shown for the new one.
     */
    private fun onActiveCustomerChange() {
        refreshDataJob?.cancel()
        billRefreshJob?.cancel()
        readingsRefreshJob?.cancel()
        proposalRefreshJob?.cancel()
        agreementRefreshJob?.cancel()
        loadCustomers()
    }

    /**
     * A matching id is not enough: an authorization that is not enabled never counts as the
     * current customer.
     */
    private suspend fun isCurrentCustomer(customerId: String?): Boolean {
        val currentAuthorization = authorizationUseCase.getAuthorization(customerType)
        return currentAuthorization.customerId == customerId && currentAuthorization.enabled
    }

    /**
     * Observed data changes are ignored while an authorization refresh or a customer-change
     * refresh is running, or during the initial download.
     */
    private fun ignoreObservedDataUpdate(): Boolean {
        return authorizationRefreshDataJob?.isActive == true || initialDownload || customerChangeRefreshDataJob?.isActive == true
    }
}
