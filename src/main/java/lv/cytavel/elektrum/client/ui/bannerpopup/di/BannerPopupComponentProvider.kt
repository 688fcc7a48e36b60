/*
 * Lets a host hand out the banner popup component.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di

interface BannerPopupComponentProvider {
    fun bannerPopupComponent(): BannerPopupComponent
}
