/*
 * Pairs a consumption Granularity with a time in milliseconds and makes it Parcelable so it can be
 * stored in a Bundle. writeToParcel writes the enum name and then the long, and createFromParcel
 * reads them back in that same order.
 */
package lv.cytavel.elektrum.client.ui.consumption

import android.os.Parcel
import android.os.Parcelable
import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract.Granularity

data class ConsumptionDatetimeOption(val granularity: Granularity, val timeMs: Long) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(granularity.name)
        dest.writeLong(timeMs)
    }

    companion object CREATOR : Parcelable.Creator<ConsumptionDatetimeOption> {

        override fun createFromParcel(source: Parcel): ConsumptionDatetimeOption {
            // The enum is rebuilt by name, so the read fails if the parcel holds a null string or
            // a name that is not a Granularity constant.
            return ConsumptionDatetimeOption(granularity = Granularity.valueOf(source.readString()!!), timeMs = source.readLong())
        }

        override fun newArray(size: Int): Array<ConsumptionDatetimeOption?> = arrayOfNulls(size)

    }

}
