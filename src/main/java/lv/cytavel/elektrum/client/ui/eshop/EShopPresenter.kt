/*
 * Presenter for the e-shop screen's contacts panel. A click loads the enabled authorization and
 * its contacts on the background scope, then shows them on the main scope, and a back press hides
 * the panel when it is visible.
 */
package lv.cytavel.elektrum.client.ui.eshop

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.source.contact.ContactSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class EShopPresenter @Inject constructor(
    view: EShopContract.View,
    private val contactsView: ContactsContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    private val contactSource: ContactSource,
    private val features: Features,
    @MainThread
    private val mainThreadScope: CoroutineScope,
    @BackgroundThread
    private val backgroundThreadScope: CoroutineScope
) : BasePresenter<EShopContract.View>(view), EShopContract.Presenter {

    /**
     * Tracks the current contacts load, so clicks made while it runs are ignored.
     */
    private var contactsShowJob: Job? = null

    override fun onCreate() {
        view.setup()
    }

    override fun onContactsClick() {
        // Clicks made during a show or hide animation are dropped.
        if (contactsView.isAnimating()) return

        if (contactsShowJob?.isActive == true) {
            return
        }

        contactsShowJob = backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            val contacts = contactSource.getAll(authorization)

            // The result is posted to the main thread scope because the view is updated there.
            mainThreadScope.launch {
                contactsView.show(features.getContacts(authorization), contacts, authorization)
            }
        }
    }

    /**
     * A visible panel consumes the back press even during an animation, when it is left as it is;
     * false lets the fragment fall back to its default handling.
     */
    override fun onBackButtonIntercepted(): Boolean {
        return if (contactsView.isVisible()) {
            if (!contactsView.isAnimating()) {
                contactsView.hide()
            }
            true
        } else false
    }
}
