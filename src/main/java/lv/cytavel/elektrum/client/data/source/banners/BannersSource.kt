/*
 * Contract for banner data: downloading banners, recording clicks, and selecting banners or the
 * first popup banner for an optional authorization, a language and, for popups, an optional node.
 */
package lv.cytavel.elektrum.client.data.source.banners

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.common.localization.Language

interface BannersSource {

    suspend fun download(authorization: Authorization?)

    fun markBannerAsClicked(banner: Banner)

    suspend fun getFilteredBy(authorization: Authorization?, language: Language): List<Banner>

    suspend fun getFirstPopupBanner(authorization: Authorization?, language: Language, node: Int?): Banner?
}
