/*
 * Hosts the submissions screen: it builds its Dagger component lazily, injects itself, shows the
 * injected content view and forwards create and destroy to the presenter. The customer type
 * travels in the launch Intent, and the whole Intent is handed to SubmissionsModule together with
 * a freshly inflated binding.
 */
package lv.cytavel.elektrum.client.ui.submissions

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.submissions.di.DaggerSubmissionsComponent
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsComponent
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsComponentProvider
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsModule
import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding

class SubmissionsActivity : BaseActivity(), SubmissionsComponentProvider {
    companion object {
        fun newIntent(ctx: Context, customerType: CustomerType): Intent {
            return Intent(ctx, SubmissionsActivity::class.java).apply {
                // Only the enum constant's name string is stored, not the enum itself.
                putExtra(EXTRA_CUSTOMER_TYPE, customerType.name)
            }
        }

        const val EXTRA_CUSTOMER_TYPE = "customerType"
    }

    /**
     * Built on first access and then reused, so this activity and any caller of
     * submissionsComponent() share one component and one inflated binding.
     */
    private val submissionsComponent: SubmissionsComponent by lazy {
        val submissionsBinding = ClientActivitySubmissionsBinding.inflate(layoutInflater)
        DaggerSubmissionsComponent
            .builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .submissionsModule(SubmissionsModule(submissionsBinding, intent))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun submissionsComponent(): SubmissionsComponent {
        return submissionsComponent
    }

    @Inject
    lateinit var customerType: CustomerType

    @Inject
    lateinit var presenter: SubmissionsContract.Presenter

    @Inject
    lateinit var view: SubmissionsContract.View

    @Inject
    lateinit var content: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setContentView and presenter.onCreate, since the lateinit
        // fields they read stay unset until then and would throw if touched.
        submissionsComponent().inject(this)
        setContentView(content)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenter cleanup runs after the activity's own teardown.
        presenter.cleanup()
    }
}
