/*
 * Qualifier marking the application-wide Context binding, retained at runtime.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientApplicationContext
