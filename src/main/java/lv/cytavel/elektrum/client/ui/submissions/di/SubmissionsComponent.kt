/*
 * Dagger component for the submissions screen, scoped to SubmissionsScope. It takes shared
 * bindings from ClientApplicationComponent and screen bindings from SubmissionsModule.
 */
package lv.cytavel.elektrum.client.ui.submissions.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity

@SubmissionsScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [SubmissionsModule::class])
interface SubmissionsComponent {

    fun inject(submissionsActivity: SubmissionsActivity)
}
