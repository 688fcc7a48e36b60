/*
 * Runs as a no-argument callback that reads the owner's device information when called and passes
 * it to the action.
 */
package lv.cytavel.elektrum.client.notifications

import lv.cytavel.elektrum.client.data.model.DeviceInformation

class DeviceInfoNotifier(
    private val owner: NotificationProviderImpl,
    private val action: (DeviceInformation) -> Unit
) :  () -> Unit{
    override fun invoke() {
        action(owner.getDeviceInformation())
    }

}
