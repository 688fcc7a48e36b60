/*
 * Scope annotation that ties TermsModule bindings to one TermsComponent's lifetime.
 */
package lv.cytavel.elektrum.client.ui.terms.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class TermsScope
