/*
 * Contributes dashboard widget creators to a Dagger multibound map of WidgetCreator, keying each
 * entry by a Widget.Type through the WidgetTypeKey annotation, and binds WidgetCreatorHelper to
 * WidgetCreatorHelperImpl. Each provider receives the concrete creator, which Dagger builds
 * through that class's own binding, and returns it as the WidgetCreator interface. Code that
 * injects the map can then pick a creator by widget type without knowing the concrete classes.
 * Bindings from the included WidgetCreatorModule join the same graph, and every provider here is
 * Singleton-scoped.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap
import javax.inject.Singleton
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AgreementsWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.AppAlertWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BannerWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.BasicWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ComingSoonWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWebWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ConsumptionWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.DefaultConcludeAgreementWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ElectricityMainWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EqualisedWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EshopWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.EupWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.ExchangeWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.GasMainWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesMainWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.InvoicesSecondaryWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewAgreementWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.NewGasAgreementWidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelper
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreatorHelperImpl

/**
 * Installing this module also installs WidgetCreatorModule; if both contribute to the same map, a
 * Widget.Type key used in both makes Dagger fail the build with a duplicate-key error.
 */
@Module(
    includes = [
        WidgetCreatorModule::class,
    ]
)

/**
 * To add a widget type, add a provider with the same four annotations and a new key; without
 * IntoMap the method would bind a plain WidgetCreator, and several such bindings would clash.
 */
class CommonWidgetCreatorModule {

    /**
     * Singleton caches the returned creator per component, so every lookup of COMING_SOON yields
     * the same instance even if ComingSoonWidgetCreator itself is unscoped.
     */
    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.COMING_SOON)
    fun comingSoonWidgetCreator(
        comingSoonWidgetCreator: ComingSoonWidgetCreator
    ): WidgetCreator =
        comingSoonWidgetCreator

    /**
     * Dagger needs a binding for AgreementsWidgetCreator elsewhere in the graph or the build
     * fails, and it resolves that class's dependencies before this method runs.
     */
    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.AGREEMENTS)
    fun agreementsWidgetCreator(
        agreementsWidgetCreator: AgreementsWidgetCreator
    ): WidgetCreator =
        agreementsWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.BANNER)
    fun bannerWidgetCreator(
        bannerWidgetCreator: BannerWidgetCreator
    ): WidgetCreator =
        bannerWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.BASIC)
    fun basicWidgetCreator(
        basicWidgetCreator: BasicWidgetCreator
    ): WidgetCreator =
        basicWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.CONSUMPTION)
    fun consumptionWidgetCreator(
        consumptionWidgetCreator: ConsumptionWidgetCreator
    ): WidgetCreator =
        consumptionWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.ELECTRICITY_MAIN)
    fun electricityMainWidgetCreator(
        electricityMainWidgetCreator: ElectricityMainWidgetCreator
    ): WidgetCreator =
        electricityMainWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.EQUALISED)
    fun equalisedWidgetCreator(
        equalisedWidgetCreator: EqualisedWidgetCreator
    ): WidgetCreator =
        equalisedWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.ESHOP)
    fun eshopWidgetCreator(
        eshopWidgetCreator: EshopWidgetCreator
    ): WidgetCreator =
        eshopWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.EUP)
    fun eupWidgetCreator(
        eupWidgetCreator: EupWidgetCreator
    ): WidgetCreator =
        eupWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.EXCHANGE)
    fun exchangeWidgetCreator(
        exchangeWidgetCreator: ExchangeWidgetCreator
    ): WidgetCreator =
        exchangeWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.GAS_MAIN)
    fun gasMainWidgetCreator(
        gasMainWidgetCreator: GasMainWidgetCreator
    ): WidgetCreator =
        gasMainWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.INVOICES_MAIN)
    fun invoicesMainWidgetCreator(
        invoicesMainWidgetCreator: InvoicesMainWidgetCreator
    ): WidgetCreator =
        invoicesMainWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.INVOICES_SECONDARY)
    fun invoicesSecondaryWidgetCreator(
        invoicesSecondaryWidgetCreator: InvoicesSecondaryWidgetCreator
    ): WidgetCreator =
        invoicesSecondaryWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.NEW_AGREEMENT_WIDGET)
    fun newAgreementWidgetCreator(
        newAgreementWidgetCreator: NewAgreementWidgetCreator
    ): WidgetCreator =
        newAgreementWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.NEW_GAS_AGREEMENT_WIDGET)
    fun newGasAgreementWidgetCreator(
        newGasAgreementWidgetCreator: NewGasAgreementWidgetCreator
    ): WidgetCreator =
        newGasAgreementWidgetCreator

    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.DEFAULT_CONCLUDE_AGREEMENT)
    fun defaultConcludeAgreementWidgetCreator(
        defaultConcludeAgreementWidgetCreator: DefaultConcludeAgreementWidgetCreator
    ): WidgetCreator =
        defaultConcludeAgreementWidgetCreator

    /**
     * This is not a map entry: it binds the one WidgetCreatorHelper interface to its
     * implementation, so the graph may hold only one such binding.
     */
    @Provides
    @Singleton
    fun widgetCreatorHelper(
        widgetCreatorHelper: WidgetCreatorHelperImpl
    ): WidgetCreatorHelper =
        widgetCreatorHelper

    /**
     * The key annotation is what places this creator under APP_ALERT; the method name plays no
     * part in the lookup.
     */
    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.APP_ALERT)
    fun appAlertWidgetCreator(
        appAlertWidgetCreator: AppAlertWidgetCreator
    ): WidgetCreator =
        appAlertWidgetCreator

    /**
     * CONSUMPTION_WEB and CONSUMPTION are separate keys, so each resolves to its own creator
     * class.
     */
    @Provides
    @IntoMap
    @Singleton
    @WidgetTypeKey(Widget.Type.CONSUMPTION_WEB)
    fun consumptionWebWidgetCreator(
        consumptionWebWidgetCreator: ConsumptionWebWidgetCreator
    ): WidgetCreator =
        consumptionWebWidgetCreator

}
