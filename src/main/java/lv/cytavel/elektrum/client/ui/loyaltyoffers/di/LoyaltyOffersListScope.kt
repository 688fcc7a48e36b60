/*
 * Dagger scope: objects marked with it are created once per LoyaltyOffersListComponent instance.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyaltyOffersListScope
