/*
 * Holds the banners to show, plus a flag that, in NORMAL state, replaces the content with a
 * progress bar.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.banner

import lv.cytavel.elektrum.client.data.model.Banner

data class BannersWidgetData(
    val items: List<Banner>,
    val ongoingRequest: Boolean,
)
