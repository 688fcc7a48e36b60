/*
 * Hosts the maintenance screen. It builds a per-activity Dagger graph, lets that graph fill the
 * presenter, root view and view fields, shows the root view, and then hands control to the
 * presenter. The graph is also exposed through MaintenanceComponentProvider.
 */
package lv.cytavel.elektrum.client.ui.maintenance

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.maintenance.di.DaggerMaintenanceComponent
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceComponent
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceComponentProvider
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceContract
import lv.cytavel.elektrum.client.ui.maintenance.di.MaintenanceModule
import lv.cytavel.elektrum.databinding.ClientActivityMaintenanceBinding

class MaintenanceActivity : BaseActivity(),
    MaintenanceComponentProvider {

    /**
     * This is built on first access, which inflates the layout with this activity's inflater, so
     * nothing may touch it before the activity is attached. Later calls reuse the same component
     * and binding.
     */
    private val maintenanceComponent: MaintenanceComponent by lazy {
        val maintenanceBinding = ClientActivityMaintenanceBinding.inflate(layoutInflater)
        val maintenanceModule = MaintenanceModule(maintenanceBinding)
        DaggerMaintenanceComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .maintenanceModule(maintenanceModule)
            .clientActivityModule(
                ClientActivityModule(
                    this
                )
            )
            .build()
    }

    @Inject
    lateinit var presenter: MaintenanceContract.Presenter

    @Inject
    lateinit var content: View

    @Inject
    lateinit var view: MaintenanceContract.View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first because content and presenter are lateinit, so setContentView
        // or presenter.onCreate would throw without it.
        maintenanceComponent().inject(this)
        setContentView(content)
        presenter.onCreate()
    }

    override fun maintenanceComponent(): MaintenanceComponent = maintenanceComponent

    companion object {
        fun newIntent(ctx: Context) = Intent(ctx, MaintenanceActivity::class.java)
    }

}
