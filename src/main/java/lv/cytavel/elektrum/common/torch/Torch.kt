/*
 * Abstraction for switching the device flashlight on and off.
 */
package lv.cytavel.elektrum.common.torch

interface Torch {
    val isAvailable: Boolean

    fun turnOn(): Boolean

    fun turnOff(): Boolean
}
