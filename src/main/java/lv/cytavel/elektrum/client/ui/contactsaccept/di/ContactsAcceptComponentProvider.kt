/*
 * Hands out a ContactsAcceptComponent to code that only holds this interface.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di

interface ContactsAcceptComponentProvider {
    fun contactsAcceptComponent(): ContactsAcceptComponent
}
