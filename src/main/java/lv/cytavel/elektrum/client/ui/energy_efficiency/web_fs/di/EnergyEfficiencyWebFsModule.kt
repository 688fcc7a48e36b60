/*
 * Dagger module that supplies the screen's view binding, given at construction, and derives the
 * root view from it. It also binds the concrete view and presenter classes to their contract
 * interfaces, so consumers depend only on the contracts. Each binding is scoped, so one component
 * hands out a single instance of each.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsPresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.web_fs.EnergyEfficiencyWebFsView
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebFsBinding

@Module(
    includes = [ClientActivityModule::class]
)
class EnergyEfficiencyWebFsModule(
    private val energyEfficiencyWebFsBinding: ClientActivityEnergyEfficiencyWebFsBinding
) {

    @Provides
    @EnergyEfficiencyWebFsScope
    fun activityEnergyEfficiencyWebFsBinding() = energyEfficiencyWebFsBinding

    /**
     * The content view is read from the scoped binding, so the content view and the binding always
     * refer to the same inflated layout.
     */
    @Provides
    @EnergyEfficiencyWebFsScope
    fun contentView(
        energyEfficiencyWebFsBinding: ClientActivityEnergyEfficiencyWebFsBinding
    ): View = energyEfficiencyWebFsBinding.root

    @Provides
    @EnergyEfficiencyWebFsScope
    fun energyEfficiencyWebFsView(
        energyEfficiencyWebFsView: EnergyEfficiencyWebFsView
    ): EnergyEfficiencyWebFsContract.View = energyEfficiencyWebFsView

    @Provides
    @EnergyEfficiencyWebFsScope
    fun energyEfficiencyWebFsPresenter(
        energyEfficiencyWebFsPresenter: EnergyEfficiencyWebFsPresenter
    ): EnergyEfficiencyWebFsContract.Presenter = energyEfficiencyWebFsPresenter
}
