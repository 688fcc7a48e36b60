/*
 * Supplies the observer list that ExchangeObservable's default methods read and change.
 */
package lv.cytavel.elektrum.client.data.source.exchange

class ExchangeObservableImpl(override val observers: ArrayList<ExchangeObserver>) :
    ExchangeObservable
