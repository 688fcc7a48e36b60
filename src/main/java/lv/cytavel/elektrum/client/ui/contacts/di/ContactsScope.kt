/*
 * Dagger scope: each scoped provider yields one instance per component.
 */
package lv.cytavel.elektrum.client.ui.contacts.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ContactsScope
