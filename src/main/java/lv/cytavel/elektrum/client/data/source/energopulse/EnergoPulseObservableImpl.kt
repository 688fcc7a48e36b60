/*
 * Plain EnergoPulseObservable whose observer list is handed in by the caller.
 */
package lv.cytavel.elektrum.client.data.source.energopulse

class EnergoPulseObservableImpl(override val observers: ArrayList<EnergoPulseObserver>) : EnergoPulseObservable
