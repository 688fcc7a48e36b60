/*
 * Holds the mutable list of enabled notification activation types. The activity saves and restores
 * this list and gives it to the presenter as its state.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation

import lv.cytavel.elektrum.client.ui.notificationactivation.adapter.NotificationActivationType
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract

class NotificationsActivationState(
    override var enabledNotificationActivationTypes: MutableList<NotificationActivationType>
) : NotificationsActivationContract.State
