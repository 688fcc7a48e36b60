/*
 * Immutable values fixed at construction: the URL given to the web fragment and a flag exposed
 * through the contract.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept

import lv.cytavel.elektrum.client.ui.contactsaccept.di.ContactsAcceptContract

class ContactsAcceptState(
    private val url: String,
    private val continueToNotifications: Boolean
) : ContactsAcceptContract.State {

    override fun url(): String = url

    override fun continueToNotifications(): Boolean = continueToNotifications
}
