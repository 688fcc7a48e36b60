/*
 * Screen for viewing energy efficiency that builds its Dagger graph from the application
 * component, an activity module and a freshly inflated view binding. onCreate injects the
 * presenter, navigator, view and root content view, shows that content and then starts the
 * presenter. The component is also exposed through EnergyEfficiencyComponentProvider, so other
 * classes can reach the same instance.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.DaggerEnergyEfficiencyComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyComponent
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyComponentProvider
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyModule
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyBinding

/**
 * Energoefektivitātes apskates aktivitāte
 */
class EnergyEfficiencyActivity : BaseActivity(), EnergyEfficiencyComponentProvider {

    @Inject
    lateinit var presenter: EnergyEfficiencyContract.Presenter

    @Inject
    lateinit var viewNavigator: EnergyEfficiencyContract.ViewNavigator

    @Inject
    lateinit var view: EnergyEfficiencyContract.View

    @Inject
    lateinit var content: View

    companion object {

        /**
         * Izveido jaunu [Intent], lai atvērtu [EnergyEfficiencyActivity]
         *
         * @param ctx konteksts
         *
         * @return attiecīgo [Intent]
         */
        fun newIntent(ctx: Context) = Intent(ctx, EnergyEfficiencyActivity::class.java)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because content and presenter are lateinit and would throw
        // UninitializedPropertyAccessException if they were read before it.
        energyEfficiencyComponent().inject(this)
        setContentView(content)
        presenter.onCreate()
    }

    /**
     * Built once on first access, so the binding is inflated only once and every caller of
     * energyEfficiencyComponent() receives the same component.
     */
    private val energyEfficiencyComponent: EnergyEfficiencyComponent by lazy {
        val binding = ClientActivityEnergyEfficiencyBinding.inflate(layoutInflater)
        val module = EnergyEfficiencyModule(binding)
        DaggerEnergyEfficiencyComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .energyEfficiencyModule(module)
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun energyEfficiencyComponent(): EnergyEfficiencyComponent = energyEfficiencyComponent
}
