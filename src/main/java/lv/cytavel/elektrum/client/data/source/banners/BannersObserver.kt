/*
 * Callback that a banner observable calls when banners have been updated.
 */
package lv.cytavel.elektrum.client.data.source.banners

interface BannersObserver {

    fun onBannersUpdateObserved()
}
