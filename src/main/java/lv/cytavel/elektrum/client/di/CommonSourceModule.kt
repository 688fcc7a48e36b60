/*
 * Wires the app's data sources, observables and dashboard widget helpers into Dagger's object
 * graph so consumers can inject them by interface. Most providers receive an implementation that
 * Dagger builds itself and return it typed as its interface. The observable providers instead
 * construct their implementation directly, passing a new empty ArrayList. Every provider is marked
 * @Singleton, so a component with that scope builds each binding once and hands out the cached
 * object on later requests. App code never calls these methods; Dagger's generated component calls
 * them while resolving dependencies, in whatever order the graph needs.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSourceImpl
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSourceImpl
import lv.cytavel.elektrum.client.data.source.banners.BannersObservable
import lv.cytavel.elektrum.client.data.source.banners.BannersObservableImpl
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.data.source.banners.BannersSourceImpl
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSourceImpl
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservable
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerObservableImpl
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.data.source.contact.ContactSourceImpl
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesObservableImpl
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSourceImpl
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservable
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesObservableImpl
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSourceImpl
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservable
import lv.cytavel.elektrum.client.data.source.contracts.ContractsObservableImpl
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSourceImpl
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservable
import lv.cytavel.elektrum.client.data.source.customer.CustomerObservableImpl
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource
import lv.cytavel.elektrum.client.data.source.customer.CustomerSourceImpl
import lv.cytavel.elektrum.client.data.source.device.DeviceSource
import lv.cytavel.elektrum.client.data.source.device.DeviceSourceImpl
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservable
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseObservableImpl
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSourceImpl
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfigurationImpl
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSourceImpl
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservableImpl
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservable
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOffersObservableImpl
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservable
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObservableImpl
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSourceImpl
import lv.cytavel.elektrum.client.data.source.notification.NotificationSource
import lv.cytavel.elektrum.client.data.source.notification.NotificationSourceImpl
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservable
import lv.cytavel.elektrum.client.data.source.notification.NotificationsObservableImpl
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSource
import lv.cytavel.elektrum.client.data.source.productgroup.ProductGroupSourceImpl
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSourceImpl
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSourceImpl
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactoryImpl
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferencesImpl

/**
 * Including SourceModule means any component that installs this module also receives
 * SourceModule's bindings. Dagger rejects a graph at compile time when two modules provide the
 * same return type, so a new binding added here must not duplicate one from SourceModule.
 */
@Module(includes = [SourceModule::class])
class CommonSourceModule {

    @Provides
    @Singleton
    fun customerSource(customerSource: CustomerSourceImpl): CustomerSource {
        return customerSource
    }

    /**
     * Dagger keys this binding by the return type NodeGroupSource and ignores the method name, so
     * the name has no effect on what consumers receive.
     */
    @Provides
    @Singleton
    fun menuGroupSource(nodeGroupSource: NodeGroupSourceImpl): NodeGroupSource {
        return nodeGroupSource
    }

    @Provides
    @Singleton
    fun exchangeSource(exchangeSource: ExchangeItemSourceImpl): ExchangeItemSource {
        return exchangeSource
    }

    @Provides
    @Singleton
    fun exchangeWidgetConfiguration(exchangeWidgetConfiguration: ExchangeConfigurationImpl): ExchangeConfiguration {
        return exchangeWidgetConfiguration
    }

    /**
     * Unlike the pass-through providers, this one constructs the implementation itself, so Dagger
     * injects nothing into ExchangeObservableImpl's constructor. The new empty ArrayList is its
     * only argument, and because the binding is a singleton, that list stays with the one instance
     * for the component's lifetime.
     */
    @Provides
    @Singleton
    fun exchangeObservable(): ExchangeObservable = ExchangeObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun nodeGroupObservable(): NodeGroupObservable = NodeGroupObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun energyEfficiencyItemsSource(energyEfficiencyItemsSource: EnergyEfficiencyItemsSourceImpl): EnergyEfficiencyItemsSource {
        return energyEfficiencyItemsSource
    }

    /**
     * Each observable provider creates its own ArrayList, so no two observables share a list
     * instance.
     */
    @Provides
    @Singleton
    fun loyaltyOffersObservable(): LoyaltyOffersObservable = LoyaltyOffersObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun bannersSource(bannersSource: BannersSourceImpl): BannersSource {
        return bannersSource
    }

