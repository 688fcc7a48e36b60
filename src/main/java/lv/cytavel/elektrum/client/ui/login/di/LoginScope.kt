/*
 * A Dagger scope; bindings annotated with it live once per LoginComponent.
 */
package lv.cytavel.elektrum.client.ui.login.di

import javax.inject.Scope

@Scope
annotation class LoginScope
