/*
 * Qualifier kept at runtime that tags bindings with `DrivePreferences`.
 */
package lv.cytavel.elektrum.client.di

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class DrivePreferences
