/*
 * Collects the user id for each customer type, then, unless the given scope was cancelled, updates
 * the device information on the owner's main-thread scope with the ids, language and notification
 * flag, and syncs it if needed.
 */
package lv.cytavel.elektrum.client.notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.DeviceInformation

class UserIdsUpdate(
    val owner: NotificationProviderImpl,
    val deviceInformation: DeviceInformation,
    val language: String,
    val userNotificationsEnabled: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope){
        val map: MutableMap<CustomerType, String?> = HashMap(2)

        for (customerType in CustomerType.values()) {
            val authorization = owner.authorizationUseCase.getAuthorization(customerType)
            // A missing authorization stores null, so the copied information gets a null id for
            // that customer type.
            map[customerType] = authorization?.userId
        }

        // Skip the update if the scope was cancelled while fetching the ids
        if (!scope.isActive){
            return
        }
        // The update is launched without being awaited, so invoke can return before the sync runs.
        owner.mainThreadScope.launch {
            val privateId = map[CustomerType.PRIVATE]
            val businessId = map[CustomerType.BUSINESS]
            val newInformation = deviceInformation.copy(
                locale = language,
                notifiable = userNotificationsEnabled,
                userIdPrivate = privateId,
                userIdBusiness = businessId,
            )
            owner.syncIfNeeded(newInformation)
        }
    }
}
