/*
 * Dagger module that exposes the browser binding and screen state passed to its constructor and
 * maps concrete browser classes onto their contract types. It also supplies the views the contacts
 * feature needs, pulling in ContactsModule and ClientActivityModule. Every binding here carries
 * BrowserScope, so each is created at most once per component.
 */
package lv.cytavel.elektrum.client.ui.browser.di

import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.browser.BrowserContract
import lv.cytavel.elektrum.client.ui.browser.BrowserPresenter
import lv.cytavel.elektrum.client.ui.browser.BrowserView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsAnchorView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsBlurView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding

@Module(
    includes = [
        ContactsModule::class,
        ClientActivityModule::class
    ]
)
class BrowserModule(
    private val browserBinding: ClientActivityBrowserBinding,
    private val state: BrowserContract.State
) {

    @BrowserScope
    @Provides
    fun activityBrowserBinding(): ClientActivityBrowserBinding {
        return browserBinding
    }

    @BrowserScope
    @Provides
    fun state(): BrowserContract.State {
        return state
    }

    /**
     * The contacts feature blurs the whole browser root view.
     */
    @BrowserScope
    @ContactsBlurView
    @Provides
    fun contactsBlurView(
        browserBinding: ClientActivityBrowserBinding
    ): android.view.View {
        return browserBinding.root
    }

    /**
     * Contacts content is anchored to the contacts button in the default navigation bar.
     */
    @BrowserScope
    @ContactsAnchorView
    @Provides
    fun contactsAnchorView(
        browserBinding: ClientActivityBrowserBinding
    ): android.view.View {
        return browserBinding.browserDefaultNavigationContactsImageButton
    }

    /**
     * BrowserView receives the web view's back and forward history changes through
     * onHistoryUpdate.
     */
    @BrowserScope
    @Provides
    fun historyListener(
        browserView: BrowserView
    ): WebViewContract.HistoryListener {
        return browserView
    }

    /**
     * The unqualified android.view.View binding is the root view, kept apart from the two
     * qualified contacts views.
     */
    @BrowserScope
    @Provides
    fun contentView(
        browserBinding: ClientActivityBrowserBinding
    ): android.view.View {
        return browserBinding.root
    }

    @BrowserScope
    @Provides
    fun browserPresenter(
        browserPresenter: BrowserPresenter
    ): BrowserContract.Presenter {
        return browserPresenter
    }

    @BrowserScope
    @Provides
    fun browserView(
        browserView: BrowserView
    ): BrowserContract.View {
        return browserView
    }

    /**
     * Contacts clicks go to the presenter; BrowserView takes this through dagger.Lazy, so the
     * presenter is only obtained on the first click.
     */
    @BrowserScope
    @Provides
    fun contactsClickListener(
        browserPresenter: BrowserContract.Presenter
    ): BrowserContract.OnContactsClickListener {
        return browserPresenter
    }
}
