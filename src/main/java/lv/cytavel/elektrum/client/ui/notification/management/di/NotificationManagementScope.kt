/*
 * Marks bindings kept once per notification management component instance.
 */
package lv.cytavel.elektrum.client.ui.notification.management.di

import javax.inject.Scope

@Scope
@Retention
annotation class NotificationManagementScope
