/*
 * Runs as a no-argument callback that flags device sync, saves a migrated exchange notification
 * configuration when needed, marks exchange notifications for synchronization and schedules that
 * work, then passes the owner's current device information to the action.
 */
package lv.cytavel.elektrum.client.notifications

import lv.cytavel.elektrum.client.data.model.Device
import lv.cytavel.elektrum.client.data.model.DeviceInformation

class DeviceExistenceSync(
    private val owner: NotificationProviderImpl,
    private val device: Device,
    private val action: (DeviceInformation) -> Unit
): () -> Unit{
    override fun invoke() {
        owner.setDeviceSyncRequired(true)

        val exchangeNotificationConfiguration = owner.getExchangeNotificationConfiguration()
        // Either check is enough to save the migrated configuration; otherwise the stored one
        // stays as it is.
        if (owner.updateMarketPricesRequired(device,exchangeNotificationConfiguration) || owner.isExchangeMigrationNeeded(exchangeNotificationConfiguration)) {
            val configuration = owner.getMigratedExchangeNotification(exchangeNotificationConfiguration)
            owner.saveExchangeNotificationConfiguration(configuration)
        }

        owner.setSynchronizationRequired(NotificationType.EXCHANGE, true)
        owner.scheduleSynchronizationWork()

        action(owner.getDeviceInformation())
    }

}
