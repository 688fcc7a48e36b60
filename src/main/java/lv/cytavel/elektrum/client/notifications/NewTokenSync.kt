/*
 * Takes device information, marks it notifiable with the held token, and lets the owner sync it
 * only if needed.
 */
package lv.cytavel.elektrum.client.notifications

import lv.cytavel.elektrum.client.data.model.DeviceInformation

class NewTokenSync(
    private val token: String,
    private val owner: NotificationProviderImpl,
) :  (DeviceInformation) -> Unit{
    override fun invoke(deviceInformation: DeviceInformation){
        val information = deviceInformation.copy(notifiable = true, firebaseToken = token)
        owner.syncIfNeeded(information)
    }
}
