/*
 * Pairs one notification with whether it has been read.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive

import lv.cytavel.elektrum.client.data.model.Notification

data class NotificationArchiveItem(val notification: Notification, val read: Boolean)
