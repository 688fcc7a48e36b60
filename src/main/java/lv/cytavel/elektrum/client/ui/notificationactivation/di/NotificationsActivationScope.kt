package lv.cytavel.elektrum.client.ui.notificationactivation.di

import javax.inject.Scope

/**
 * Notifications activation screen scope
 */

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class NotificationsActivationScope
