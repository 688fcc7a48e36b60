/*
 * Shows an accept-contacts screen whose page is loaded with the user's enabled authorization, then
 * handles continue and logout. Work that reads or changes the authorization runs on the background
 * scope, and every view or navigator call is posted to the main scope. Continue loads the customer
 * and opens the next view with the current state; logout ends the session and returns to the start
 * view. The two job fields are the only mutable state and block repeat taps while a run is active.
 * After cleanup cancels both scopes, no work still pending gets to touch the view.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger
import javax.inject.Inject

class ContactsAcceptPresenter @Inject constructor(
    view: ContactsAcceptContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerSource: CustomerSource,
    private val viewNavigator: ContactsAcceptContract.ViewNavigator,
    private val logger: Logger,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<ContactsAcceptContract.View, ContactsAcceptContract.State>(view),
    ContactsAcceptContract.Presenter {

    /**
     * Keeps the last continue run so a tap during it is ignored; the field is never cleared, but a
     * finished job is inactive and allows a retry.
     */
    private var continueJob: Job? = null
    private var logoutJob: Job? = null

    override fun onCreate() {
        view.setup()

        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            // Skips posting to the main scope if cleanup cancelled the background scope while the
            // authorization was loading.
            if (isActive) {
                mainThreadScope.launch {
                    view.replaceWebFragment(state().url(), authorization)
                }
            }
        }
    }

    override fun onContinueClick() {
        continueJob?.let {
            if (it.isActive) {
                return
            }
        }

        continueJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()

            val customer = customerSource.getById(
                authorization.customerId!!
            )!!

            // The state is passed so the navigator can read its values when it picks the next
            // view, and the screen closes after navigating.
            mainThreadScope.launch {
                viewNavigator.openNextView(state(), customer)
                view.close()
            }
        }
    }

    override fun onLogoutClickListener() {
        logoutJob?.let {
            if (it.isActive) {
                return
            }
        }

        logoutJob = backgroundThreadScope.launch {
            if (isActive) {
                // The spinner is posted to the main thread before the logout call starts.
                showProgress(visible = true)
            }

            try {
                val authorization = authorizationUseCase.getEnabledAuthorization()
                authorizationUseCase.logout(
                    authorization.customerType
                )

                if (isActive) {
                    mainThreadScope.launch {
                        viewNavigator.openStartView()
                        view.close()
                    }
                }
            } catch (e: Exception) {
                logger.e(e)
            }

            // Reached after both success and failure, so the spinner is hidden either way unless
            // the job was cancelled.
            if (isActive) {
                showProgress(visible = false)
            }
        }
    }

    /**
     * Posting through the main scope lets background coroutines call this directly.
     */
    private fun showProgress(visible: Boolean) {
        mainThreadScope.launch {
            view.setProgressVisibility(visible)
        }
    }

    override fun cleanup() {
        // A cancelled scope cannot launch again, so the presenter is not usable after cleanup.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }
}
