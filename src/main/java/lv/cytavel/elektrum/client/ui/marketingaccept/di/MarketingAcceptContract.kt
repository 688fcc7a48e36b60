package lv.cytavel.elektrum.client.ui.marketingaccept.di

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

/**
 * Groups the MVP interfaces of the marketing accept screen so the module can bind each one.
 */
interface MarketingAcceptContract {

  /**
   * Presenter state type; being a SavedState, it is the state kind MvpStatefulPresenter works
   * with.
   */
  interface State : SavedState {
    /**
     * Url to show in [WebFragment]
     * @return url
     */
    fun url(): String

    /**
     * Whether notifications view should be shown when current view is finished
     * @return true if activation of notifications should be shown
     */
    fun continueToNotifications(): Boolean
  }

  /**
   * The presenter also implements both click listeners, so the module hands out this one scoped
   * instance for each.
   */
  interface Presenter : MvpStatefulPresenter<View, State>,
    OnContinueClickListener,
    OnLogoutClickListener {
    /**
     * Initialize presenter
     */
    fun onCreate()

    /**
     * Clean up presenter
     */
    fun cleanup()
  }

  interface View : MvpView {
    /**
     * Setup view
     */
    fun setup()

    /**
     * Replaces [WebFragment] with a new instance of it
     * @param initialUrl initial url to load
     */
    fun replaceWebFragment(initialUrl: String, authorization: Authorization)

    /**
     * Sets progress [ProgressBar] visibility
     * @param visible flag whether progress bar is visible
     */
    fun setProgressVisibility(visible: Boolean)

    /**
     * Sets visibility of marketing accept section
     * @param visible flag whether marketing accept layout is visible
     */
    fun setMarketingAcceptViewVisibility(visible: Boolean)

    /**
     * Finish activity
     */
    fun close()
  }

  /**
   * openNextView picks the next screen partly from state.continueToNotifications().
   */
  interface ViewNavigator {
    /**
     * Opens next view in sequence
     * @param state current state
     * @param customer opened customer
     */
    fun openNextView(state: State, customer: Customer)

    /**
     * Opens first view in sequence
     */
    fun openStartView()
  }

  interface OnContinueClickListener {
    /**
     * Action to perform if continue button is clicked
     */
    fun onContinueClick()
  }

  interface OnLogoutClickListener {
    /**
     * Action to perform if logout button is clicked
     */
    fun onLogoutClickListener()
  }
}
