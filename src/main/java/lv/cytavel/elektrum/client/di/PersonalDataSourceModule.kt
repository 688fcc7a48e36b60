/*
 * Collects sources into a `Set<PersonalDataSource>`, so code that injects that set receives both
 * the client-manager source and the energo-pulse source.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import javax.inject.Singleton
import lv.cytavel.elektrum.client.data.source.PersonalDataSource
import lv.cytavel.elektrum.client.data.source.clientmanager.ClientManagerSource
import lv.cytavel.elektrum.client.data.source.energopulse.EnergoPulseSource

@Module
class PersonalDataSourceModule {
    /**
     * Each entry resolves through its interface binding in `SourceModule`.
     */
    @Provides
    @IntoSet
    @Singleton
    fun clientManagerSource(clientManagerSource: ClientManagerSource): PersonalDataSource {
        return clientManagerSource
    }

    @Provides
    @IntoSet
    @Singleton
    fun energoPulseSource(energoPulseSource: EnergoPulseSource): PersonalDataSource {
        return energoPulseSource
    }
}
