/*
 * A Dagger module that holds the inflated login binding and maps each login contract interface to
 * its concrete class. Every binding is LoginScope, so one LoginComponent yields one binding, one
 * view, one navigator and one presenter. The presenter is also exposed as the skip, customer-type
 * and web-view authorization listeners, so callbacks from LoginView and the web view all reach
 * that same instance. ClientActivityModule's bindings are included as well.
 */
package lv.cytavel.elektrum.client.ui.login.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.login.LoginPresenter
import lv.cytavel.elektrum.client.ui.login.LoginView
import lv.cytavel.elektrum.client.ui.login.LoginViewNavigator
import lv.cytavel.elektrum.client.ui.web.WebViewContract
import lv.cytavel.elektrum.databinding.ClientActivityLoginBinding

/**
 * The binding is passed in when the module is constructed, so the layout must be inflated before
 * the component is built.
 */
@Module(includes = [(ClientActivityModule::class)])
class LoginModule(private val loginBinding: ClientActivityLoginBinding) {

    @Provides
    @LoginScope
    fun activityLoginBinding(): ClientActivityLoginBinding = loginBinding

    /**
     * Exposes the binding's root as the plain View for consumers that need the content view.
     */
    @Provides
    @LoginScope
    fun contentView(loginBinding: ClientActivityLoginBinding): View = loginBinding.root

    @Provides
    @LoginScope
    fun loginPresenter(loginPresenter: LoginPresenter): LoginContract.Presenter = loginPresenter

    @Provides
    @LoginScope
    fun loginView(loginView: LoginView): LoginContract.View = loginView

    /**
     * This and the listener bindings below take the scoped Presenter, so each returns the very
     * same presenter object rather than a new LoginPresenter.
     */
    @Provides
    @LoginScope
    fun authorizationListener(loginPresenter: LoginContract.Presenter): WebViewContract.OnAuthorizationListener =
        loginPresenter

    @Provides
    @LoginScope
    fun loginViewNavigator(loginViewNavigator: LoginViewNavigator): LoginContract.ViewNavigator =
        loginViewNavigator

    @Provides
    @LoginScope
    fun skipClickListener(loginPresenter: LoginContract.Presenter): LoginContract.OnSkipClickListener =
        loginPresenter

    @Provides
    @LoginScope
    fun customerTypeClickListener(loginPresenter: LoginContract.Presenter): LoginContract.OnCustomerTypeClickListener =
        loginPresenter
}
