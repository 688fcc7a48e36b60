package lv.cytavel.elektrum.client.ui.dashboard

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.user.CustomerTitle
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.client.usecase.InvalidTokenException
import lv.cytavel.elektrum.common.logger.Logger
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class DashboardPresenter(
    private val contactsView: ContactsContract.View,
    private val customerType: CustomerType,
    private val nodeGroupSource: NodeGroupSource,
    private val customerSource: CustomerSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val logger: Logger,
    private val personalDataSources: Set<PersonalDataSource>,
    private val features: Features,
    private val appInfo: AppInfo,
    private val mainThreadScope: CoroutineScope,
    private val backgroundThreadScope: CoroutineScope,
) : BasePresenter<DashboardContract.View>(), DashboardContract.Presenter {

    private var billRefreshJob: Job? = null

    private var readingsRefreshJob: Job? = null

    private var refreshDataJob: Job? = null

    /**
     * When true, each newly started refresh is followed by a progress-visibility update.
     */
    var initialDownload: Boolean = false

    override fun updateProgressVisibility(): Job {
        return backgroundThreadScope.launch {
            val noDataExists = nodeGroupSource.getCount() == 0
            // Skips the UI update if this job was cancelled while counting.
            if (isActive) {
                mainThreadScope.launch {
                    // Fullscreen progress shows only when nothing is stored and the view is either
                    // detached or its list is empty.
                    if (noDataExists && (!isViewAttached || (view as BaseView).getContainer().adapter?.itemCount == 0)) {
                        (view as BaseView).showFullscreenProgress()
                    } else {
                        (view as BaseView).hideFullscreenProgress()
                    }
                }
            }
        }
    }

    override fun refreshData(): Job {
        // Concurrent callers share the running refresh instead of starting another; bill and
        // readings refreshes are cancelled only when a new refresh actually starts.
        if (refreshDataJob?.isActive == true) {
            return refreshDataJob!!
        }

        billRefreshJob?.cancel()
        readingsRefreshJob?.cancel()

        refreshDataJob = backgroundThreadScope.launch {
            // Read before the token refresh; the authorization is read again afterwards so the
            // headers carry the refreshed credentials.
            val oldAuthorization = authorizationUseCase.getAuthorization(customerType)
            try {
                authorizationUseCase.refreshIfPossible(oldAuthorization)
            } catch (t: Throwable) {
                logger.e(t)
                // `&&` binds tighter than `||`, so only an invalid token or an HTTP 401 logs out
                // and aborts. Any other failure is logged and the refresh goes on with whatever
                // authorization is stored.
                if (t is InvalidTokenException || t is HttpException && t.code() == 401) {
                    authorizationUseCase.logout(customerType, true)
                    return@launch
                }
            }

            val newAuthorization = authorizationUseCase.getAuthorization(customerType)
            val activeCustomerId = newAuthorization.customerId
            val headers = newAuthorization.toHeaders(features, appInfo)
            // Both non-empty headers and a customer id are required; this is what makes the `!!`
            // on the id below hold.
            val userAuthorized = headers.isNotEmpty() && activeCustomerId != null

            val contractsSource =
                personalDataSources.firstOrNull { it is ContractsSource } as? ContractsSource
            var didDownloadData = false

            if (contractsSource != null && userAuthorized) {
                try {
                    contractsSource.download(headers, activeCustomerId!!)
                    didDownloadData = true
                } catch (e: Exception) {
                    logger.e(e)
                }
            }

            // Customer-bound refreshes need an authorized customer; the other personal
            // sources are refreshed only once the contracts have been downloaded.
            when {
                !userAuthorized -> listOf(
                    async { refreshDataPart6() },
                    async { refreshDataPart7() },
                    async { refreshDataPart8() },
                    async { refreshDataPart9() },
                    async { refreshDataPart10() },
                    async { refreshDataPart11() },
                    async { refreshDataPart12() },
                    async { refreshDataPart13() },
                    async { refreshDataPart14() },
                )
                !didDownloadData -> listOf(
                    async { refreshDataPart1(headers) },
                    async { refreshDataPart3(headers) },
                    async { refreshDataPart4() },
                    async { refreshDataPart5() },
                    async { refreshDataPart6() },
                    async { refreshDataPart7() },
                    async { refreshDataPart8() },
                    async { refreshDataPart9() },
                    async { refreshDataPart10() },
                    async { refreshDataPart11() },
                    async { refreshDataPart12() },
                    async { refreshDataPart13() },
                    async { refreshDataPart14() },
                )
                else -> listOf(
                    async { refreshDataPart1(headers) },
                    *personalDataSources.filterNot { it is ContractsSource }.map {
                        // One child per personal source except contracts, which was already
                        // downloaded above.
                        async {
                            refreshDataPart2(
                                it,
                                headers,
                                activeCustomerId
                            )
                        }
                    }.toTypedArray(),
                    async { refreshDataPart3(headers) },
                    async { refreshDataPart4() },
                    async { refreshDataPart5() },
                    async { refreshDataPart6() },
                    async { refreshDataPart7() },
                    async { refreshDataPart8() },
                    async { refreshDataPart9() },
                    async { refreshDataPart10() },
                    async { refreshDataPart11() },
                    async { refreshDataPart12() },
                    async { refreshDataPart13() },
                    async { refreshDataPart14() },
                )
            }.awaitAll()
        }

        // Read once per call; the progress follow-up is attached only if initialDownload is set
        // when the refresh starts.
        if (initialDownload) {
            refreshDataJob!!.invokeOnCompletion {
                // A cancelled refresh leaves the progress state as it is.
                if (it is CancellationException) {
                    return@invokeOnCompletion
                }

                // Recompute progress visibility from stored data, then run
                // refreshDataCompletionHandler once that check finishes.
                updateProgressVisibility().invokeOnCompletion(refreshDataCompletionHandler)
            }
        }
        return refreshDataJob!!
    }

    override fun loadCustomers() {
        backgroundThreadScope.launch {
            val activeCustomerId = authorizationUseCase.getAuthorization(customerType).customerId
            // No active customer id means no highlighted customer.
            val activeCustomer =
                if (activeCustomerId != null) customerSource.getById(activeCustomerId) else null
            val customerList = customerSource.getAll(customerType)

            // The title item always comes first, followed by every customer of this type.
            val customerItems: MutableList<Any?> = mutableListOf(CustomerTitle.CUSTOMER)
            customerItems.addAll(customerList)

            if (isActive) {
                mainThreadScope.launch {
                    view?.addCustomers(customerItems, activeCustomer)
                }
            }
        }
    }

    override fun onCustomerListDialogCloseClick() {
        view.hideUserChooseView(null)
    }

    /**
     * Returns whether the back press was consumed. An open contacts view consumes it even while
     * animating, but is hidden only once the animation has stopped.
     */
    override fun onBackButtonIntercepted(): Boolean {
        return if (contactsView.isVisible()) {
            if (!contactsView.isAnimating()) {
                contactsView.hide()
            }
            true
        } else if (view.getState() == DashboardAdapterState.EDIT) {
            setToState(DashboardAdapterState.NORMAL)
            loadDashboardItems(true, false)
            true
        } else {
            view.onBackButtonIntercepted()
        }
    }

}
