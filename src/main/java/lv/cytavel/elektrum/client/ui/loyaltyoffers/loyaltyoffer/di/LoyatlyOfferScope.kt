/*
 * Dagger scope that keeps one instance of each annotated binding per LoyaltyOfferComponent.
 */
package lv.cytavel.elektrum.client.ui.loyaltyoffers.loyaltyoffer.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoyatlyOfferScope
