package lv.cytavel.elektrum.client.ui.contacts

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

/**
 * Contract for the [ContactsPresenter].
 */
interface ContactsContract {

    /**
     * Available callbacks for [ContactsPresenter]
     */
    interface Presenter : MvpPresenter<View>, OnShowListener, OnCloseClickListener {

        /**
         * Called when the presenter is created.
         */
        fun onCreate()

        /**
         * Called during view cleanup/detaching.
         */
        fun cleanup()
    }

    /**
     * Available callbacks for [OnShowListener]
     */
    interface OnShowListener {

        /**
         * Called when contacts are to be shown.
         *
         * @param contacts contacts
         * @param remoteContacts remote contacts
         * @param authorization authorization
         */
        fun onShow(contacts: List<Contact>, remoteContacts: List<lv.cytavel.elektrum.client.data.model.Contact>, authorization: Authorization)
    }

    /**
     * Available callbacks for [OnCloseClickListener]
     */
    interface OnCloseClickListener {

        /**
         * Called when user clicks on close.
         */
        fun onCloseClick()
    }

    /**
     * Presenter view for [ContactsPresenter].
     */
    interface View : MvpView {

        /**
         * Sets up the view, for example its UI and listeners.
         */
        fun setup()

        /**
         * Shows with specific type of contacts data.
         *
         * @param contacts contacts
         * @param remoteContacts remote contacts
         * @param authorization authorization
         */
        fun show(contacts: List<Contact>, remoteContacts: List<lv.cytavel.elektrum.client.data.model.Contact>, authorization: Authorization)

        /**
         * Hides view contents.
         */
        fun hide()

        /**
         * Cleanup items.
         */
        fun cleanup()

        /**
         * @return true if view is visible
         */
        fun isVisible(): Boolean

        /**
         * @return true if view is animating
         */
        fun isAnimating(): Boolean

        /**
         * Sets list of [Contact] items.
         * @param items list of contacts
         */
        fun setContacts(items: List<Contact>)

        /**
         * Sets list of [lv.cytavel.elektrum.client.data.model.Contact] items from server.
         * @param items list of contacts
         */
        fun setRemoteContacts(items: List<lv.cytavel.elektrum.client.data.model.Contact>)
    }
}
