/*
 * Supplies the dashboard screen's Dagger bindings from values its constructor receives: the view
 * binding, the customer type and two activity result launchers. Views such as the recycler,
 * content root and contacts anchor are read from that binding, and interface types are bound to
 * their concrete implementations. Every provider is scoped with DashboardScope, so one component
 * instance hands out one shared object per binding. In particular, the single presenter is cast to
 * every click-listener interface, so all those listeners reach the same DashboardPresenter.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsAnchorView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsBlurView
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.DashboardPresenter
import lv.cytavel.elektrum.client.ui.dashboard.DashboardView
import lv.cytavel.elektrum.client.ui.dashboard.DashboardViewNavigator
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.WidgetDragDropCallback
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogImpl
import lv.cytavel.elektrum.client.ui.main.di.LoginResultLauncher
import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding

/**
 * Dagger cannot build these constructor arguments, so a module instance has to be created with
 * them and given to the component.
 */
@Module
class DashboardModule(
    private val dashboardBinding: ClientFragmentDashboardBinding?,
    private val customerType: CustomerType,
    private val billPaymentResultLauncher: ActivityResultLauncher<Intent>,
    private val loginResultLauncher: ActivityResultLauncher<Intent>
) {
    @Provides
    @DashboardScope
    fun dashboardBinding(): ClientFragmentDashboardBinding? {
        return dashboardBinding
    }

    /**
     * Both launchers share the type ActivityResultLauncher<Intent>, so the BillPaymentLauncher and
     * LoginResultLauncher qualifiers are what keep their bindings apart.
     */
    @Provides
    @DashboardScope
    @BillPaymentLauncher
    fun billPaymentResultLauncher(): ActivityResultLauncher<Intent> {
        return billPaymentResultLauncher
    }

    @Provides
    @DashboardScope
    @LoginResultLauncher
    fun loginResultLauncher(): ActivityResultLauncher<Intent> {
        return loginResultLauncher
    }

    @Provides
    @DashboardScope
    fun userType(): CustomerType {
        return customerType
    }

    @Provides
    @DashboardScope
    fun recyclerView(): RecyclerView {
        return dashboardBinding!!.dashboardRecyclerView
    }

    @Provides
    @DashboardScope
    fun widgetDragDropCallback(callback: WidgetDragDropCallback): ItemTouchHelper.Callback {
        return callback
    }

    @Provides
    @DashboardScope
    fun contentView(dashboardBinding: ClientFragmentDashboardBinding?): View {
        return dashboardBinding!!.root
    }

    /**
     * The root view is bound twice, unqualified as the content view and under ContactsBlurView, so
     * both keys resolve to the same view.
     */
    @Provides
    @DashboardScope
    @ContactsBlurView
    fun contactsBlurView(dashboardBinding: ClientFragmentDashboardBinding?): View {
        return dashboardBinding!!.root
    }

    @Provides
    @DashboardScope
    @ContactsAnchorView
    fun contactsAnchorView(dashboardBinding: ClientFragmentDashboardBinding?): View {
        return dashboardBinding!!.dashboardContactsImageButton
    }

    @Provides
    @DashboardScope
    fun viewNavigator(viewNavigator: DashboardViewNavigator): DashboardContract.ViewNavigator {
        return viewNavigator
    }

    /**
     * Binds the concrete presenter to the interface. The listener providers below take this
     * interface, so they all receive this one scoped instance.
     */
    @Provides
    @DashboardScope
    fun dashboardPresenter(dashboardPresenter: DashboardPresenter): DashboardContract.Presenter {
        return dashboardPresenter
    }

    @Provides
    @DashboardScope
    fun dashboardView(dashboardView: DashboardView): DashboardContract.View {
        return dashboardView
    }

    @Provides
    @DashboardScope
    fun userClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnCustomerClickListener {
        return dashboardPresenter as DashboardContract.OnCustomerClickListener
    }

    @Provides
    @DashboardScope
    fun dialogCloseClickListener(dashboardPresenter: DashboardContract.Presenter) : DashboardContract.OnUserListDialogCloseListener {
        return dashboardPresenter as DashboardContract.OnUserListDialogCloseListener
    }

    @Provides
    @DashboardScope
    fun contactsClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnContactsClickListener {
        return dashboardPresenter as DashboardContract.OnContactsClickListener
    }

    @Provides
    @DashboardScope
    fun listActionClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnListActionClickListener {
        return dashboardPresenter as DashboardContract.OnListActionClickListener
    }

    @Provides
    @DashboardScope
    fun contractBillPayClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnContractBillPayClickListener {
        return dashboardPresenter as DashboardContract.OnContractBillPayClickListener
    }

    @Provides
    @DashboardScope
    fun proposalClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnProposalClickListener {
        return dashboardPresenter as DashboardContract.OnProposalClickListener
    }

    @Provides
    @DashboardScope
    fun messagesClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnMessagesClickListener {
        return dashboardPresenter as DashboardContract.OnMessagesClickListener
    }

    @Provides
    @DashboardScope
    fun newContractClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnNewContractClickListener {
        return dashboardPresenter as DashboardContract.OnNewContractClickListener
    }

    /**
     * Built directly with its no-argument constructor, one instance per component.
     */
    @Provides
    @DashboardScope
    fun exchangeDataFormattingFactory() = ExchangeDataFormattingFactory()

    @Provides
    @DashboardScope
    fun nodeNavigator(nodeNavigator: NodeNavigatorImpl): NodeNavigator = nodeNavigator

    @Provides
    @DashboardScope
    fun notificationArchiveClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnNotificationArchiveClickListener = dashboardPresenter as DashboardContract.OnNotificationArchiveClickListener

    @Provides
    @DashboardScope
    fun chatbotClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnChatbotClickListener = dashboardPresenter as DashboardContract.OnChatbotClickListener

    /**
     * Bindings like this let the fragment depend on VersionDialog while Dagger supplies
     * VersionDialogImpl.
     */
    @Provides
    @DashboardScope
    fun versionDialog(versionDialog: VersionDialogImpl): VersionDialog = versionDialog

    /**
     * Last of the presenter casts; the presenter must also implement OnInsuranceClickListener.
     */
    @Provides
    @DashboardScope
    fun insuranceClickListener(dashboardPresenter: DashboardContract.Presenter): DashboardContract.OnInsuranceClickListener  = dashboardPresenter as DashboardContract.OnInsuranceClickListener
}
