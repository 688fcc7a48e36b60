/*
 * A Dagger component that builds the login object graph from the application component plus
 * LoginModule. It carries both LoginScope and WebViewScope, so bindings in either scope are
 * created once per component. inject fills LoginActivity's fields.
 */
package lv.cytavel.elektrum.client.ui.login.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.login.LoginActivity
import lv.cytavel.elektrum.client.ui.web.WebViewScope

@LoginScope
@WebViewScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [LoginModule::class]
)
interface LoginComponent {

    fun inject(loginActivity: LoginActivity)
}
