/*
 * Lets a holder hand out the TermsComponent without callers building it.
 */
package lv.cytavel.elektrum.client.ui.terms.di

interface TermsComponentProvider {

    fun termsComponent(): TermsComponent
}
