/*
 * Hosts the dashboard screen for one customer type and wires it to a Dagger graph built from this
 * fragment's view binding and arguments. onAttach registers the activity-result launchers first,
 * and their callbacks report back to the presenter. onCreateView then creates the binding.
 * onViewStateRestored builds the component, injects the fields, starts the presenter's loads,
 * subscribes the presenter to twelve observables and hands the launchers to the navigator and the
 * view. onDestroyView undoes those subscriptions in the same set, cleans up both presenters and
 * drops the component and binding, so a recreated view gets a fresh graph. The arguments carry the
 * customer type and a one-shot edit-mode flag.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import javax.inject.Inject
import kotlinx.coroutines.Job
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.banners.BannersObservable
import lv.cytavel.elektrum.client.data.source.banners.BannersObserver
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObserver
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObserver
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObserver
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObserver
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable
import lv.cytavel.elektrum.client.data.source.customer.CustomerObserver
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObserver
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObserver
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObserver
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObserver
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObserver
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.di.DaggerDashboardComponent
import lv.cytavel.elektrum.client.ui.dashboard.di.DashboardComponent
import lv.cytavel.elektrum.client.ui.dashboard.di.DashboardComponentProvider
import lv.cytavel.elektrum.client.ui.dashboard.di.DashboardModule
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.main.di.MainComponentProvider
import lv.cytavel.elektrum.client.usecase.AuthorizationObservable
import lv.cytavel.elektrum.client.usecase.AuthorizationObserver
import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding

/**
 * Acts as the host for the component, the back-button hook, the node-click target and the
 * contract-chosen callback, and forwards each of these to the presenter or the navigator.
 */
