/*
 * Dagger qualifier, kept at runtime, marking a contacts blur-view dependency.
 */
package lv.cytavel.elektrum.client.ui.contacts.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
internal annotation class ContactsBlurView
