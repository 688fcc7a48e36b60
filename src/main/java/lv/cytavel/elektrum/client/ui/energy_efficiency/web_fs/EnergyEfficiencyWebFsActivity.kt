/*
 * Full-screen activity that shows a web page in a WebViewFragment under a close button. On
 * creation it builds its Dagger component from the application component and a module holding a
 * newly inflated layout binding. It then injects the presenter, view and content view, sets the
 * content and starts the presenter. On first creation only, it adds the fragment for the URL and
 * optional authorization read from its intent, which callers build with newIntent.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.commit
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.DaggerEnergyEfficiencyWebFsComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsComponentProvider
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di.EnergyEfficiencyWebFsModule
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding

class EnergyEfficiencyWebFsActivity : BaseActivity(), EnergyEfficiencyWebFsComponentProvider {

    @Inject
    lateinit var presenter: EnergyEfficiencyWebFsContract.Presenter

    @Inject
    lateinit var content: View

    @Inject
    lateinit var view: EnergyEfficiencyWebFsContract.View

    /**
     * Built on first access, so the layout is inflated once per activity instance and the same
     * component serves injection and any caller of the provider interface.
     */
    private val energyEfficiencyWebFsComponent by lazy {
        val binding = ClientActivityEnergyEfficiencyWebFsBinding.inflate(layoutInflater)
        DaggerEnergyEfficiencyWebFsComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .energyEfficiencyWebFsModule(EnergyEfficiencyWebFsModule(binding))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to come first: setContentView and the presenter call read lateinit fields,
        // and reading them before injection throws.
        energyEfficiencyWebFsComponent().inject(this)
        setContentView(content)

        presenter.onCreate()

        // Runs only when there is no saved state; after recreation the fragment manager restores
        // the existing fragment, and replacing it would swap in a new one.
        savedInstanceState ?: run {
            // A missing URL extra throws here, while a missing authorization is passed on as null.
            val url = intent.getStringExtra(ARG_URL)!!
            val authorization: Authorization? = intent.getParcelableExtra(ARG_AUTHORIZATION)

            val webViewFragment = WebViewFragment.newInstance(url, authorization)

            supportFragmentManager.commit {
                replace(R.id.web_view_container, webViewFragment)
            }
        }
    }

    /**
     * Set on every resume rather than once, so the flags are applied again each time the activity
     * comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Makes activity immersive, which hides system UI elements and makes the activity take
        // full screen place
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    override fun energyEfficiencyWebFsComponent(): EnergyEfficiencyWebFsComponent {
        return energyEfficiencyWebFsComponent
    }

    companion object {

        /**
         * Keys are private, so the extras are meant to be written only through newIntent.
         */
        private const val ARG_URL = "arg_url"
        private const val ARG_AUTHORIZATION = "arg_authorization"

        fun newIntent(ctx: Context, url: String, authorization: Authorization?): Intent {
            val intent = Intent(ctx, EnergyEfficiencyWebFsActivity::class.java)
            intent.putExtra(ARG_URL, url)
            intent.putExtra(ARG_AUTHORIZATION, authorization)
            return intent
        }
    }
}
