/*
 * Qualifier kept at runtime that tags bindings with `NetworkInterceptor`.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkInterceptor
