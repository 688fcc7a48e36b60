/*
 * Wires the consents screen for Dagger. The binding passed in at construction is exposed together
 * with its root view, and each contract interface is bound to its concrete class. The presenter is
 * created once per scope and then handed out again as both click listeners, so the screen's
 * buttons and consent rows all reach the same instance.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsPresenter
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsView
import lv.cytavel.elektrum.client.ui.customerconsents.CustomerConsentsViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityCustomerConsentsBinding

@Module(includes = [ClientActivityModule::class])
class CustomerConsentsModule(private val consentBinding: ClientActivityCustomerConsentsBinding) {

    @CustomerConsentsScope
    @Provides
    fun customerConsentsBinding(): ClientActivityCustomerConsentsBinding = consentBinding

    @CustomerConsentsScope
    @Provides
    fun contentView(consentBinding: ClientActivityCustomerConsentsBinding): View = consentBinding.root

    @CustomerConsentsScope
    @Provides
    fun customerConsentsPresenter(customerConsentsPresenter: CustomerConsentsPresenter)
        : CustomerConsentsContract.Presenter = customerConsentsPresenter

    @CustomerConsentsScope
    @Provides
    fun customerConsentsView(customerConsentsView: CustomerConsentsView)
        : CustomerConsentsContract.View = customerConsentsView

    @CustomerConsentsScope
    @Provides
    fun customerConsentsViewNavigator(customerConsentsViewNavigator: CustomerConsentsViewNavigator)
        : CustomerConsentsContract.ViewNavigator = customerConsentsViewNavigator

    @CustomerConsentsScope
    @Provides
    fun continueClickListener(
        contactsAcceptPresenter: CustomerConsentsContract.Presenter): CustomerConsentsContract.OnButtonClickListener =
        contactsAcceptPresenter

    /**
     * Resolves to the same scoped presenter as continueClickListener above, not to a second
     * instance.
     */
    @CustomerConsentsScope
    @Provides
    fun consentClickListener(
        contactsAcceptPresenter: CustomerConsentsContract.Presenter): CustomerConsentsContract.OnConsentClickListener =
        contactsAcceptPresenter
}
