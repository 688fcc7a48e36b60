/*
 * Drives the marketing-acceptance screen. On create it sets up the view, fetches the enabled
 * authorization on the background scope, and passes it with the state's URL to the view on the
 * main scope. Continue looks up the authorized customer and hands it with the state to the
 * navigator. Logout calls the use case's logout and then opens the start view, with a progress
 * indicator shown around the work. Every view or navigator call is relaunched on the main scope,
 * and cleanup cancels both scopes.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.logger.Logger

class MarketingAcceptPresenter @Inject constructor(
  view: MarketingAcceptContract.View,
  private val authorizationUseCase: AuthorizationUseCase,
  private val customerSource: CustomerSource,
  val viewNavigator: MarketingAcceptContract.ViewNavigator,
  private val logger: Logger,
  @MainThread private val mainThreadScope: CoroutineScope,
  @BackgroundThread private val backgroundThreadScope: CoroutineScope,
) : BaseStatefulPresenter<MarketingAcceptContract.View, MarketingAcceptContract.State>(view), MarketingAcceptContract.Presenter {

  /**
   * These jobs let a repeated tap be ignored while the earlier launch is still active, so a second
   * navigation or logout cannot start.
   */
  private var continueJob: Job? = null
  private var logoutJob: Job? = null

  override fun onCreate() {
    view.setup()

    backgroundThreadScope.launch {
      val authorization = authorizationUseCase.getEnabledAuthorization()

      // If cleanup cancelled the background scope during the fetch, the web fragment is not
      // replaced.
      if (isActive) {
        mainThreadScope.launch {
          view.replaceWebFragment(state().url(), authorization)
        }
      }
    }
  }

  override fun onContinueClick() {
    if (continueJob?.isActive == true) {
      return
    }

    continueJob = backgroundThreadScope.launch {
      val authorization = authorizationUseCase.getEnabledAuthorization()
      // Both the customer id and the lookup result are asserted non-null. A null throws inside
      // this coroutine, so nothing navigates.
      val authenticatedCustomer = customerSource.getById(authorization.customerId!!)!!

      mainThreadScope.launch {
        viewNavigator.openNextView(state(), authenticatedCustomer)
        view.close()
      }
    }
  }

  override fun onLogoutClickListener() {
    if (logoutJob?.isActive == true) {
      return
    }

    logoutJob = backgroundThreadScope.launch {
      // The hide step sits after the try/catch, so the progress indicator is cleared after both
      // success and a caught failure.
      if (isActive) {
        showProgress(true)
      }

      try {
        val authorization = authorizationUseCase.getEnabledAuthorization()
        authorizationUseCase.logout(authorization.customerType)

        if (isActive) {
          mainThreadScope.launch {
            viewNavigator.openStartView()
            view.close()
          }
        }
      } catch (ex: Exception) {
        // A failed logout is only logged, and the user stays on this screen.
        logger.e(ex)
      }

      if (isActive) {
        showProgress(false)
      }
    }
  }

  private fun showProgress(show: Boolean) {
    mainThreadScope.launch {
      view.setProgressVisibility(show)
    }
  }

  /**
   * Once cancelled, these scopes run no later launches, so this presenter cannot be reused after
   * cleanup.
   */
  override fun cleanup() {
    backgroundThreadScope.cancel()
    mainThreadScope.cancel()
  }
}
