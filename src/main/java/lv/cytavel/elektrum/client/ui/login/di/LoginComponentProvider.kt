/*
 * Supplies a LoginComponent for a given saved-state bundle, which may be null.
 */
package lv.cytavel.elektrum.client.ui.login.di

import android.os.Bundle

interface LoginComponentProvider {

    fun loginComponent(savedInstanceState: Bundle?): LoginComponent
}
