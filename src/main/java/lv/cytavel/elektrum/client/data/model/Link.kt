/*
 * Models a link read from JSON, with a type, a localized target and an optional Android-specific
 * target, and it can be passed through Android Parcels. Each nullable field is written as an int
 * flag, 0 for null and 1 for present, followed by its value. The Parcel constructor reads them
 * back in that same order.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Link(
    @SerializedName("type")
    @Expose(deserialize = true)
    val type             : Type?,
    @SerializedName("to")
    @Expose(deserialize = true)
    val to               : LocalizedString?,
    @SerializedName("to_android_override")
    @Expose(deserialize = true)
    val toAndroidOverride: LocalizedString?
) : Parcelable {

    enum class Type {
        WEBLINK,
        NATIVE,
        EXTERNAL_WEBLINK,
        EXTERNAL_BROWSER,
        ESHOP_LINK;
        /**
         * Gives the lowercase name, so EXTERNAL_WEBLINK prints as "external_weblink"; parceling
         * stores name rather than toString, so valueOf still receives the uppercase constant.
         */
        override fun toString(): String = this.name.lowercase()
    }

    enum class Page {
        PAGE_ENERGO_EFFICIENCY,
        PAGE_NOTIFICATIONS,
        PAGE_SETTINGS,
        PAGE_EXCHANGE,
        PAGE_VOUCHERS,
        PAGE_SUBMISSION_FORMS,
        PAGE_CONSUMPTION_PRIVATE,
        PAGE_CONSUMPTION_BUSINESS
    }

    enum class Feature {
        FEATURE_SUPPORT,
        FEATURE_FEEDBACK,
        FEATURE_VIP_CONSULTANT
    }

    /**
     * The order must match writeToParcel. A type name with no matching constant makes valueOf
     * throw IllegalArgumentException instead of returning null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt()==0) null else Type.valueOf(parcel.readString()!!),
        if (parcel.readInt()==0) null else LocalizedString.CREATOR.createFromParcel(parcel),
        if (parcel.readInt()==0) null else LocalizedString.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Type is stored by its enum name, so the value survives parceling only while that
        // constant still exists on the reading side.
        if (type==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(type.name)
        }
        if (to==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            to.writeToParcel(parcel, flags)
        }
        if (toAndroidOverride==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            toAndroidOverride.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Link> {
        override fun createFromParcel(parcel: Parcel): Link {
            return Link(parcel)
        }

        override fun newArray(size: Int): Array<Link?> {
            return arrayOfNulls(size)
        }
    }
}
