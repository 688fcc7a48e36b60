/*
 * Builds the banners widget. It first reads whether the banners request is still running, then
 * loads the banners that match the authorization and the selected language, and wraps both in
 * BannersWidgetData. The widget is returned only when that list is non-empty, so a pending request
 * with no banners loaded yet gives null.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.banner.BannersWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.banner.BannersWidgetData
import lv.cytavel.elektrum.common.localization.Localization

class BannerWidgetCreator @Inject constructor(
    private val httpClient: HttpClient,
    private val bannersSource: BannersSource,
    private val localization: Localization
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State
    ): Widget<*>? {
        val pending = with(httpClient) { isOngoingApiRequest(BANNER_REQUEST) }
        // The selected language must be set before this runs. A null value throws
        // NullPointerException here.
        val language = localization.selectedLanguage!!
        val banners = bannersSource.getFilteredBy(authorization, language)
        val data = BannersWidgetData(banners, pending)
        return if (banners.isNotEmpty()) BannersWidget(node, data) else null
    }

    companion object {

        /**
         * Key passed to isOngoingApiRequest to mark the banners data as still loading.
         */
        private const val BANNER_REQUEST = "banners"
    }

}
