/*
 * Hosts the customer consents screen, which is launched with an intent built by newIntent. In
 * onCreate the activity builds the Dagger graph, injects its fields, sets the content view, and
 * gives the presenter its state before calling the presenter's onCreate. After recreation the
 * consents and expanded descriptions come from the saved bundle, while the flag and the opening
 * are always read from the intent.
 */
package lv.cytavel.elektrum.client.ui.customerconsents

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsComponent
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsComponentProvider
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsModule
import lv.cytavel.elektrum.client.ui.customerconsents.di.DaggerCustomerConsentsComponent
import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding

class CustomerConsentsActivity : BaseActivity(), CustomerConsentsComponentProvider {

    companion object {

        const val EXTRA_CONSENTS = "consents"

        const val EXTRA_CONTINUE_TO_NOTIFICATIONS = "continueToNotifications"

        const val EXTRA_OPENING = "opening"

        /**
         * This key is the same string as EXTRA_CONSENTS, which causes no clash: one is read from
         * the intent extras and the other from the saved-state bundle.
         */
        const val STATE_CONSENTS = "consents"

        const val STATE_EXPANDED_DESCRIPTIONS = "expandedDescriptions"

        fun newIntent(
            ctx: Context,
            consents: List<Consent>,
            continueToNotifications: Boolean,
            opening: CustomerConsentsContract.Opening
        ): Intent {
            val intent = Intent(ctx, CustomerConsentsActivity::class.java)
            intent.putExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, continueToNotifications)
            // The Opening travels as its name and is read back with valueOf in createState, which
            // throws if the name matches no constant.
            intent.putExtra(EXTRA_OPENING, opening.name)
            intent.putParcelableArrayListExtra(EXTRA_CONSENTS, ArrayList(consents))
            return intent
        }
    }

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var content: View

    @Inject
    lateinit var device: Device

    @Inject
    lateinit var presenter: CustomerConsentsContract.Presenter

    @Inject
    lateinit var view: CustomerConsentsContract.View

    @Inject
    lateinit var viewNavigator: CustomerConsentsContract.ViewNavigator

    /**
     * Because the value is lazy, the binding is inflated and the component built only on the first
     * call to customerConsentsComponent. Every later caller gets that same instance.
     */
    private val consentsComponent by lazy {
        val consentsBinding = ClientActivityCustomerConsentsBinding.inflate(layoutInflater)
        val consentsModule = CustomerConsentsModule(consentsBinding)
        DaggerCustomerConsentsComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .customerConsentsModule(consentsModule)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must run before setContentView, since content is a lateinit field that is only
        // filled here.
        customerConsentsComponent().inject(this)

        setContentView(content)

        val state = createState(savedInstanceState)

        presenter.setState(state)
        presenter.onCreate()
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so Back leaves the whole flow.
        finishAffinity()
    }

    override fun customerConsentsComponent(): CustomerConsentsComponent {
        return consentsComponent
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Saves the presenter's current lists so that createState restores them after recreation
        // instead of falling back to the intent's consents.
        outState.putParcelableArrayList(
            STATE_CONSENTS,
            ArrayList(presenter.state().consents)
        )

        outState.putStringArrayList(
            STATE_EXPANDED_DESCRIPTIONS,
            ArrayList(presenter.state().expandedDescriptions)
        )
    }

    private fun createState(savedInstanceState: Bundle?): CustomerConsentsContract.State {
        // The !! turns a missing list into a crash: the intent must carry consents on first
        // launch, and the saved bundle must hold them afterwards.
        val consents = if (savedInstanceState == null) {
            // Android 13 (Tiramisu) adds the getter that takes a class and deprecates the untyped
            // one, so both paths are needed.
            if (device.isAtLeastAndroidTiramisu()) {
                intent.getParcelableArrayListExtra(EXTRA_CONSENTS, Consent::class.java)
            } else {
                intent.getParcelableArrayListExtra<Consent>(EXTRA_CONSENTS)
            }!!
        } else {
            if (device.isAtLeastAndroidTiramisu()) {
                savedInstanceState.getParcelableArrayList(STATE_CONSENTS, Consent::class.java)
            } else {
                savedInstanceState.getParcelableArrayList<Consent>(STATE_CONSENTS)
            }!!
        }

        // Descriptions start empty on first launch, and after recreation the saved list is
        // required.
        val expandedDescriptions = if (savedInstanceState == null) {
            ArrayList<String>()
        } else {
            savedInstanceState.getStringArrayList(STATE_EXPANDED_DESCRIPTIONS)!!
        }

        val continueToNotifications = intent.getBooleanExtra(EXTRA_CONTINUE_TO_NOTIFICATIONS, false)
        val opening = CustomerConsentsContract.Opening.valueOf(intent.getStringExtra(EXTRA_OPENING)!!)

        return CustomerConsentsState(consents, expandedDescriptions, continueToNotifications, opening)
    }
}
