/*
 * Wraps a nullable string behind a private property. It travels through a Parcel as a single
 * string entry.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable

data class SecureString(
    private val value: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    /**
     * This is the only accessor for the private value. It returns null when the wrapper was built
     * from null.
     */
    fun get(): String? {
        return value
    }

    companion object CREATOR : Parcelable.Creator<SecureString> {
        override fun createFromParcel(parcel: Parcel): SecureString {
            return SecureString(parcel)
        }

        override fun newArray(size: Int): Array<SecureString?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes no presence flag. Parcel.writeString accepts null, and the constructor reads the
     * value back with readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
