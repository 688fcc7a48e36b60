/*
 * Holds one report entry as Gson maps it from JSON, each property read from the key named in its
 * SerializedName annotation. Only id and sequence are non-nullable.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.common.localization.Language

/**
 * Only the type_value key feeds a property with a different name. Every other JSON key matches its
 * property name.
 */
data class ReportNode(
    @Expose
    @SerializedName("id")
    val id: Int,

    @Expose
    @SerializedName("sequence")
    val sequence: Int,

    @Expose
    @SerializedName("name")
    val name: LocalizedString?,

    @Expose
    @SerializedName("description")
    val description: LocalizedString?,

    @Expose
    @SerializedName("type_value")
    val typeValue: LocalizedString?,

    @Expose
    @SerializedName("locale_visibility")
    val localeVisibility: List<Language>?,

    @Expose
    @SerializedName("type")
    val type: ActionType?
)
