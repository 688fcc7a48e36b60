/*
 * Dagger scope that ties bindings to a single ContactsAcceptComponent instance.
 */
package lv.cytavel.elektrum.client.ui.contactsaccept.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContactsAcceptScope
