/*
 * Dagger module for the contacts dialog scope. It hands out the dialog binding supplied when the
 * module is built. It also exposes the injected ContactsPresenter as the presenter, close-click
 * listener and show listener contracts, and ContactsView as the view contract. Each result is
 * cached once per scoped component.
 */
package lv.cytavel.elektrum.client.ui.contacts.di

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsView
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding

@Module
internal class ContactsModule(
    private val contactsBinding: ClientIncludeDialogContactsBinding
) {

    /**
     * Comes from the constructor, so each module instance serves exactly one dialog binding.
     */
    @Provides
    @ContactsScope
    fun contactsBinding(): ClientIncludeDialogContactsBinding =
        contactsBinding

    @Provides
    @ContactsScope
    fun contactsPresenter(contactsPresenter: ContactsPresenter): ContactsContract.Presenter =
        contactsPresenter

    @Provides
    @ContactsScope
    fun contactsView(contactsView: ContactsView): ContactsContract.View =
        contactsView

    /**
     * Close clicks resolve to the presenter, so the presenter must implement this listener.
     */
    @Provides
    @ContactsScope
    fun onCloseClickListener(contactsPresenter: ContactsPresenter): ContactsContract.OnCloseClickListener =
        contactsPresenter

    @Provides
    @ContactsScope
    fun showListener(contactsPresenter: ContactsPresenter): ContactsContract.OnShowListener =
        contactsPresenter
}
