/*
 * Shows a customer's consents, lets the user set a status on each one and expand descriptions,
 * then saves the choices. Each click edits the shared state's lists in place and then rebuilds the
 * whole item list for the view. A save first checks that every consent has an answer. It then runs
 * on the background scope: it patches the consents, reloads the customer, and switches to the main
 * scope to navigate on success or show an error. The saveJob field stops a second save from
 * starting while one is running.
 */
package lv.cytavel.elektrum.client.ui.customerconsents

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.customerconsents.adapter.CustomerConsentItem
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

import retrofit2.HttpException

class CustomerConsentsPresenter @Inject constructor(
    view: CustomerConsentsContract.View,
    private val viewNavigator: CustomerConsentsContract.ViewNavigator,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerSource: CustomerSource,
    private val logger: Logger,
    private val features: Features,
    private val appInfo: AppInfo,
    @MainThread
    private val mainThreadScope: CoroutineScope,
    @BackgroundThread
    private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<CustomerConsentsContract.View, CustomerConsentsContract.State>(view),
    CustomerConsentsContract.Presenter {

    /**
     * Holds the running save so that onSaveClick can ignore repeated taps while it is active.
     */
    private var saveJob: Job? = null

    override fun onCreate() {
        view.setup()
        view.setProgressVisibility(false)
        view.setConsents(state().createItems(), state())
    }

    override fun onBackClick() {
        view.close()
    }

    override fun onSaveClick() {
        // Returns early only while a save is active; a null or finished job lets a new save start.
        if (saveJob?.isActive == true) {
            return
        }
        // A consent still at status 0 has not been answered yet
        val nothingChosen = state().consents.any { item -> item.status == 0 }
        if (nothingChosen) {
            view.showNothingChosenError()
            return
        }
        view.setProgressVisibility(true)
        // Network calls run here, and every view or navigator call is sent back through the
        // main-thread scope.
        saveJob = backgroundThreadScope.launch {
            val customer = try {
                // Fetched inside the try, so a failure here is turned into an error message.
                val authorization = authorizationUseCase.getEnabledAuthorization()
                customerSource.patchConsents(
                    headers = authorization.toHeaders(features, appInfo),
                    consents = state().consents
                )
                // The customer is read back after the patch, so the next view gets the customer as
                // it is after the change.
                customerSource.getById(
                    id = authorization.customerId!!
                )!!
            } catch (exception: IOException) {
                logger.e(exception)
                mainThreadScope.launch {
                    view.setProgressVisibility(false)
                    view.showErrorMessage(exception)
                }
                return@launch
            } catch (exception: HttpException) {
                logger.e(exception)
                mainThreadScope.launch {
                    view.setProgressVisibility(false)
                    view.showErrorMessage(exception)
                }
                return@launch
            }
            // Reached only when both calls succeed. The view closes after the next view has been
            // opened.
            mainThreadScope.launch {
                view.setProgressVisibility(false)
                viewNavigator.openNextView(state(), customer)
                view.close()
            }
        }
    }

    /**
     * Keeps the list order by swapping the matching consent for a copy that has the new status at
     * the same index. A consent that is not found by equality is ignored.
     */
    override fun onConsentClickListener(consent: Consent, status: Int) {
        with(state().consents) {
            val index = indexOf(consent)
            if (index == -1) {
                return
            }
            removeAt(index)
            add(
                index = index,
                element = consent.copy(
                    status = status
                )
            )
        }
        view.setConsents(
            state().createItems(),
            state()
        )
    }

    /**
     * Toggles the consent's code. If the code is absent it is added, and a second tap removes it
     * again.
     */
    override fun onReadMoreClick(consent: Consent) {
        with(state().expandedDescriptions) {
            val index = indexOf(consent.code)
            if (index == -1) {
                val code = consent.code!!
                add(code)
            } else {
                removeAt(index)
            }
        }
        view.setConsents(
            state().createItems(),
            state()
        )
    }

    /**
     * Cancelling both scopes also stops a save that is still running, along with any pending
     * main-thread update.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    /**
     * The header always sits at position 0, followed by the consents in state order, so three
     * consents give four items.
     */
    private fun CustomerConsentsContract.State.createItems(): List<Any> {
        val items = mutableListOf<Any>()
        items.add(CustomerConsentItem.HEADER)
        items.addAll(consents)
        return items
    }
}
