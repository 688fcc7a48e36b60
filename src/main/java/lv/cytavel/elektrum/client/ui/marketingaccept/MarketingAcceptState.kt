/*
 * Holds an immutable pair, the page URL and a continueToNotifications flag, and exposes them
 * through the contract's State getters.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept

import lv.cytavel.elektrum.client.ui.marketingaccept.di.MarketingAcceptContract

class MarketingAcceptState(
  private val url: String,
  private val continueToNotifications: Boolean
) : MarketingAcceptContract.State {

  override fun url(): String {
    return url
  }

  override fun continueToNotifications(): Boolean {
    return continueToNotifications
  }
}
