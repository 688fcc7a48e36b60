/*
 * Hands out the loyalty offers list component to code that asks for it.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di

interface LoyaltyOffersListComponentProvider {
     fun loyaltyOffersListComponent(): LoyaltyOffersListComponent
}
