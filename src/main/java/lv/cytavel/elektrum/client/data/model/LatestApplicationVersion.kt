/*
 * Describes the newest application release as Gson reads it from JSON, with a name, version
 * number, url, a mandatory flag and a description in several languages; unlike the other models it
 * is not Parcelable.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LatestApplicationVersion(
    @SerializedName("id")
    @Expose(deserialize = true)
    val id         : Int,
    @SerializedName("name")
    @Expose(deserialize = true)
    val name       : String,
    @SerializedName("number")
    @Expose(deserialize = true)
    val number     : String,
    @SerializedName("url")
    @Expose(deserialize = true)
    val url        : String,
    @SerializedName("is_mandatory")
    @Expose(deserialize = true)
    val isMandatory: Boolean,
    @SerializedName("description")
    @Expose(deserialize = true)
    val description: LocalizedString
)
