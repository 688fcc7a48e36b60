package lv.cytavel.elektrum.client.ui.dashboard

import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

import retrofit2.HttpException

internal class DashboardPresenter : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {

    private lateinit var customerType: CustomerType
    private lateinit var widgetFactory: WidgetFactory
    private lateinit var nodeGroupSource: NodeGroupSource
    private lateinit var authorizationUseCase: AuthorizationUseCase
    private lateinit var logger: Logger
    private lateinit var exchangeItemSource: ExchangeItemSource
    private lateinit var exchangeConfiguration: ExchangeConfiguration
    private lateinit var apiTranslationsSource: ApiTranslationsSource
    private lateinit var loyaltyOfferSource: LoyaltyOfferSource
    private lateinit var mainThreadScope: CoroutineScope
    private lateinit var backgroundThreadScope: CoroutineScope

    private var dashboardNormalLoadJob: Job? = null
    private var dashboardEditJob: Job? = null

    /**
     * Switches the dashboard to EDIT; returns true only if it was not already in EDIT, otherwise
     * false and nothing is started.
     */
    private fun initiateEditMode(scrollToTop: Boolean): Boolean {
        if (view.state != DashboardAdapterState.EDIT) {
            val editState = DashboardAdapterState.EDIT
            // Both jobs are cancelled so a pending normal load or an earlier edit build cannot
            // deliver its widgets after this one.
            dashboardNormalLoadJob?.cancel()
            dashboardEditJob?.cancel()
            // Widgets are built in the background, then handed to the main thread.
            dashboardEditJob = backgroundThreadScope.launch {
                val authorization = authorizationUseCase.getAuthorization(customerType)
                val nodes = nodeGroupSource.getDashboardNodes(customerType)
                val widgets = widgetFactory.createChosenWidgets(nodes, authorization)
                // If the job was cancelled while the widgets were being built, the result is
                // dropped and never handed to the main thread.
                if (isActive) {
                    mainThreadScope.launch {
                        initiateEditModeOnMainThread(widgets, editState, scrollToTop)
                    }
                }
            }
            return true
        }
        return false
    }

    private fun updateChatbotAppearance() {
        // This job is not stored, so the cancellations in edit mode never stop it.
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            mainThreadScope.launch {
                updateChatbotAppearanceOnMainThread(authorization)
            }
        }
    }

    private suspend fun downloadExchanges() {
        val dailyDownloadTimeRange = exchangeConfiguration.getDailyDownloadTimeRange()
        // Only HTTP and I/O failures are logged and swallowed; any other exception, including
        // cancellation, reaches the caller.
        try {
            Calendar.getInstance().let {
                it.timeInMillis = dailyDownloadTimeRange.first.ms()
                // Milliseconds become whole seconds by truncating division, e.g. 90_500 ms gives
                // 90.
                val from = UnixTimestamp(it.timeInMillis / 1000)

                it.timeInMillis = dailyDownloadTimeRange.second.ms()
                val to = UnixTimestamp(it.timeInMillis / 1000)
                exchangeItemSource.download(from, to)
            }
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadLoyaltyOffers() {
        // As with exchanges, a failed HTTP or I/O download is only logged, so the caller carries
        // on.
        try {
            loyaltyOfferSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadApiTranslations() {
        try {
            apiTranslationsSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }

    private suspend fun downloadNodeGroups() {
        try {
            nodeGroupSource.download()
        } catch (e: HttpException) {
            logger.e(e)
        } catch (e: IOException) {
            logger.e(e)
        }
    }
}
