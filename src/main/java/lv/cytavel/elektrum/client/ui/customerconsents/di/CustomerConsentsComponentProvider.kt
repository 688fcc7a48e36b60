/*
 * Exposes the consents Dagger component to any class that implements it.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.di

interface CustomerConsentsComponentProvider {
    fun customerConsentsComponent(): CustomerConsentsComponent
}
