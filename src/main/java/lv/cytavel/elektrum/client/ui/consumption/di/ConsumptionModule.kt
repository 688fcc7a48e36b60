/*
 * Supplies the consumption screen's Dagger bindings, starting from a
 * ClientActivityConsumptionBinding passed in when the module is constructed, and also includes
 * ClientActivityModule. The binding's root becomes the content View, and ConsumptionPresenter and
 * ConsumptionView are bound to the contract interfaces. Each click listener interface is bound to
 * the contract Presenter, so all listeners and the presenter resolve to one object. Every provider
 * is ConsumptionScope, so each component instance creates these objects only once.
 */
package lv.cytavel.elektrum.client.ui.consumption.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionPresenter
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionView
import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding

@Module(includes = [ClientActivityModule::class])
class ConsumptionModule(
    private val consumptionBinding: ClientActivityConsumptionBinding
) {

    /**
     * Exposes the binding given to the constructor so other providers, such as contentView, can
     * take it as a parameter.
     */
    @Provides
    @ConsumptionScope
    fun customerConsentsBinding() = consumptionBinding

    @Provides
    @ConsumptionScope
    fun contentView(consumptionBinding: ClientActivityConsumptionBinding): View =
        consumptionBinding.root

    /**
     * Binding the concrete presenter to the interface here lets each listener provider below
     * receive that same instance.
     */
    @Provides
    @ConsumptionScope
    fun consumptionPresenter(
        consumptionPresenter: ConsumptionPresenter
    ): ConsumptionContract.Presenter = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun customerConsentsView(
        consumptionView: ConsumptionView
    ): ConsumptionContract.View = consumptionView

    @Provides
    @ConsumptionScope
    fun consumptionAddressClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnAddressClickListener = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun consumptionGranularityClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnGranularityClickListener = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun consumptionDatetimeOptionClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnDatetimeOptionClickListener = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun consumptionDataOptionsClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnDataOptionClickListener = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun consumptionNetoTabClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnNetoTabClickListener = consumptionPresenter

    @Provides
    @ConsumptionScope
    fun consumptionNodeClickListener(
        consumptionPresenter: ConsumptionContract.Presenter
    ): ConsumptionContract.OnConsumptionNodeClickListener = consumptionPresenter

}