class DashboardFragment : BaseFragment(),
    DashboardComponentProvider,
    BackButtonInterceptor,
    NodeNavigator.OnNodeClickListener,
    ChooseContractBottomSheetDialog.OnContractChosenListener {

    /**
     * Built lazily by dashboardComponent() and reset to null in onDestroyView, so each new view
     * gets a graph bound to its own binding.
     */
    private var dashboardComponent: DashboardComponent? = null
    /**
     * Non-null only between onCreateView and onDestroyView; dashboardComponent() dereferences it
     * with !! and fails outside that window.
     */
    private var dashboard: ClientFragmentDashboardBinding? = null

    /**
     * The same instance is cast to twelve observer interfaces below, so whatever the graph
     * provides must implement all of them or those casts throw ClassCastException.
     */
    @Inject
    lateinit var presenter: DashboardContract.Presenter

    @Inject
    lateinit var contactsPresenter: ContactsContract.Presenter

    @Inject
    lateinit var dashboardView: DashboardContract.View

    @Inject
    lateinit var bannersObservable: BannersObservable

    @Inject
    lateinit var clientManagerObservable: ClientManagerObservable

    @Inject
    lateinit var customerObservable: CustomerObservable

    @Inject
    lateinit var contractsObservable: ContractsObservable

    @Inject
    lateinit var energoPulseObservable: EnergoPulseObservable

    @Inject
    lateinit var nodeGroupObservable: NodeGroupObservable

    @Inject
    lateinit var authorizationObservable: AuthorizationObservable

    @Inject
    lateinit var exchangeObservable: ExchangeObservable

    @Inject
    lateinit var loyaltyOffersObservable: LoyaltyOffersObservable

    @Inject
    lateinit var contractBillStatesObservable: ContractBillStatesObservable

    @Inject
    lateinit var contractReadingStatesObservable: ContractReadingStatesObservable

    @Inject
    lateinit var notificationsObservable: NotificationsObservable

    @Inject
    lateinit var nodeNavigator: NodeNavigator

    /**
     * Assigned in onAttach and set once per fragment instance; they are lateinit because
     * registration must happen before the fragment reaches the created state.
     */
    lateinit var exchangeResultLauncher: ActivityResultLauncher<Intent>
    lateinit var consumptionResultLauncher: ActivityResultLauncher<Intent>
    lateinit var billPaymentResultLauncher: ActivityResultLauncher<Intent>
    lateinit var billsResultLauncher: ActivityResultLauncher<Intent>
    lateinit var readingsResultLauncher: ActivityResultLauncher<Intent>
    lateinit var proposalResultLauncher: ActivityResultLauncher<Intent>
    lateinit var agreementResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Registering here satisfies the activity-result API's requirement that launchers exist before
     * the fragment is created. The callbacks ignore the returned result and only tell the
     * presenter which screen closed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        exchangeResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterExchangeClosed()
            }
        consumptionResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterConsumptionClosed()
            }
        billPaymentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterBillPaymentClosed()
            }
        // Closing the bills screen triggers the same presenter callback as closing bill payment.
        billsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterBillPaymentClosed()
            }
        readingsResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterReadingsClosed()
            }
        proposalResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterProposalClosed()
            }
        agreementResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                presenter.afterAgreementClosed()
            }
    }

    /**
     * Only creates the binding; the injection that depends on it happens later, in
     * onViewStateRestored.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.client_fragment_dashboard, container, false)
        dashboard = ClientFragmentDashboardBinding.bind(view)
        return dashboard!!.root
    }

    /**
     * Runs every time the view is recreated and after onCreateView, so the binding the component
     * needs already exists. The observer subscriptions added here are matched by the removals in
     * onDestroyView.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The first call builds and caches the component; later calls within the same view reuse
        // it.
        dashboardComponent()!!.inject(this)
        presenter.onCreate()
        presenter.loadCurrentCustomer()
        presenter.loadCustomers()
        presenter.loadDashboardItems(true, true)
        presenter.updateProgressVisibility()

        // Each cast requires the presenter to implement that observer interface; a missing
        // interface fails here at runtime.
        exchangeObservable.add(presenter as ExchangeObserver)
        nodeGroupObservable.add(presenter as NodeGroupObserver)
        authorizationObservable.add(presenter as AuthorizationObserver)
        loyaltyOffersObservable.add(presenter as LoyaltyOffersObserver)
        bannersObservable.add(presenter as BannersObserver)
        customerObservable.add(presenter as CustomerObserver)
        contractBillStatesObservable.add(presenter as ContractBillStatesObserver)
        contractReadingStatesObservable.add(presenter as ContractReadingStatesObserver)
        contractsObservable.add(presenter as ContractsObserver)
        clientManagerObservable.add(presenter as ClientManagerObserver)
        energoPulseObservable.add(presenter as EnergoPulseObserver)
        notificationsObservable.add(presenter as NotificationsObserver)

        contactsPresenter.onCreate()

        // The navigator receives five of the seven launchers; billPaymentResultLauncher reaches
        // the graph through DashboardModule instead.
        nodeNavigator.setBillsResultLauncher(billsResultLauncher)
        nodeNavigator.setReadingsResultLauncher(readingsResultLauncher)
        nodeNavigator.setAgreementResultLauncher(agreementResultLauncher)
        nodeNavigator.setExchangeResultLauncher(exchangeResultLauncher)
        nodeNavigator.setConsumptionResultLauncher(consumptionResultLauncher)

        dashboardView.setProposalResultLauncher(proposalResultLauncher)
        dashboardView.setAgreementResultLauncher(agreementResultLauncher)
        // The hosting context must implement MainComponentProvider, otherwise this cast throws.
        dashboardView
            .setLoginResultLauncher((requireContext() as MainComponentProvider).loginResultLauncher())
    }

    override fun onResume() {
        super.onResume()

        // Called before the presenter's resume handling, so a pending edit request is applied
        // first.
        initiateEditModeIfNeeded()
        presenter.updateUnreadNotifications()
        presenter.onResume()
    }

    /**
     * Precondition: onAttach has already assigned billPaymentResultLauncher and onCreateView has
     * already set the binding. Otherwise the lateinit access or dashboard!! throws.
     */
    override fun dashboardComponent(): DashboardComponent? {
        if (dashboardComponent == null) {
            // The customer type comes from the fragment arguments via getCustomerType, so missing
            // arguments fail here.
            val dashboardModule = DashboardModule(
                dashboard, getCustomerType(), billPaymentResultLauncher,
                (requireContext() as MainComponentProvider).loginResultLauncher()
            )
            val contactsModule = ContactsModule(dashboard!!.dashboardContacts)
            dashboardComponent = DaggerDashboardComponent
                .builder()
                .clientApplicationComponent(
                    (requireContext().applicationContext as App)
                        .clientApplicationComponent
                )
                .dashboardModule(dashboardModule)
                .contactsModule(contactsModule)
                .clientActivityModule(ClientActivityModule(requireContext()))
                .build()
        }
        return dashboardComponent
    }

    /**
     * Covers the case where the fragment is shown again through hide and show without a new
     * resume. It reloads the customer data and unread notifications and checks the edit flag
     * again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        if (!hidden) {
            presenter.loadCustomers()
            presenter.loadCurrentCustomer()
            presenter.updateUnreadNotifications()
            initiateEditModeIfNeeded()
        }
    }

    /**
     * Treats the flag as one-shot. If it was created with editDashboard = true, the first resume
     * enters edit mode and writes false back into the same arguments bundle. A later onResume or
     * unhide then sees false and does nothing.
     */
    fun initiateEditModeIfNeeded() {
        val args = requireArguments()
        if (requireArguments()
                .getBoolean(ARGUMENT_EDIT_DASHBOARD, false)
        ) {
            presenter.onInitiateEditMode(true)
            // Clearing the flag in the retained arguments bundle keeps it from re-entering edit
            // mode after it has been handled.
            args.putBoolean(ARGUMENT_EDIT_DASHBOARD, false)
        }
    }

    /**
     * Returns whatever job the presenter starts, which may be null, so the caller can track the
     * refresh.
     */
    override fun refreshData(): Job? {
        return presenter.refreshData()
    }

    /**
     * Expects the name written by newInstance. A missing key fails at !!, and a string that
     * matches no constant makes valueOf throw IllegalArgumentException.
     */
    fun getCustomerType(): CustomerType {
        return CustomerType.valueOf(requireArguments().getString(ARGUMENT_USER_TYPE)!!)
    }

    fun showCampaignIfPossible() {
        presenter.showCampaignIfPossible()
    }

    /**
     * Unsubscribes the presenter from every observable before cleanup, so no observer callback
     * reaches a presenter tied to a destroyed view.
     */
    override fun onDestroyView() {
        exchangeObservable.remove(presenter as ExchangeObserver)
        nodeGroupObservable.remove(presenter as NodeGroupObserver)
        authorizationObservable.remove(presenter as AuthorizationObserver)
        loyaltyOffersObservable.remove(presenter as LoyaltyOffersObserver)
        bannersObservable.remove(presenter as BannersObserver)
        customerObservable.remove(presenter as CustomerObserver)
        contractBillStatesObservable.remove(presenter as ContractBillStatesObserver)
        contractReadingStatesObservable.remove(presenter as ContractReadingStatesObserver)
        contractsObservable.remove(presenter as ContractsObserver)
        clientManagerObservable.remove(presenter as ClientManagerObserver)
        energoPulseObservable.remove(presenter as EnergoPulseObserver)
        notificationsObservable.remove(presenter as NotificationsObserver)
        presenter.cleanup()
        contactsPresenter.cleanup()
        super.onDestroyView()
        // Setting both fields to null after super releases the graph and the binding. The next
        // onViewStateRestored then rebuilds the component around the new binding.
        dashboardComponent = null
        dashboard = null
    }

    /**
     * The presenter gets the first chance to consume back; only when it returns false does the
     * base fragment decide.
     */
    override fun onBackButtonIntercepted(): Boolean {
        return if (presenter.onBackButtonIntercepted()) {
            true
        } else super.onBackButtonIntercepted()
    }

    /**
     * The customer type and origin are passed through unchanged; the navigator picks the screen
     * and the launcher.
     */
    override fun onNodeClick(node: Node, customerType: CustomerType, from: NodeNavigator.FROM) {
        nodeNavigator.open(node, customerType, from)
    }

    override fun onContractChosen() {
        presenter.onContractChosen()
    }

    /**
     * These argument keys are shared by newInstance, getCustomerType and initiateEditModeIfNeeded.
     */
    companion object {
        private const val TAG = "DashboardFragment"
        const val ARGUMENT_EDIT_DASHBOARD = "editDashboard"
        private const val ARGUMENT_USER_TYPE = "userType"

        /**
         * Joins the class tag and the enum name with a dot. A customer type whose name is X gives
         * "DashboardFragment.X", so each type gets a distinct fragment tag.
         */
        fun createTag(customerType: CustomerType): String {
            return TAG + "." + customerType.name
        }

        /**
         * Create instance of dashboard fragment for required user type
         *
         * @param customerType  customer type
         * @param editDashboard should dashboard fragment launch in edit mode
         * @return dashboard fragment instance
         */
        fun newInstance(
            customerType: CustomerType,
            editDashboard: Boolean
        ): DashboardFragment {
            // The type is stored by its enum name so getCustomerType can rebuild it with valueOf.
            // The edit flag is stored as given and later cleared after its first use.
            val args = Bundle()
            args.putString(ARGUMENT_USER_TYPE, customerType.name)
            args.putBoolean(ARGUMENT_EDIT_DASHBOARD, editDashboard)

            return DashboardFragment().apply { arguments = args }
        }
    }
}
