/*
 * Holds one market price alert that Gson fills from JSON and that Android passes between
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must handle the fields in
 * the same order: id, timestamp, value, deliverySecondsBefore, includeVat, powerUnit. Adding or
 * reordering a field means changing both methods together.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MarketPriceAlert(
    @Expose @SerializedName("id") val id: Long,
    @Expose @SerializedName("timestamp") val timestamp: UnixTimestamp?,
    @Expose @SerializedName("value") val value: Double?,
    @Expose @SerializedName("delivery_seconds_before") val deliverySecondsBefore: Int?,
    @Expose @SerializedName("include_vat") val includeVat: Boolean?,
    @Expose @SerializedName("power_unit") val powerUnit: String?,
) : Parcelable {

    // Nullable fields are preceded by a 0/1 presence flag
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(id)
            if (timestamp == null) writeInt(0) else {
                writeInt(1)
                // The timestamp writes itself into the same parcel, and the reader restores it
                // with UnixTimestamp.CREATOR, so both sides must agree.
                timestamp.writeToParcel(this, flags)
            }
            if (value == null) writeInt(0) else {
                writeInt(1)
                writeDouble(value)
            }
            if (deliverySecondsBefore == null) writeInt(0) else {
                writeInt(1)
                writeInt(deliverySecondsBefore)
            }
            if (includeVat == null) writeInt(0) else {
                writeInt(1)
                // The Boolean is stored as the int 1 or 0 and read back as readInt() != 0.
                writeInt(if (includeVat) 1 else 0)
            }
            // writeString accepts null itself, so powerUnit needs no presence flag.
            writeString(powerUnit)
        }
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<MarketPriceAlert> {
        override fun createFromParcel(parcel: Parcel): MarketPriceAlert {
            // Kotlin evaluates these arguments left to right, so the reads follow the write order;
            // for a null value only the 0 flag is read and readDouble is skipped.
            return MarketPriceAlert(
                parcel.readLong(),
                if (parcel.readInt() == 0) null else UnixTimestamp.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MarketPriceAlert?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<MarketPriceAlert> = Creator()
    }
}
