/*
 * Dagger component for the browser screen that takes application-level bindings from
 * ClientApplicationComponent and injects BrowserActivity.
 */
package lv.cytavel.elektrum.client.ui.browser.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsScope

@BrowserScope
@Component(
    dependencies = [
        ClientApplicationComponent::class
    ],
    modules = [
        BrowserModule::class
    ]
)
@ContactsScope
interface BrowserComponent {

    /**
     * Fills the activity's injected members from BrowserModule's bindings.
     */
    fun inject(
        browserActivity: BrowserActivity
    )
}
