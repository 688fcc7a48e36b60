/*
 * Lets a host hand out its NotificationExchangeComponent to code needing those bindings.
 */
package lv.cytavel.elektrum.client.ui.notification.exchange.di

interface NotificationExchangeComponentProvider {
    fun notificationExchangeComponent(): NotificationExchangeComponent
}
