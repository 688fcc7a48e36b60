/*
 * Forwards lifecycle and close events to the view unchanged. onShow chooses where the contact list
 * comes from with a feature check: when remote contacts are available it passes the server list
 * straight to the view, and otherwise it asks features for the list that matches the given
 * authorization.
 */
package lv.cytavel.elektrum.client.ui.contacts

import javax.inject.Inject

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract.Presenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract.View

/**
 * Presenter implementation for [ContactsContract.Presenter].
 */
class ContactsPresenter @Inject constructor(view: View, private val features: Features)
    : BasePresenter<View>(view), Presenter {

    override fun onCreate() {
        view.setup()
    }

    override fun onShow(contacts: List<Contact>, remoteContacts: List<lv.cytavel.elektrum.client.data.model.Contact>, authorization: Authorization) {
        if (features.hasRemoteContactsAvailable()) {
            view.setRemoteContacts(remoteContacts)
        } else {
            view.setContacts(features.getContacts(authorization))
        }
    }

    override fun onCloseClick() {
        view.hide()
    }

    override fun cleanup() {
        view.cleanup()
    }
}
