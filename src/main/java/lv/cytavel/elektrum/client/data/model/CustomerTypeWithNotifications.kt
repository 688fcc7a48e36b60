/*
 * Groups a customer type with its list of notifications.
 */
package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.CustomerType

data class CustomerTypeWithNotifications(
    val customerType: CustomerType,
    val notifications: List<Notification>
)
