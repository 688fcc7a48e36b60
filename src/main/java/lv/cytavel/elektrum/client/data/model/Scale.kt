/*
 * Carries a nullable scale number and a localized title, both from JSON via Gson. Parcelable lets
 * it pass through an Android Parcel. The Parcel form puts an int flag before each field. Writer
 * and reader must consume these flags and values in the same order.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Scale(
    @Expose
    @SerializedName("scale")
    val scale: Int?,

    @Expose
    @SerializedName("title")
    val title: LocalizedString?
) : Parcelable {
    /**
     * Arguments are evaluated left to right, matching the order writeToParcel uses. Each flag is
     * read first, and the value is read only when the flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() != 0) parcel.readInt() else null,
        if (parcel.readInt() != 0) LocalizedString.CREATOR.createFromParcel(parcel) else null
    )

    companion object CREATOR : Parcelable.Creator<Scale> {
        override fun createFromParcel(parcel: Parcel): Scale {
            return Scale(parcel)
        }

        override fun newArray(size: Int): Array<Scale?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * For each field, 0 marks null. Otherwise a 1 comes first and then the value. For example,
     * scale=5 with title=null writes 1, 5, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (scale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(scale)
        }
        if (title == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            title.writeToParcel(parcel, flags)
        }
    }
}
