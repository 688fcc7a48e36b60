/*
 * Exposes the marketing-accept Dagger component to whatever holds an implementation.
 */
package lv.cytavel.elektrum.client.ui.marketingaccept.di

interface MarketingAcceptComponentProvider {
  fun marketingAcceptComponent(): MarketingAcceptComponent
}
