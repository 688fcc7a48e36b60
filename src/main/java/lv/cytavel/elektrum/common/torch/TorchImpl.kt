/*
 * Controls the device flashlight through the camera2 CameraManager torch mode, using the first
 * back-facing camera with a flash. isAvailable, turnOn and turnOff each look that camera id up
 * again on every call, so no state is kept between calls. Camera service failures are logged and
 * reported as false rather than thrown.
 */
package lv.cytavel.elektrum.common.torch

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import javax.inject.Inject
import lv.cytavel.elektrum.client.di.ClientActivityContext
import lv.cytavel.elektrum.common.logger.Logger

class TorchImpl @Inject constructor(
    @ClientActivityContext private val ctx: Context,
    private val cameraManager: CameraManager,
    private val logger: Logger
) : Torch {
    override val isAvailable: Boolean
        get() {
            // The system feature check alone is not enough: a device may report a flash yet have
            // no back camera with one, in which case getCameraId returns null and this is false.
            return ctx.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) && getCameraId() != null
        }

    override fun turnOn(): Boolean {
        return setTorchMode(true)
    }

    override fun turnOff(): Boolean {
        return setTorchMode(false)
    }

    private fun setTorchMode(enabled: Boolean): Boolean {
        try {
            // With no matching camera this returns false without logging anything, unlike the
            // exception paths below.
            val cameraId = getCameraId() ?: return false
            cameraManager.setTorchMode(cameraId, enabled)
            return true
        } catch (e: CameraAccessException) {
            logger.e(e)
        } catch (e: IllegalArgumentException) {
            logger.e(e)
        }

        return false
    }

    // First back-facing camera that has a flash unit
    private fun getCameraId(): String? {
        try {
            val targetFacing = CameraCharacteristics.LENS_FACING_BACK
            for (cameraId in cameraManager.cameraIdList) {
                val characteristics = cameraManager.getCameraCharacteristics(cameraId)
                val lensFacingMatch = characteristics.get(CameraCharacteristics.LENS_FACING) == targetFacing
                // FLASH_INFO_AVAILABLE may be absent from the characteristics, so a null value
                // counts as no flash.
                val flashSupported = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) ?: false
                if (lensFacingMatch && flashSupported) {
                    return cameraId
                }
            }
        } catch (e: CameraAccessException) {
            logger.e(e)
        } catch (e: IllegalArgumentException) {
            logger.e(e)
        }

        // Reached both when no camera matches and when listing or reading cameras throws, so
        // callers cannot tell these cases apart.
        return null
    }
}
