/*
 * Hosts the client main screen, building its dependency graph lazily from the application's client
 * component, the inflated layout binding and the activity module. onCreate must inject before
 * setContentView, because the content view and the presenter, view and navigator all come from
 * that injection. Launch extras written by newIntent choose the dashboard and may request a jump
 * to the e-shop, which fetches authorization on a background scope before navigating on the main
 * scope. Callbacks from fragments and dialogs are passed on to the view or presenter, while back
 * handling and saved state go to the navigator.
 */
package lv.cytavel.elektrum.client.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.base.FragmentVisibilityListener
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.dashboard.choosecontract.ChooseContractBottomSheetDialog
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.main.di.DaggerMainComponent
import lv.cytavel.elektrum.client.ui.main.di.MainComponent
import lv.cytavel.elektrum.client.ui.main.di.MainComponentProvider
import lv.cytavel.elektrum.client.ui.main.di.MainContract
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.databinding.ClientActivityMainBinding

class MainActivity : BaseActivity(),
    MainComponentProvider,
    FragmentVisibilityListener,
    MoreDialog.OnNodeClickListener,
    NodeNavigator.OnNodeClickListener,
    ChooseContractBottomSheetDialog.OnContractChosenListener {

    @Inject
    lateinit var content: View

    @Inject
    lateinit var presenter: MainContract.Presenter

    @Inject
    lateinit var view: MainContract.View

    @Inject
    lateinit var viewNavigator: MainContract.ViewNavigator

    /**
     * Built once on first access, and mainComponent() returns this same instance, so every
     * injection shares one graph and the single binding inflated here.
     */
    private val mainComponentInstance: MainComponent by lazy {
        DaggerMainComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .mainModule(
                MainModule(
                    ClientActivityMainBinding.inflate(layoutInflater)
                )
            )
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    private val loginLauncher: ActivityResultLauncher<Intent>
        by lazy {
            // Registration happens on first access of the property; androidx requires
            // registerForActivityResult to run before the activity is STARTED, so the first access
            // must come early.
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    // A successful login result closes this screen; a null result or any other
                    // result code leaves it open.
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede setContentView, since content is an injected field.
        mainComponent().inject(this)
        setContentView(content)

        // Only on fresh creation; after recreation the dashboard is not reopened from the intent,
        // and navigator state comes back through onRestoreInstanceState instead.
        if (savedInstanceState == null) {
            openDashboardBoard(intent)
            if (intent.getBooleanExtra(EXTRA_MOVE_TO_ESHOP, false)) {
                backgroundThreadScope.launch {
                    val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()

                    // Skips posting to the main thread if this job was cancelled in the meantime,
                    // for example by onDestroy.
                    if (this.isActive) {
                        mainThreadScope.launch {
                            // May be null when the intent was built without a URL, as with the
                            // two-argument newIntent.
                            val eshopUrl = intent.getStringExtra(EXTRA_ESHOP_URL)
                            viewNavigator.showEShop(eshopUrl, enabledAuthorization)
                        }
                    }
                }
            }
        }

        presenter.onCreate()
    }

    fun showEditInfoPopupIfNecessary() {
        presenter.showEditInfoPopupIfNecessary()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Only intents carrying a customer type reopen the dashboard; e-shop extras on a new
        // intent are ignored.
        if (intent != null && intent.hasExtra(EXTRA_CUSTOMER_TYPE)) {
            openDashboardBoard(intent)
        }
    }

    private fun openDashboardBoard(intent: Intent) {
        // A missing extra falls back to PRIVATE, but a name matching no CustomerType makes valueOf
        // throw IllegalArgumentException.
        val customerType: CustomerType = intent.getStringExtra(EXTRA_CUSTOMER_TYPE)?.let { customerType ->
            CustomerType.valueOf(customerType)
        } ?: CustomerType.PRIVATE
        val editDashboard = intent.getBooleanExtra(EXTRA_EDIT_DASHBOARD, false)

        viewNavigator.showDashboard(customerType, editDashboard)

        presenter.hideMoreDialog()
    }

    override fun onDestroy() {
        // Cancelling both scopes before super stops a pending authorization fetch or e-shop
        // navigation from running on a destroyed activity.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()

        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewNavigator.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        viewNavigator.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onBackButtonIntercepted(): Boolean {
        // The base class gets first chance, then the navigator; false reports the press as not
        // consumed.
        if (super.onBackButtonIntercepted()) {
            return true
        }

        if (viewNavigator.onBackPressed()) {
            return true
        }

        return false
    }

    override fun mainComponent(): MainComponent {
        return mainComponentInstance
    }

    override fun loginResultLauncher(): ActivityResultLauncher<Intent> {
        return loginLauncher
    }

    override fun refreshData(): Job? {
        return presenter.refreshData()
    }

    override fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean) {
        view.onFragmentVisibilityChanged(fragment, visible)
    }

    override fun onNodeClick(node: Node) {
        // Only nodes whose widget is of type ESHOP react, by switching to the e-shop tab; other
        // nodes and nodes without a widget are ignored.
        if (node.widget?.type == Widget.Type.ESHOP) {
            presenter.onTabClick(TabItem.E_SHOP)
        }
    }

    override fun onNodeClick(node: Node, customerType: CustomerType, from: NodeNavigator.FROM) {
        view.onNodeClick(node, customerType, from)
    }

    override fun onContractChosen() {
        view.onContractChosen()
    }

    fun getMainView(): MainContract.View = view

    companion object {
        /**
         * Keys shared by newIntent and the reading code in onCreate and openDashboardBoard;
         * changing one side alone breaks the other.
         */
        private const val EXTRA_CUSTOMER_TYPE = "customerType"
        private const val EXTRA_MOVE_TO_ESHOP = "moveToEshop"
        private const val EXTRA_ESHOP_URL = "eshopUrl"
        private const val EXTRA_EDIT_DASHBOARD = "editDashboard"

        fun newIntent(ctx: Context, customerType: CustomerType, moveToEshop: Boolean, eshopUrl: String?): Intent {
            return newIntent(ctx, customerType, false, moveToEshop, eshopUrl)
        }

        fun newIntent(ctx: Context, customerType: CustomerType): Intent {
            return newIntent(ctx, customerType, false, null)
        }

        fun newIntent(ctx: Context, customerType: CustomerType, editDashboard: Boolean): Intent {
            return newIntent(ctx, customerType, editDashboard, false, null)
        }

        fun newIntent(ctx: Context, customerType: CustomerType, editDashboard: Boolean, moveToEshop: Boolean, eshopUrl: String?): Intent {
            val intent = Intent(ctx, MainActivity::class.java)

            // Stored as the enum name so openDashboardBoard can turn it back with valueOf.
            intent.putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
            intent.putExtra(EXTRA_MOVE_TO_ESHOP, moveToEshop)
            intent.putExtra(EXTRA_ESHOP_URL, eshopUrl)
            intent.putExtra(EXTRA_EDIT_DASHBOARD, editDashboard)

            return intent
        }
    }
}
