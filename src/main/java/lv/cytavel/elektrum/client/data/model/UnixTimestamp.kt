/*
 * Parcelable wrapper for a Unix time in seconds that also gives it in milliseconds; it parcels as
 * a single long, which CREATOR reads back into a new instance.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable

class UnixTimestamp(private val seconds: Long) : Parcelable {
    fun seconds() = seconds

    /**
     * Seconds times 1000, e.g. 1500 gives 1500000; very large values overflow Long.
     */
    fun ms() = seconds * 1000

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(seconds)
    }

    companion object CREATOR : Parcelable.Creator<UnixTimestamp> {
        override fun createFromParcel(parcel: Parcel): UnixTimestamp {
            return UnixTimestamp(parcel.readLong())
        }

        override fun newArray(size: Int): Array<UnixTimestamp?> {
            return arrayOfNulls(size)
        }
    }
}
