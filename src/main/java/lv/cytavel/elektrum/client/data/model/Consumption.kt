/*
 * Holds one consumption reading, a nullable numeric value and a date string, read by Gson from
 * JSON and passed between Android components as a Parcelable. The parcel layout is an int presence
 * flag, an optional double and then the date string.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Consumption(
    @Expose @SerializedName("current")
    val current: Double?,

    @Expose @SerializedName("date")
    val date: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Consumption> = Creator()
    }

    class Creator : Parcelable.Creator<Consumption> {
        /**
         * Reads current before date, matching writeToParcel. Its leading int flag tells whether a
         * double follows.
         */
        override fun createFromParcel(parcel: Parcel): Consumption = with(parcel) {
            Consumption(
                current = if (readInt() == 0) null else readDouble(),
                date = readString()
            )
        }

        override fun newArray(size: Int): Array<Consumption?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null current writes only the 0 flag and no double, so the reader must check the flag
        // before calling readDouble.
        if (current == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeDouble(current)
        }
        out.writeString(date)
    }
}
