/*
 * Keeps the local Room copy of notifications for one customer type in step with the server, and
 * informs NotificationsObservable after changes. download fetches the list, then in one
 * transaction inserts new rows, updates known ones, links them to the type and deletes linked rows
 * the server dropped. getNotifications reads linked rows back newest first, and
 * deleteByCustomerType removes all of them.
 */
package lv.cytavel.elektrum.client.data.source.notification

import androidx.room.withTransaction
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.database.ElektrumDatabase
import lv.cytavel.elektrum.client.data.model.CustomerTypeNotificationRef
import lv.cytavel.elektrum.client.data.model.Notification

class NotificationSourceImpl @Inject constructor(
  private val database: ElektrumDatabase,
  private val apiClient: ApiClient,
  private val notificationsObservable: NotificationsObservable,
) : NotificationSource {

  override suspend fun download(headers: Map<String, String>, customerType: CustomerType) {
    // A null response ends the call before the database is touched and without notifying
    // observers.
    val response = apiClient.getNotifications(headers) ?: return
    val notifications = response.data

    database.withTransaction {
      // Without a stored authorization for this type nothing is written, though observers are
      // still notified afterwards.
      database.authorizationDao().getAuthorization(customerType) ?: return@withTransaction

      val notificationDao = database.notificationDao()

      // A null or empty list means the type has no notifications, so every linked row is removed.
      if (notifications.isNullOrEmpty()) {
        deleteByCustomerType(customerType)
        return@withTransaction
      } else {
        val customerTypeNotificationRefDao = database.customerTypeNotificationRefDao()
        val customerTypeNotificationRefs = ArrayList<CustomerTypeNotificationRef>(notifications.size)

        val notificationIds = ArrayList<Int>(notifications.size)
        val updatedNotifications = mutableListOf<Notification>()
        val insertNotifications = mutableListOf<Notification>()
        notifications.forEach { notification ->
          notificationIds.add(notification.id)

          // A result of 1 marks a stored id for update; any other value queues an insert.
          if (notificationDao.exists(notification.id) == 1) {
            updatedNotifications.add(notification)
          } else {
            insertNotifications.add(notification)
          }

          // Only missing links are queued, so each type and id pair is stored once.
          if (customerTypeNotificationRefDao.exists(customerType, notification.id) == 0) {
            customerTypeNotificationRefs.add(CustomerTypeNotificationRef(customerType, notification.id))
          }
        }

        notificationDao.insert(insertNotifications)
        notificationDao.update(updatedNotifications)
        customerTypeNotificationRefDao.insert(customerTypeNotificationRefs)

        // Notifications linked to this customer type that were not in the downloaded list
        val removedNotificationIds = database.customerTypeNotificationRefDao()
          .getNotificationIdsByCustomerType(customerType)
          .filter { it !in notificationIds }

        // Each deleteIn call gets at most MAX_VARIABLES ids: 5 ids with a limit of 2 give calls of
        // 2, 2 and 1.
        removedNotificationIds.chunked(ElektrumDatabase.MAX_VARIABLES).forEach {
          notificationDao.deleteIn(it)
        }
      }
    }

    notificationsObservable.onNotificationsUpdated(customerType)
  }

  override suspend fun getNotifications(customerType: CustomerType): List<Notification> {
    return database.withTransaction {
      // Rows without sendAt sort after all dated ones, and a missing relation yields an empty
      // list.
      database.notificationDao().getCustomerTypeNotifications(customerType)?.notifications?.sortedByDescending { it.sendAt?.ms() } ?: listOf()
    }
  }

  override suspend fun deleteByCustomerType(customerType: CustomerType) {
    database.withTransaction {
      val customerTypeNotificationRefDao = database.customerTypeNotificationRefDao()

      val notificationIds = customerTypeNotificationRefDao.getNotificationIdsByCustomerType(customerType)

      notificationIds.chunked(ElektrumDatabase.MAX_VARIABLES).forEach {
        database.notificationDao().deleteIn(it)
      }
    }

    notificationsObservable.onNotificationsUpdated(customerType)
  }
}
