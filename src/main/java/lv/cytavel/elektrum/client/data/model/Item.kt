/*
 * Holds one object from the server as Gson reads it from snake_case JSON keys, and lets it travel
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must handle
 * the fields in the same order, because a Parcel is read back strictly in sequence. Each nullable
 * Boolean or object is preceded by an int flag so null can be told apart from a real value.
 * Consumption writes and reads its own part through its CREATOR.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Item(
    @SerializedName("id")
    @Expose(deserialize = true)
    val id             : String,
    @SerializedName("eic")
    @Expose(deserialize = true)
    val eic            : String?,
    @SerializedName("address")
    @Expose(deserialize = true)
    val address        : String?,
    @SerializedName("has_smart_counter")
    @Expose(deserialize = true)
    val hasSmartCounter: Boolean?,
    @SerializedName("has_manual_counter")
    @Expose(deserialize = true)
    val hasManualCounter: Boolean?,
    @SerializedName("consumption")
    @Expose(deserialize = true)
    val consumption    : Consumption?,
    @SerializedName("customer_eic")
    @Expose(deserialize = true)
    val customerEic    : String?
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them, and id uses !! because it is never
     * null. For example, hasSmartCounter=false arrives as the ints 1,0 and is read back as false,
     * while null arrives as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!                                 ,
        parcel.readString()                                   ,
        parcel.readString()                                   ,
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        if (parcel.readInt()==0) null else parcel.readInt()!=0,
        if (parcel.readInt()==0) null else Consumption.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(eic)
        parcel.writeString(address)
        // A lone 0 means null; otherwise 1 is followed by 1 for true or 0 for false, so null and
        // false stay distinct.
        if (hasSmartCounter==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasSmartCounter) 1 else 0)
        }
        if (hasManualCounter==null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasManualCounter) 1 else 0)
        }
        // The nested write must match what Consumption.CREATOR reads in the constructor, or every
        // later field is read out of place.
        if (consumption==null) parcel.writeInt(0)
        else { parcel.writeInt(1); consumption.writeToParcel(parcel, flags) }
        parcel.writeString(customerEic)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item = Item(parcel)

        override fun newArray(size: Int): Array<Item?> = arrayOfNulls(size)
    }
}
