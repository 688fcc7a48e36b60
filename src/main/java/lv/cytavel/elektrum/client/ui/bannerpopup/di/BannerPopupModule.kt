/*
 * Builds the banner popup graph from a module instance that carries the inflated binding and the
 * hosting dialog fragment. Every provider is scoped, so within one component the Presenter,
 * OnCloseClickListener and OnBannerClickListener bindings resolve to one presenter object. The
 * contacts view and login launcher are bound to null for this scope.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupPresenter
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupView
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl
import lv.cytavel.elektrum.client.ui.main.di.LoginResultLauncher
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding

@Module(includes = [ClientActivityModule::class])
class BannerPopupModule(
    private val bannerPopupBinding: ClientDialogBannerPopupBinding,
    private val dialogFragment: DialogFragment
) {
    @BannerPopupScope
    @Provides
    fun bannerPopupBinding() = bannerPopupBinding

    @BannerPopupScope
    @Provides
    fun dialogFragment(): DialogFragment = dialogFragment

    /**
     * Because this is scoped, the listener providers below receive the same presenter the fragment
     * gets.
     */
    @BannerPopupScope
    @Provides
    fun bannerPopupPresenter(bannerPopupPresenter: BannerPopupPresenter): BannerPopupContract.Presenter =
        bannerPopupPresenter

    @BannerPopupScope
    @Provides
    fun bannerPopupView(bannerPopupView: BannerPopupView): BannerPopupContract.View =
        bannerPopupView

    @BannerPopupScope
    @Provides
    fun closeListener(bannerPopupPresenter: BannerPopupContract.Presenter): BannerPopupContract.OnCloseClickListener =
        bannerPopupPresenter

    @BannerPopupScope
    @Provides
    fun bannerListener(bannerPopupPresenter: BannerPopupContract.Presenter): BannerPopupContract.OnBannerClickListener =
        bannerPopupPresenter

    /**
     * The navigator BannerPopupView falls back to when the activity does not handle node clicks.
     */
    @BannerPopupScope
    @Provides
    fun nodeNavigator(nodeNavigator: NodeNavigatorImpl): NodeNavigator = nodeNavigator

    /**
     * There is no contacts screen here, so anything injecting this must accept null.
     */
    @BannerPopupScope
    @Provides
    fun contactsView(): ContactsContract.View? = null

    /**
     * Likewise null; no login launcher exists for the popup.
     */
    @BannerPopupScope
    @Provides
    @LoginResultLauncher
    fun loginResultLauncher(): ActivityResultLauncher<Intent>? = null
}
