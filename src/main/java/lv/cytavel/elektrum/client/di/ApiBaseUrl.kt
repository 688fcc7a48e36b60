/*
 * Runtime-retained Dagger qualifier that marks the String injected as the API base URL.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@MustBeDocumented
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApiBaseUrl
