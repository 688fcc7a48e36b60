/*
 * Dagger component for the version dialog: within VersionDialogScope it combines
 * VersionDialogModule and ClientActivityModule with the bindings exported by
 * ClientApplicationComponent, and fills a VersionDialogFragment's injected fields.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogFragment

@VersionDialogScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [VersionDialogModule::class, ClientActivityModule::class])
interface VersionDialogComponent {

    fun inject(versionDialogFragment: VersionDialogFragment)

}
