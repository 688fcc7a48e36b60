/*
 * Callback run with the customer id each time an EnergoPulse update is sent.
 */
package lv.cytavel.elektrum.client.data.source.energopulse

interface EnergoPulseObserver {
    fun onEnergoPulseUpdated(customerId: String)
}
