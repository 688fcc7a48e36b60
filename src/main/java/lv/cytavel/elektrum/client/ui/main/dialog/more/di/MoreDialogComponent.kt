/*
 * Dagger component for the More dialog. It takes shared bindings from the client application
 * component and combines the dialog, contacts and activity modules. Its one method injects a
 * MoreDialogFragment.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsScope
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogFragment

/**
 * Both scopes are carried so bindings marked with either one are kept once per component instance.
 */
@MoreDialogScope
@ContactsScope
@Component(
    dependencies = [
        ClientApplicationComponent::class
    ], modules = [
        MoreDialogModule::class,
        ContactsModule::class,
        ClientActivityModule::class
    ]
)
interface MoreDialogComponent {
    fun inject(fragment: MoreDialogFragment)
}
