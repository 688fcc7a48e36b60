/*
 * Maps languages to text for one piece of content. It is parceled as an entry count followed by
 * pairs of language name and text.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import lv.cytavel.elektrum.common.localization.Language

data class LocalizedString(
    val values: HashMap<Language, String>
) : Parcelable {

    /**
     * Reads the count first, then that many pairs, so a count of 0 gives an empty map. An unknown
     * language name makes valueOf throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { count ->
            HashMap<Language, String>(count).apply {
                repeat(count) {
                    val key = Language.valueOf(parcel.readString()!!)
                    put(key, parcel.readString()!!)
                }
            }
        }
    )

    /**
     * Returns null when no text exists for that language.
     */
    operator fun get(language: Language) = values[language]

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(values.size)
        // HashMap iteration order is not fixed, but the reader puts each pair in by key, so the
        // order does not matter.
        values.entries.forEach {
            parcel.writeString(it.key.name)
            parcel.writeString(it.value)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LocalizedString> {
        override fun createFromParcel(parcel: Parcel): LocalizedString {
            return LocalizedString(parcel)
        }

        override fun newArray(size: Int): Array<LocalizedString?> {
            return arrayOfNulls(size)
        }
    }
}
