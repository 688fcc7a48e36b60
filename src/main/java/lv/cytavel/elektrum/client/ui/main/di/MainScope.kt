/*
 * Dagger scope kept at runtime; MainComponent holds one instance per scoped binding.
 */
package lv.cytavel.elektrum.client.ui.main.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention.RUNTIME

@Scope
@Retention(RUNTIME)
annotation class MainScope
