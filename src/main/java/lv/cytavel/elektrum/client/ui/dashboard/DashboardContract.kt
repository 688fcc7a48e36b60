/*
 * MVP contract for the dashboard screen. The presenter takes on every click listener and
 * data-source observer interface listed in its supertypes, so widgets, dialogs and repositories
 * all call back into one object. The View holds the adapter state and exposes rendering, dialog
 * and web-link hooks, and it receives activity result launchers for login, agreements and
 * proposals from outside. The navigator covers only login, the notification archive and the terms
 * view. Nested listener interfaces keep each caller tied to the few methods it needs.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.source.banners.BannersObserver
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObserver
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObserver
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObserver
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObserver
import lv.cytavel.elektrum.client.data.source.customer.CustomerObserver
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObserver
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObserver
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObserver
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObserver
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObserver
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.defaultconcluecontact.DefaultConcludeContractWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.insurancebig.InsuranceBigWidget
import lv.cytavel.elektrum.client.usecase.AuthenticationType
import lv.cytavel.elektrum.client.usecase.AuthorizationObserver
import lv.cytavel.elektrum.client.usecase.SessionType
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.common.localization.Language

interface DashboardContract {

    /**
     * Because the presenter extends all of these interfaces, it can be injected wherever any
     * single listener or observer is expected, just as the consents module does with its own
     * presenter.
     */
    interface Presenter : MvpPresenter<View>,
        OnCustomerClickListener,
        OnUserListDialogCloseListener,
        BackButtonInterceptor,
        OnContactsClickListener,
        OnListActionClickListener,
        ExchangeObserver,
        NodeGroupObserver,
        AuthorizationObserver,
        LoyaltyOffersObserver,
        BannersObserver,
        ContractBillStatesObserver,
        ContractReadingStatesObserver,
        ContractsObserver,
        CustomerObserver,
        ClientManagerObserver,
        OnContractBillPayClickListener,
        EnergoPulseObserver,
        OnProposalClickListener,
        OnNewContractClickListener,
        OnNotificationArchiveClickListener,
        NotificationsObserver,
        OnChatbotClickListener,
        OnMessagesClickListener,
        ChooseContractBottomSheetDialog.OnContractChosenListener,
        OnInsuranceClickListener {

        fun onCreate()

        fun onResume()

        fun loadCustomers()

        fun loadCurrentCustomer()

        /**
         * The two flags have the same names and types as those on View.setDashboardItems.
         */
        fun loadDashboardItems(notify: Boolean, scrollToTop: Boolean)

        fun cleanup()

        /**
         * refreshData and updateProgressVisibility return a nullable coroutine Job, so a caller
         * can join or cancel the launched work when one is returned, and must handle null.
         */
        fun refreshData(): Job?

        fun updateUnreadNotifications()

        fun updateProgressVisibility(): Job?

        fun afterReadingsClosed()

        fun afterConsumptionClosed()

        fun afterBillPaymentClosed()

        fun afterExchangeClosed()

        fun afterAgreementClosed()

        fun afterProposalClosed()

        fun showCampaignIfPossible()

    }

    interface ViewNavigator {

        /**
         * Opening login needs country, language, authentication type and session type all
         * together, with none of them optional.
         */
        fun openLoginView(country: Country, language: Language, authenticationType: AuthenticationType, sessionType: SessionType)

        fun openNotificationArchiveView(customerType: CustomerType)

        fun openTermsView()

    }

    /**
     * Besides MvpView, the view is also a back-button interceptor and a node click listener, so it
     * can be registered wherever either of those is expected.
     */
    interface View : MvpView, BackButtonInterceptor, NodeNavigator.OnNodeClickListener {

        /**
         * Mutable from outside, and updateAppearance also takes a DashboardAdapterState, so the
         * view holds state that others can both set and push.
         */
        var state: DashboardAdapterState

        fun setup()

        fun cleanup()

        fun setCurrentCustomer(customer: Customer?, singleCustomer: Boolean)

        /**
         * Items are typed Any, so the list is not limited to Customer objects, and activeCustomer
         * may be null.
         */
        fun setCustomerListItems(items: List<Any>, activeCustomer: Customer?)

        fun setDashboardItems(items: List<Any>, notify: Boolean, scrollToTop: Boolean)

        /**
         * The three launchers are created outside the view and handed in through these setters, so
         * each must be set before the view tries to launch with it.
         */
        fun setLoginResultLauncher(loginResultLauncher: ActivityResultLauncher<Intent>)

        fun setAgreementResultLauncher(agreementResultLauncher: ActivityResultLauncher<Intent>)

        fun setProposalResultLauncher(proposalResultLauncher: ActivityResultLauncher<Intent>)

        fun setProgressVisibility(visible: Boolean)

        val isProgressVisible: Boolean

        fun showInAppReview()

        /**
         * openExternalWebLink, openProposalWeblink and updateChatbotAppearance accept a null
         * Authorization, while openMessagesWeblink, updateNotificationArchiveAppearance and
         * showContractChooseDialog require one.
         */
        fun openExternalWebLink(title: String, url: String, authorization: Authorization?)

        fun showUserChooseView()

        fun hideUserChooseView(animationEndRunnable: Runnable?)

        fun notifyDataSetChanged()

        fun updateAppearance(state: DashboardAdapterState)

        /**
         * The widget that asked for the change travels with the contract list, and the presenter
         * implements this dialog's OnContractChosenListener.
         */
        fun showContractChooseDialog(
            contracts: List<Contract>, widget: Widget<*>, authorization: Authorization
        )

        fun openNewContractSign(defaultConcludeContractWidget: DefaultConcludeContractWidget)

        fun showEditInfoPopupIfNecessary()

        fun openProposalWeblink(authorization: Authorization?)

        fun updateNotificationArchiveAppearance(unreadNotificationCount: Int, authorization: Authorization)

        fun updateChatbotAppearance(authorization: Authorization?)

        fun openChatbot()

        fun showConsents(consents: List<Consent>)

        /**
         * nodeId is optional, so a campaign can be shown without one.
         */
        fun showCampaign(campaign: Campaign, customerType: CustomerType, nodeId: Int?)

        fun showPopupBanner(popupBanner: Banner, customerType: CustomerType)

        fun openMessagesWeblink(authorization: Authorization)

    }

    interface OnCustomerClickListener {

        fun onAuthorizationClick()

        fun onCurrentCustomerClick()

        fun onCustomerClick(customer: Customer)

    }

    interface OnUserListDialogCloseListener {

        fun onCustomerListDialogCloseClick()

    }

    interface OnContactsClickListener {

        fun onContactsClick()

    }

    interface OnInsuranceClickListener {

        fun onInsuranceSignClick(insuranceBigWidget: InsuranceBigWidget)

    }

    interface OnNewContractClickListener {

        fun onNewContractCloseClick(defaultConcludeContractWidget: DefaultConcludeContractWidget)

        fun onNewContractSignClick(defaultConcludeContractWidget: DefaultConcludeContractWidget)

    }

    interface OnProposalClickListener {

        fun onProposalClicked()

    }

    interface OnNotificationArchiveClickListener {

        fun onNotificationArchiveClick()

    }

    interface OnChatbotClickListener {

        fun onChatbotClick()

    }

    interface OnMessagesClickListener {

        fun onMessagesClicked()

    }

    interface OnListActionClickListener {

        /**
         * Returns the widgets currently visible, typed with a star projection, so callers cannot
         * rely on any one widget's type parameter.
         */
        fun getCurrentVisibleWidgets(): List<Widget<*>>

        /**
         * Returns a Boolean result, and the scrollToTop flag is passed in along with the request.
         */
        fun onInitiateEditMode(scrollToTop: Boolean): Boolean

        fun onAddWidgetClick(widget: Widget<*>)

        fun onRemoveWidgetClick(widget: Widget<*>)

        /**
         * Both arguments are Int positions, given as a from and to pair in a single call.
         */
        fun onWidgetMoved(fromPosition: Int, toPosition: Int)

        fun onSaveChangesClick()

        /**
         * Carries the widget with an optional Authorization, unlike showContractChooseDialog,
         * which needs a non-null one.
         */
        fun onChangeContractRequestListener(widget: Widget<*>, authorization: Authorization?)

    }

    interface OnContractBillPayClickListener {

        /**
         * Both arguments may be null, so whatever handles this must cope with a click that has no
         * bill state or payment status.
         */
        fun onContractBillPayClick(
            contractBillState: ContractBillState?,
            contractBillStatePaymentStatus: ContractBillStatePaymentStatus?
        )

        fun onContractBillViewClick()

    }

    companion object {

        const val SPAN_SIZE = 2

    }

}
