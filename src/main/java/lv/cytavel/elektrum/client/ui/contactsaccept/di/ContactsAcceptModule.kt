/*
 * Wires the contacts-accept screen for Dagger. The module is built around a binding that is
 * already inflated, exposes that binding's root as the content View, and maps each contract
 * interface to its concrete class. Every provider is annotated with ContactsAcceptScope, so one
 * component creates a single presenter, view and navigator.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptPresenter
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptView
import lv.cytavel.elektrum.client.ui.contactsaccept.ContactsAcceptViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityContactsAcceptBinding

@Module(
    includes = [
        ClientActivityModule::class
    ]
)
/**
 * The binding arrives as a constructor argument, so whoever builds the module must inflate it
 * before the component exists.
 */
class ContactsAcceptModule(
    private val contactsAcceptBinding: ClientActivityContactsAcceptBinding,
) {

    @Provides
    @ContactsAcceptScope
    fun activityContactsAcceptBinding(): ClientActivityContactsAcceptBinding = contactsAcceptBinding

    @Provides
    @ContactsAcceptScope
    fun contentView(contactsAcceptBinding: ClientActivityContactsAcceptBinding): View =
        contactsAcceptBinding.root

    @Provides
    @ContactsAcceptScope
    fun contactsAcceptPresenter(contactsAcceptPresenter: ContactsAcceptPresenter): ContactsAcceptContract.Presenter =
        contactsAcceptPresenter

    @Provides
    @ContactsAcceptScope
    fun contactsAcceptView(contactsAcceptView: ContactsAcceptView): ContactsAcceptContract.View =
        contactsAcceptView

    @Provides
    @ContactsAcceptScope
    fun contactsAcceptViewNavigator(contactsAcceptViewNavigator: ContactsAcceptViewNavigator): ContactsAcceptContract.ViewNavigator =
        contactsAcceptViewNavigator

    /**
     * Both listener providers return the scoped Presenter, so the click listeners and the
     * presenter are one and the same instance.
     */
    @Provides
    @ContactsAcceptScope
    fun continueClickListener(contactsAcceptPresenter: ContactsAcceptContract.Presenter): ContactsAcceptContract.OnContinueClickListener =
        contactsAcceptPresenter

    @Provides
    @ContactsAcceptScope
    fun logoutClickListener(contactsAcceptPresenter: ContactsAcceptContract.Presenter): ContactsAcceptContract.OnLogoutClickListener =
        contactsAcceptPresenter
}
