/*
 * Runtime-retained Dagger qualifier that separates bindings annotated with it from unqualified
 * ones of the same type.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundThread
