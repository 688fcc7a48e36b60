/*
 * Dagger component for the consents screen, held under CustomerConsentsScope, that builds on the
 * application component and the consents module to inject the activity.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsActivity

@CustomerConsentsScope
@Component(dependencies = [ClientApplicationComponent::class], modules = [CustomerConsentsModule::class])
interface CustomerConsentsComponent {
    fun inject(customerConsentsActivity: CustomerConsentsActivity)
}
