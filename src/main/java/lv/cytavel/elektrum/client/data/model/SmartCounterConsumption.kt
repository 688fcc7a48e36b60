/*
 * Holds one smart meter reading parsed from JSON: ids, the current value, a date string and an
 * address. It is written to and read from a Parcel in a fixed field order. The nullable Double is
 * the only field preceded by a presence flag, because a primitive double slot cannot hold null.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SmartCounterConsumption(
    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("eicCode")
    val eicCode: String?,

    @Expose
    @SerializedName("current")
    val current: Double?,

    @Expose
    @SerializedName("date")
    val date: String?,

    @Expose
    @SerializedName("address")
    val address: String?
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel wrote them: id, eicCode, flag and optional
     * current, then date and address. Any reordering shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readString(),
        parcel.readString()
    )

    companion object CREATOR : Parcelable.Creator<SmartCounterConsumption> {
        override fun createFromParcel(parcel: Parcel): SmartCounterConsumption {
            return SmartCounterConsumption(parcel)
        }

        override fun newArray(size: Int): Array<SmartCounterConsumption?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * If current is 12.5, this writes 1 and then 12.5. If current is null, it writes only 0, and
     * the reader skips readDouble.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eicCode)
        if (current == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(current)
        }
        parcel.writeString(date)
        parcel.writeString(address)
    }
}
