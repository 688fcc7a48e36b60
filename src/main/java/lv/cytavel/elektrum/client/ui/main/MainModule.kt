/*
 * Supplies the main screen's Dagger bindings, one instance per MainScope, and pulls in
 * ClientActivityModule. The layout binding comes from the constructor and its root becomes the
 * activity's content view. The other providers map the concrete presenter, view, navigator and
 * more dialog to their contract types. Because the presenter binding is scoped, the tab click
 * listener resolves to that same presenter object. Authorization callbacks get a listener whose
 * methods do nothing.
 */
package lv.cytavel.elektrum.client.ui.main

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.data.model.TermsVersion
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.main.di.MainContract
import lv.cytavel.elektrum.client.ui.main.di.MainScope
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogImpl
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientActivityMainBinding

@Module(
    includes = [
        ClientActivityModule::class
    ]
)
/**
 * The binding is inflated by the activity and handed in, so its lifetime matches the component
 * that holds this module.
 */
class MainModule(private val mainBinding: ClientActivityMainBinding) {
    @MainScope
    @Provides
    fun activityMainBinding(): ClientActivityMainBinding {
        return mainBinding
    }

    @MainScope
    @Provides
    fun contentView(mainBinding: ClientActivityMainBinding): View {
        // The root of the same scoped binding, so the content view and any injected binding share
        // one view tree.
        return mainBinding.root
    }

    @MainScope
    @Provides
    fun mainPresenter(mainPresenter: MainPresenter): MainContract.Presenter {
        return mainPresenter
    }

    @MainScope
    @Provides
    fun mainView(mainView: MainView): MainContract.View {
        return mainView
    }

    @MainScope
    @Provides
    fun mainViewNavigator(mainViewNavigator: MainViewNavigator): MainContract.ViewNavigator {
        return mainViewNavigator
    }

    @MainScope
    @Provides
    fun moreDialog(moreDialog: MoreDialogImpl): MoreDialog {
        return moreDialog
    }

    @MainScope
    @Provides
    fun tabClickListener(mainPresenter: MainContract.Presenter): MainContract.OnTabClickListener {
        // Takes the Presenter binding rather than MainPresenter, so tab clicks reach the single
        // scoped presenter instance.
        return mainPresenter
    }

    // Authorization results are not handled on the main screen
    @MainScope
    @Provides
    fun authorizationListener(): WebViewContract.OnAuthorizationListener {
        // Both callbacks are empty, so completion and failure cause no action and the passed
        // authorization, customer and terms version are dropped.
        return object : WebViewContract.OnAuthorizationListener {
            override fun onAuthorizationCompleted(
                authorization: Authorization,
                customer: Customer,
                termsVersion: TermsVersion?
            ) {
            }

            override fun onAuthorizationFailed() {
            }
        }
    }
}
