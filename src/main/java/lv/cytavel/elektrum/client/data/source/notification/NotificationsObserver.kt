/*
 * Callbacks telling an observer which customer type's notifications or consents changed.
 */
package lv.cytavel.elektrum.client.data.source.notification

import lv.cytavel.elektrum.CustomerType

interface NotificationsObserver {
    fun onNotificationsUpdated(customerType: CustomerType)

    fun onNotificationsConsentsUpdated(customerType: CustomerType)
}
