/*
 * Supplies the web screen's bindings to its Dagger component. The layout binding is handed in when
 * the module is built, the root of that binding serves as the content view, and each contract
 * interface is bound to its concrete class. Every provision carries the screen scope, so one
 * component hands out one instance of each.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency.web.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebPresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebView
import lv.cytavel.elektrum.client.ui.energy_efficiency.web.EnergyEfficiencyWebViewNavigator
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientActivityEnergyEfficiencyWebBinding

@Module(includes = [ClientActivityModule::class])
class EnergyEfficiencyWebModule(private val energyEfficiencyWebBinding: ClientActivityEnergyEfficiencyWebBinding) {

    /**
     * Returns the binding given to the constructor; the module never inflates a layout itself.
     */
    @Provides
    @EnergyEfficiencyWebScope
    fun activityEnergyEfficiencyWebBinding(): ClientActivityEnergyEfficiencyWebBinding {
        return energyEfficiencyWebBinding
    }

    /**
     * Returns the root of that same binding, so anything injecting either the binding or this View
     * works on one inflated layout.
     */
    @Provides
    @EnergyEfficiencyWebScope
    fun contentView(energyEfficiencyWebBinding: ClientActivityEnergyEfficiencyWebBinding): View {
        return energyEfficiencyWebBinding.root
    }

    /**
     * Takes the scoped screen view, so the history listener and the view are the same object and
     * web history changes reach the view directly.
     */
    @Provides
    @EnergyEfficiencyWebScope
    fun historyListener(energyEfficiencyWebView: EnergyEfficiencyWebContract.View): WebViewContract.HistoryListener {
        return energyEfficiencyWebView
    }

    @Provides
    @EnergyEfficiencyWebScope
    fun energyEfficiencyWebPresenter(energyEfficiencyWebPresenter: EnergyEfficiencyWebPresenter): EnergyEfficiencyWebContract.Presenter {
        return energyEfficiencyWebPresenter
    }

    @Provides
    @EnergyEfficiencyWebScope
    fun energyEfficiencyWebView(energyEfficiencyWebView: EnergyEfficiencyWebView): EnergyEfficiencyWebContract.View {
        return energyEfficiencyWebView
    }

    @Provides
    @EnergyEfficiencyWebScope
    fun energyEfficiencyWebViewNavigator(energyEfficiencyWebViewNavigator: EnergyEfficiencyWebViewNavigator): EnergyEfficiencyWebContract.ViewNavigator {
        return energyEfficiencyWebViewNavigator
    }
}
