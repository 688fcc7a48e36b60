/*
 * Holds the continue-to-notifications flag from the launching intent for the presenter.
 */
package lv.cytavel.elektrum.client.ui.terms

import lv.cytavel.elektrum.client.ui.terms.di.TermsContract

class TermsState(private val continueToNotifications: Boolean) : TermsContract.State {

  override fun continueToNotifications(): Boolean = continueToNotifications
}
