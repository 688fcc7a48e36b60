/*
 * Provides two unscoped CoroutineScopes, one on the main dispatcher and one on IO, told apart by
 * the MainThread and BackgroundThread qualifiers, so each injection gets a new scope.
 */
package lv.cytavel.elektrum.client.di

import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

@Module
class ConcurrencyModule {

    @Provides
    @MainThread
    fun mainThreadCoroutineScope(): CoroutineScope {
        // SupervisorJob stops one failing child from cancelling its siblings; Main.immediate runs
        // at once when already on the main thread.
        return CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    @Provides
    @BackgroundThread
    fun backgroundThreadCoroutineScope(): CoroutineScope {
        // Dispatchers.IO suits blocking calls such as disk or network.
        return CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }

}
