/*
 * Supplies the More dialog's object graph from values handed in at construction: the dialog
 * fragment, its view binding, a click listener and a login result launcher. The binding's root and
 * the contacts close button are exposed as the qualified blur and anchor views.
 * MoreDialogPresenter is bound as the presenter and as the section, close, logout and node click
 * listeners. Because of the scope, one presenter instance receives all of those clicks.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsAnchorView
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsBlurView
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl
import lv.cytavel.elektrum.client.ui.main.di.LoginResultLauncher
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogPresenter
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogView
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding

/**
 * Holds runtime objects rather than building them, so a new module instance is needed for each
 * dialog.
 */
@Module
class MoreDialogModule(
    private val dialogFragment: DialogFragment,
    private val moreBinding: ClientDialogMoreBinding,
    private val moreDialogClickListener: MoreDialog.OnNodeClickListener,
    private val loginResultLauncher: ActivityResultLauncher<Intent>
) {

    @Provides
    @MoreDialogScope
    fun dialogFragment(): DialogFragment = dialogFragment

    @Provides
    @MoreDialogScope
    fun moreBinding(): ClientDialogMoreBinding = moreBinding

    @Provides
    @MoreDialogScope
    fun moreDialogClickListener(): MoreDialog.OnNodeClickListener = moreDialogClickListener

    /**
     * The whole dialog root serves as the contacts blur view.
     */
    @Provides
    @ContactsBlurView
    @MoreDialogScope
    fun contactsBlurView(moreBinding: ClientDialogMoreBinding): View =
        moreBinding.root

    /**
     * The anchor is the close button inside the included contacts layout.
     */
    @Provides
    @ContactsAnchorView
    @MoreDialogScope
    fun contactsAnchorView(moreBinding: ClientDialogMoreBinding): View =
        moreBinding.moreContacts.contactsCloseButton

    /**
     * MoreDialogPresenter must be constructor-injectable. Scoping this binding lets the listener
     * providers below share its instance.
     */
    @Provides
    @MoreDialogScope
    fun moreDialogPresenter(moreDialogPresenter: MoreDialogPresenter): MoreDialogContract.Presenter =
        moreDialogPresenter

    @Provides
    @MoreDialogScope
    fun moreDialogView(moreDialogView: MoreDialogView): MoreDialogContract.View =
        moreDialogView

    /**
     * Takes the scoped Presenter binding instead of MoreDialogPresenter, so no second presenter is
     * created.
     */
    @Provides
    @MoreDialogScope
    fun onSectionClickListener(moreDialogPresenter: MoreDialogContract.Presenter): MoreDialogContract.OnSectionClickListener =
        moreDialogPresenter

    @Provides
    @MoreDialogScope
    fun onCloseClickListener(moreDialogPresenter: MoreDialogContract.Presenter): MoreDialogContract.OnCloseClickListener =
        moreDialogPresenter

    @Provides
    @MoreDialogScope
    fun logoutClickListener(moreDialogPresenter: MoreDialogContract.Presenter): MoreDialogContract.OnLogoutClickListener =
        moreDialogPresenter

    @Provides
    @MoreDialogScope
    fun nodeClickListener(moreDialogPresenter: MoreDialogContract.Presenter): MoreDialogContract.OnNodeClickListener =
        moreDialogPresenter

    /**
     * NodeNavigatorImpl is built by Dagger and handed out under the NodeNavigator interface.
     */
    @MoreDialogScope
    @Provides
    fun nodeNavigator(nodeNavigator: NodeNavigatorImpl): NodeNavigator =
        nodeNavigator

    /**
     * The qualifier separates this launcher from any other ActivityResultLauncher<Intent> binding
     * in the graph.
     */
    @LoginResultLauncher
    @MoreDialogScope
    @Provides
    fun loginResultLauncher(): ActivityResultLauncher<Intent> = loginResultLauncher
}
