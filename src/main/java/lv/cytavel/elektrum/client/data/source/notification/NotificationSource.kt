/*
 * Declares suspend operations to download notifications with request headers, read them and delete
 * them, each scoped to one customer type.
 */
package lv.cytavel.elektrum.client.data.source.notification

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Notification

interface NotificationSource {
    suspend fun download(headers: Map<String, String>, customerType: CustomerType)
    suspend fun getNotifications(customerType: CustomerType): List<Notification>
    suspend fun deleteByCustomerType(customerType: CustomerType)
}
