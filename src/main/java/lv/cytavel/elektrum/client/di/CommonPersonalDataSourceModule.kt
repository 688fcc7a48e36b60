/*
 * Feeds the application's Set of PersonalDataSource with the bill-state, reading-state and
 * contract sources, each contributed as a singleton. Including PersonalDataSourceModule pulls in
 * its bindings, which can add further members to the same set.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource

/**
 * Installing this module also installs PersonalDataSourceModule, so the component lists only this
 * one.
 */
@Module(
    includes = [
        PersonalDataSourceModule::class,
    ],
)
class CommonPersonalDataSourceModule {

    @IntoSet
    @Singleton
    @Provides
    fun contractBillStatesSource(
        contractBillStatesSource: ContractBillStatesSource
    ): PersonalDataSource {
        return contractBillStatesSource
    }

    @IntoSet
    @Singleton
    @Provides
    fun contractReadingStatesSource(
        contractReadingStatesSource: ContractReadingStatesSource
    ): PersonalDataSource {
        return contractReadingStatesSource
    }

    @IntoSet
    @Singleton
    @Provides
    fun contractsSource(
        contractsSource: ContractsSource
    ): PersonalDataSource {
        return contractsSource
    }

}
