/*
 * Scope annotation that makes each CampaignComponent keep one instance of every binding marked
 * with it.
 */
package lv.cytavel.elektrum.client.ui.campaign.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CampaignScope
