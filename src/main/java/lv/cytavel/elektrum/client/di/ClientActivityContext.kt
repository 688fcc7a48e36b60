/*
 * Runtime-retained Dagger qualifier that keeps a Context binding annotated with it apart from
 * other Context bindings.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ClientActivityContext
