/*
 * Shows a titled screen that hosts a WebViewFragment for a URL and an optional Authorization
 * passed in the intent. A lazily built Dagger component supplies the presenter, view, navigator,
 * content view and history listener. onCreate injects, sets the content, starts the presenter and
 * sets the title. On first creation it also adds the fragment. Back presses go through the
 * presenter to the view, and the fragment's history updates are passed to the injected listener.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.DaggerEnergyEfficiencyWebComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebComponentProvider
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.di.EnergyEfficiencyWebModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.client.ui.web.WebViewFragment
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding

class EnergyEfficiencyWebActivity: BaseActivity(),
    EnergyEfficiencyWebComponentProvider, WebViewContract.HistoryListener {

    companion object {
        private const val ARG_URL = "arg_url"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_AUTHORIZATION = "arg_authorization"

        /**
         * The url must be present because onCreate reads it with !!. A missing title shows as an
         * empty string.
         */
        fun newIntent(ctx: Context, url: String, title: String, authorization: Authorization?): Intent {
            val intent = Intent(ctx, EnergyEfficiencyWebActivity::class.java)
            intent.putExtra(ARG_URL, url)
            intent.putExtra(ARG_TITLE, title);
            intent.putExtra(ARG_AUTHORIZATION, authorization)
            return intent
        }
    }

    /**
     * This is built on first access, from onCreate after super.onCreate, so layoutInflater and
     * applicationContext are usable. It requires the application to be App, and it inflates one
     * binding for the component.
     */
    private val energyEfficiencyWebComponentHolder: EnergyEfficiencyWebComponent by lazy {
        val binding = ClientActivityEnergyEfficiencyWebBinding.inflate(layoutInflater)
        val moduleEnergyEfficiencyWeb = EnergyEfficiencyWebModule(binding)
        DaggerEnergyEfficiencyWebComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .energyEfficiencyWebModule(moduleEnergyEfficiencyWeb)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    @Inject
    lateinit var presenter: EnergyEfficiencyWebContract.Presenter
    @Inject
    lateinit var view: EnergyEfficiencyWebContract.View
    @Inject
    lateinit var viewNavigator: EnergyEfficiencyWebContract.ViewNavigator
    @Inject
    lateinit var content: View
    @Inject
    lateinit var historyListener: WebViewContract.HistoryListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first: reading a lateinit field before this throws.
        energyEfficiencyWebComponent().inject(this)

        setContentView(content)

        // This makes the view run setup, which wires the toolbar back image.
        presenter.onCreate()

        val title = intent.getStringExtra(ARG_TITLE)
        view.setTitle(title ?: "")

        // Only on first creation: after recreation the fragment manager restores the existing
        // WebViewFragment, and adding another would duplicate it.
        if (savedInstanceState == null) {
            val url = intent.getStringExtra(ARG_URL)!!
            val authorization = intent.getParcelableExtra<Authorization?>(ARG_AUTHORIZATION)
            val webViewFragment = WebViewFragment.newInstance(url, authorization)
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.web_view_container, webViewFragment)
            transaction.commit()
        }
    }

    override fun energyEfficiencyWebComponent() = energyEfficiencyWebComponentHolder

    /**
     * If the base class consumes the event, stop. Otherwise the view steps back in web history or
     * finishes. Returning true always suppresses default back handling.
     */
    override fun onBackButtonIntercepted(): Boolean {
        if (super.onBackButtonIntercepted()) {
            return true
        }

        presenter.onBackPressed()

        return true
    }

    override fun onHistoryUpdate(canGoBack: Boolean, canGoForward: Boolean) {
        historyListener.onHistoryUpdate(canGoBack, canGoForward)
    }
}
