/*
 * Dagger component scoped to ContactsAcceptScope that takes shared bindings from
 * ClientApplicationComponent and screen bindings from ContactsAcceptModule.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di

import dagger.Component

import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptActivity

@ContactsAcceptScope
@Component(
    dependencies = [
        ClientApplicationComponent::class
    ],
    modules = [
        ContactsAcceptModule::class
    ]
)
interface ContactsAcceptComponent {

    fun inject(contactsAcceptActivity: ContactsAcceptActivity): Unit
}
