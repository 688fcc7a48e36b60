/*
 * Scoped bindings live as long as one SubmissionsComponent instance.
 */
package lv.cytavel.elektrum.client.ui.submissions.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class SubmissionsScope
