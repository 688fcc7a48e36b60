/*
 * Drives the browser screen and its contacts panel. onCreate pushes the stored state to the view.
 * A contacts click loads the enabled authorization and its contacts on the background scope, then
 * shows them on the main scope. A back press closes a visible panel.
 */
package lv.cytavel.elektrum.client.ui.browser

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class BrowserPresenter @Inject constructor(
    view: BrowserContract.View,
    private val contactsView: ContactsContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    private val contactSource: ContactSource,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<BrowserContract.View, BrowserContract.State>(view), BrowserContract.Presenter {

    /**
     * Holds the latest contacts load so that a second click while it runs is ignored.
     */
    private var contactsShowJob: Job? = null

    override fun onCreate() {
        view.setup(state())
    }

    override fun onContactsClick() {

        // Clicks during a show or hide animation are dropped.
        if (contactsView.isAnimating()) {
            return
        }

        if (contactsShowJob?.isActive == true) {
            return
        }

        contactsShowJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val contacts = contactSource.getAll(authorization)
            // View calls are switched back to the main scope after the background load.
            mainThreadScope.launch {
                contactsView.show(features.getContacts(authorization), contacts, authorization)
            }
        }
    }

    /**
     * Returns true whenever the panel is visible, even mid-animation, so the press is consumed
     * without starting another hide.
     */
    override fun onBackButtonIntercepted(): Boolean {

        if (contactsView.isVisible()) {
            if (!contactsView.isAnimating()) {
                contactsView.hide()
            }
            return true
        }

        return false
    }
}
