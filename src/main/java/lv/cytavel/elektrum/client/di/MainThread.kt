/*
 * Qualifier kept at runtime that tags bindings with `MainThread`.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainThread
