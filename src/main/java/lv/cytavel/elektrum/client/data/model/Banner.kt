/*
 * Banner is a promotional banner model that Gson fills from JSON, with visibility rules by user
 * type, segment, locale and schedule. It also implements Parcelable by hand so it can travel
 * through an Android Parcel. writeToParcel writes the fields in a fixed order, and the private
 * constructor reads them back in exactly that order. Each nullable object is preceded by an int
 * flag, so any change to one side must be mirrored in the other.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Banner(
        @Expose @SerializedName("id") val id: Int,
        @Expose @SerializedName("type") val type: Link.Type?,
        @Expose @SerializedName("order") val order: Int,

        @Expose @SerializedName("starts_at") val startsAt: String?,
        @Expose @SerializedName("ends_at") val endsAt: String?,

        @Expose @SerializedName("is_visible") val isVisible: Boolean,
        @Expose @SerializedName("is_visible_only_for_authorized_users") val isVisibleForAuthorisedOnly: Boolean,
        @Expose @SerializedName("is_visible_in_home") val isVisibleInHome: Boolean,
        @Expose @SerializedName("is_visible_in_private") val isVisibleInPrivate: Boolean,
        @Expose @SerializedName("is_visible_in_business") val isVisibleInBusiness: Boolean,

        @Expose @SerializedName("locale_visibility") val localeVisibility: List<String>?,

        @Expose @SerializedName("image_url") val imageUrl: LocalizedString?,
        @Expose @SerializedName("reference") val reference: LocalizedString?,
        @Expose @SerializedName("position") val position: Position?,
        @Expose @SerializedName("is_visible_in_mobile_nodes") val visibleInMobileNodes: List<Int>?
) : Parcelable {

        /**
         * Reads fields in writeToParcel's order. For each nullable value, a flag of 0 yields null
         * and skips the payload; otherwise the payload follows the flag.
         */
        private constructor(parcel: Parcel) : this(
                id = parcel.readInt(),
                type = if (parcel.readInt() == 0) null else Link.Type.valueOf(parcel.readString()!!),
                order = parcel.readInt(),
                startsAt = parcel.readString(),
                endsAt = parcel.readString(),
                isVisible = parcel.readInt() != 0,
                isVisibleForAuthorisedOnly = parcel.readInt() != 0,
                isVisibleInHome = parcel.readInt() != 0,
                isVisibleInPrivate = parcel.readInt() != 0,
                isVisibleInBusiness = parcel.readInt() != 0,
                localeVisibility = parcel.createStringArrayList(),
                imageUrl = if (parcel.readInt() == 0) null else
                        LocalizedString.CREATOR.createFromParcel(parcel),
                reference = if (parcel.readInt() == 0) null else
                        LocalizedString.CREATOR.createFromParcel(parcel),
                position = if (parcel.readInt() == 0) null else
                        Position.valueOf(parcel.readString()!!),
                visibleInMobileNodes = if (parcel.readInt() == 0) { null } else {
                        // The list is read as a size followed by that many ints. For example, a
                        // flag of 1, a size of 2, then 3 and 7 give the list [3, 7].
                        val count = parcel.readInt()
                        MutableList(count) { parcel.readInt() }
                }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(id)

                // This presence flag lets the reader know whether a name string follows.
                parcel.writeInt(if (type == null) 0 else 1)
                if (type != null) {
                        parcel.writeString(type.name)
                }

                parcel.writeInt(order)
                // Parcel.writeString accepts null and readString returns it, so startsAt and
                // endsAt need no separate flag.
                parcel.writeString(startsAt)
                parcel.writeString(endsAt)

                // Booleans are stored as ints 1 or 0. The reader treats any nonzero value as true.
                parcel.writeInt(if (isVisible) 1 else 0)
                parcel.writeInt(if (isVisibleForAuthorisedOnly) 1 else 0)
                parcel.writeInt(if (isVisibleInHome) 1 else 0)
                parcel.writeInt(if (isVisibleInPrivate) 1 else 0)
                parcel.writeInt(if (isVisibleInBusiness) 1 else 0)

                // writeStringList records null by itself, and createStringArrayList on the read
                // side returns null in that case.
                parcel.writeStringList(localeVisibility)
                parcel.writeInt(if (imageUrl == null) 0 else 1)
                if (imageUrl != null) {
                        // The nested LocalizedString writes its own fields inline here. The
                        // constructor reads them back through LocalizedString.CREATOR.
                        imageUrl.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (reference == null) 0 else 1)
                if (reference != null) {
                        reference.writeToParcel(parcel, flags)
                }
                parcel.writeInt(if (position == null) 0 else 1)
                if (position != null) {
                        parcel.writeString(position.name)
                }
                // Layout is flag, size, then each element. A null list writes only 0, and an empty
                // list writes 1 and then 0.
                parcel.writeInt(if (visibleInMobileNodes == null) 0 else 1)
                if (visibleInMobileNodes != null) {
                        parcel.writeInt(visibleInMobileNodes.size)
                        for (value in visibleInMobileNodes) {
                                parcel.writeInt(value)
                        }
                }
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int {
                return 0
        }

        /**
         * The Android framework looks up this companion by the name CREATOR to rebuild Banner
         * instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<Banner> {
                override fun createFromParcel(parcel: Parcel): Banner {
                        return Banner(parcel)
                }

                /**
                 * Returns an array of the requested size filled with nulls, which the framework
                 * then populates.
                 */
                override fun newArray(size: Int): Array<Banner?> {
                        return arrayOfNulls(size)
                }
        }
}
