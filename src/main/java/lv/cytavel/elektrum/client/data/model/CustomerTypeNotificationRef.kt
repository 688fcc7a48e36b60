/*
 * Links a customer type to one notification's integer id.
 */
package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.CustomerType

data class CustomerTypeNotificationRef(
    val customerType: CustomerType,
    val notificationId: Int
)
