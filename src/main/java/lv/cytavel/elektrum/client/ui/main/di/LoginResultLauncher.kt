/*
 * Dagger qualifier, kept at runtime, that tells an injected binding apart by annotation.
 */
package lv.cytavel.elektrum.client.ui.main.di

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention.RUNTIME

@Qualifier
@MustBeDocumented
@Retention(RUNTIME)
annotation class LoginResultLauncher
