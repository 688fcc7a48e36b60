/*
 * Concrete banner observable whose observer list is passed in by the caller.
 */
package lv.cytavel.elektrum.client.data.source.banners

class BannersObservableImpl(override val observers: ArrayList<BannersObserver>) :
    BannersObservable
