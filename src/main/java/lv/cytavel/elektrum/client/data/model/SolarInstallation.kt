/*
 * Holds a solar installation's localized status and lifecycle plus a numeric lifecycle index. It
 * moves through a Parcel as a flag-then-value pair for each nullable LocalizedString, followed by
 * the plain index. The constructor and writeToParcel must agree on this order.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class SolarInstallation(
    @Expose
    @SerializedName("status")
    val status: LocalizedString?,

    @Expose
    @SerializedName("lifecycle")
    val lifecycle: LocalizedString?,

    @Expose
    @SerializedName("lifecycle_index")
    val lifecycleIndex: Int
) : Parcelable {
    /**
     * A nonzero flag makes takeIf pass the value to let, which parses a LocalizedString from the
     * parcel. A zero flag yields null and skips that parse. Arguments run in order, so the index
     * is read last.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().takeIf { it != 0 }?.let { LocalizedString.CREATOR.createFromParcel(parcel) },
        parcel.readInt().takeIf { it != 0 }?.let { LocalizedString.CREATOR.createFromParcel(parcel) },
        parcel.readInt()
    )

    companion object CREATOR : Parcelable.Creator<SolarInstallation> {
        override fun createFromParcel(parcel: Parcel): SolarInstallation {
            return SolarInstallation(parcel)
        }

        override fun newArray(size: Int): Array<SolarInstallation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each LocalizedString writes its own fields right after its 1 flag. lifecycleIndex cannot be
     * null, so it goes last with no flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            status.writeToParcel(parcel, flags)
        }
        if (lifecycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            lifecycle.writeToParcel(parcel, flags)
        }
        parcel.writeInt(lifecycleIndex)
    }
}
