/*
 * Describes one node that Gson maps from JSON: an id, a localized name, private and business URLs,
 * a sort order, flags that limit display to certain user or contract kinds, and a list of locale
 * strings. Unlike the other models here it is not Parcelable. Its non-null Int and Boolean fields
 * have no defaults, so they take whatever values Gson assigns.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ConsumptionNode(
    @Expose @SerializedName("id")
    val id: Int,

    @Expose @SerializedName("name")
    val name: LocalizedString?,

    @Expose @SerializedName("private_url")
    val privateUrl: LocalizedString?,

    @Expose @SerializedName("business_url")
    val businessUrl: LocalizedString?,

    @Expose @SerializedName("order")
    val order: Int,

    @Expose @SerializedName("is_shown_only_for_primary_users")
    val shownOnlyForPrimaryUsers: Boolean,

    @Expose @SerializedName("is_shown_only_for_manual_counter_contracts")
    val shownOnlyForManualCounterContracts: Boolean,

    @Expose @SerializedName("is_shown_only_for_neto_contracts")
    val shownOnlyForNetoContracts: Boolean,

    @Expose @SerializedName("is_shown_only_for_users_with_multiple_objects")
    val shownOnlyForUsersWithMultipleObjects: Boolean,

    @Expose @SerializedName("is_shown_only_for_smart_counter_contracts")
    val shownOnlyForSmartCounterContracts: Boolean,

    @Expose @SerializedName("locale_visibility")
    val localeVisibility: List<String>?
)
