/*
 * Maps each source interface to its implementation. Dagger builds the `Impl` class and the
 * provider returns it typed as the interface. The `@Singleton` scope means that within one
 * component, every injection of an interface gets the same object. The `ClientManagerSource` and
 * `EnergoPulseSource` bindings here are also the ones `PersonalDataSourceModule` adds to its set.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSourceImpl
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSourceImpl
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSourceImpl
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSourceImpl
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSourceImpl

/**
 * Module for providing Source dependencies
 */
@Module
class SourceModule {
    /**
     * The scope applies to the interface key; injecting `ClientManagerSourceImpl` directly goes
     * through that class's own binding instead.
     */
    @Provides
    @Singleton
    fun clientManagerSource(clientManagerSource: ClientManagerSourceImpl): ClientManagerSource {
        return clientManagerSource
    }

    @Provides
    @Singleton
    fun energoPulseSource(energoPulseSource: EnergoPulseSourceImpl): EnergoPulseSource {
        return energoPulseSource
    }

    @Provides
    @Singleton
    fun loyaltyOffersItemsSource(loyaltyOfferSource: LoyaltyOfferSourceImpl): LoyaltyOfferSource {
        return loyaltyOfferSource
    }

    @Provides
    @Singleton
    fun submissionsSource(submissionSource: SubmissionSourceImpl): SubmissionSource {
        return submissionSource
    }

    /**
     * A new source follows the same pattern: one provider that takes its `Impl` and returns the
     * interface.
     */
    @Provides
    @Singleton
    fun consumptionNodeSource(consumptionNodeSource: ConsumptionNodeSourceImpl): ConsumptionNodeSource {
        return consumptionNodeSource
    }

}