    @Provides
    @Singleton
    fun bannersObservable(): BannersObservable = BannersObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun contractsSource(contractsSource: ContractsSourceImpl): ContractsSource {
        return contractsSource
    }

    /**
     * The contracts source and the contracts observable are separate bindings with separate cached
     * instances. A consumer receives whichever one matches the type it asks for.
     */
    @Provides
    @Singleton
    fun contractsObservable(): ContractsObservable = ContractsObservableImpl(ArrayList())



    /**
     * The reading-state and bill-state bindings repeat the contracts pairing: a pass-through
     * provider for the source and an observable built around an empty ArrayList. The parameter
     * name source carries no meaning for Dagger.
     */
    @Provides
    @Singleton
    fun contractReadingStatesSource(source: ContractReadingStatesSourceImpl): ContractReadingStatesSource {
        return source
    }

    @Provides
    @Singleton
    fun contractReadingStatesObservable(): ContractReadingStatesObservable = ContractReadingStatesObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun contractBillStatesSource(source: ContractBillStatesSourceImpl): ContractBillStatesSource {
        return source
    }

    @Provides
    @Singleton
    fun contractBillStatesObservable(): ContractBillStatesObservable = ContractBillStatesObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun customerObservable(): CustomerObservable = CustomerObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun apiTranslationsSource(apiTranslationsSource: ApiTranslationsSourceImpl): ApiTranslationsSource {
        return apiTranslationsSource
    }

    @Provides
    @Singleton
    fun termsVersionSource(source: TermsVersionSourceImpl): TermsVersionSource {
        return source
    }


    @Provides
    @Singleton
    fun appVersionSource(source: AppVersionSourceImpl): AppVersionSource {
        return source
    }

    /**
     * This expression-body form behaves the same as the block-body providers above: it returns the
     * injected WidgetFactoryImpl typed as WidgetFactory.
     */
    @Provides
    @Singleton
    fun widgetFactory(widgetFactory: WidgetFactoryImpl): WidgetFactory = widgetFactory

    @Provides
    @Singleton
    fun widgetPreferences(widgetPreferences: WidgetPreferencesImpl): WidgetPreferences = widgetPreferences

    /**
     * ExchangeDataFormattingFactory is provided as a concrete class, not behind an interface, and
     * is built with its no-argument constructor. Consumers must inject
     * ExchangeDataFormattingFactory itself, and all of them share one instance.
     */
    @Provides
    @Singleton
    fun exchangeDataFormattingFactory(): ExchangeDataFormattingFactory {
        return ExchangeDataFormattingFactory()
    }

    /**
     * The client manager and the pulse observables follow the same rule as the other observables:
     * each gets a fresh empty ArrayList, and the scope keeps that instance for the rest of the
     * component's life.
     */
    @Provides
    @Singleton
    fun clientManagerObservable(): ClientManagerObservable = ClientManagerObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun energoPulseObservable(): EnergoPulseObservable = EnergoPulseObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun deviceSource(deviceSource: DeviceSourceImpl): DeviceSource {
        return deviceSource
    }

    @Provides
    @Singleton
    fun notificationSource(notificationSource: NotificationSourceImpl): NotificationSource {
        return notificationSource
    }


    /**
     * NotificationSource and NotificationsObservable are different return types, so both bindings
     * coexist without a duplicate-binding error even though they concern the same data area.
     */
    @Provides
    @Singleton
    fun notificationsObservable(): NotificationsObservable = NotificationsObservableImpl(ArrayList())

    @Provides
    @Singleton
    fun campaignSource(campaignSource: CampaignSourceImpl): CampaignSource {
        return campaignSource
    }

    @Provides
    @Singleton
    fun productGroupSource(productGroupSource: ProductGroupSourceImpl): ProductGroupSource {
        return productGroupSource
    }

    @Provides
    @Singleton
    fun reportNodeSource(reportNodeSource: ReportNodeSourceImpl): ReportNodeSource = reportNodeSource

    @Provides
    @Singleton
    fun contactSource(contactSource: ContactSourceImpl): ContactSource = contactSource
}
