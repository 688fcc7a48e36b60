/*
 * Plain value holder for one energy efficiency entry, with optional icon and order plus display
 * and language-visibility flags.
 */
package lv.cytavel.elektrum.client.data.model

data class EnergyEfficiencyItem(
    val id: Int,
    val name: String,
    val url: String,
    val iconUrl: String?,
    val orderId: Int?,
    val isActive: Boolean,
    val isDisplayedInFullscreenLandscape: Boolean,
    val isMultiLevel: Boolean,
    val isHiddenInEn: Boolean,
    val isHiddenInRu: Boolean,
)
