/*
 * Fetches the energy efficiency list from the API client and maps each entry of
 * data.energy_efficiency_links to an EnergyEfficiencyItem. getAll calls the API once, getItems
 * walks the array in order, and getItem reads each field. The name and URL are taken in the
 * requested language. Missing optional strings fall back to empty and missing flags fall back to
 * false.
 */
package lv.cytavel.elektrum.client.data.source.energy_efficiency

import android.content.Context
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import javax.inject.Inject
import lv.cytavel.elektrum.client.data.api.ApiClient
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.di.ClientApplicationContext
import lv.cytavel.elektrum.common.localization.Language

class EnergyEfficiencyItemsSourceImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context,
    private val apiClient: ApiClient
) : EnergyEfficiencyItemsSource {

    override suspend fun getAll(language: Language): List<EnergyEfficiencyItem> {
        return getItems(apiClient.getEnergyEfficiencyList(), language)
    }

    private fun getItems(response: JsonObject, language: Language): List<EnergyEfficiencyItem> {
        val result = mutableListOf<EnergyEfficiencyItem>()
        val dataNode = response.getAsJsonObject("data")
        // Items keep the array's order, and an element that is not a JSON object makes
        // asJsonObject throw.
        val itemsRootNode: JsonArray = dataNode.getAsJsonArray("energy_efficiency_links")
        itemsRootNode.forEach { node ->
            result.add(getItem(node.asJsonObject, language))
        }
        return result
    }

    private fun getItem(jsonObject: JsonObject, language: Language): EnergyEfficiencyItem {
        // A JSON null or non-primitive id makes asInt throw UnsupportedOperationException, which
        // is turned into -1.
        val id = try {
            jsonObject["id"].asInt
        } catch (e: UnsupportedOperationException) {
            -1
        }
        // Localized fields are objects keyed by the language enum name in lowercase, and a missing
        // object or key gives an empty string.
        val name = jsonObject.getAsJsonObject("name")?.get(language.name.lowercase())?.asString ?: ""
        val url = jsonObject.getAsJsonObject("url")?.get(language.name.lowercase())?.asString ?: ""
        val iconUrl = jsonObject["icon_url"]?.asString ?: ""
        // An unreadable order_id becomes Int.MAX_VALUE, which is above every real order value.
        val orderId =  try {
            jsonObject["order_id"].asInt
        } catch (e: UnsupportedOperationException) {
            Int.MAX_VALUE
        }
        val isActive = jsonObject["is_active"]?.asBoolean ?: false
        val isDisplayedInFullscreenLandscape = jsonObject["is_displayed_in_fullscreen_landscape"]?.asBoolean ?: false
        val isMultiLevel = jsonObject["is_multi_level"]?.asBoolean ?: false
        val isHiddenInEnglish = jsonObject["is_hidden_in_english"]?.asBoolean ?: false
        val isHiddenInRussian = jsonObject["is_hidden_in_russian"]?.asBoolean ?: false
        return EnergyEfficiencyItem(id,
            name,
            url,
            iconUrl,
            orderId,
            isActive,
            isDisplayedInFullscreenLandscape,
            isMultiLevel,
            isHiddenInEnglish,
            isHiddenInRussian
        )
    }
}
