package lv.cytavel.elektrum.client.ui.exchange.reminder.di

import javax.inject.Scope

/**
 * Scope annotation for exchange reminder dialog
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ExchangeReminderScope
