/*
 * Describes a menu node as Gson reads it from JSON under each field's serialized name, and lets it
 * pass between Android components as a Parcelable. writeToParcel lays the fields out in
 * declaration order, and createFromParcel reads them back in exactly that order, so the two must
 * always be changed together. Each nullable object, list or map is preceded by an int flag: 0 for
 * null, 1 for present. Nested LocalizedString, Link and Widget values are written by their own
 * writeToParcel and read back through their CREATOR.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.common.localization.Language

data class Node(
        @Expose @SerializedName("id")
        val id: Int,
        @Expose @SerializedName("name")
        val name: LocalizedString?,
        @Expose @SerializedName("icon_url")
        val iconUrl: String?,
        @Expose @SerializedName("order")
        val order: Int,
        @Expose @SerializedName("is_shown_in_menu")
        val shownInMenu: Boolean,
        @Expose @SerializedName("is_accessible_for_unauthorized_users")
        val accessibleForUnauthorizedUsers: Boolean,
        @Expose @SerializedName("link")
        val link: Link?,
        @Expose @SerializedName("widget")
        val widget: Widget?,
        @Expose @SerializedName("locale_visibility")
        val localeVisibility: List<Language>?,
        @Expose @SerializedName("is_visible")
        val visibility: HashMap<VisibilityKey, Boolean>?,
        @Expose @SerializedName("default_widget_button")
        val defaultWidgetButton: LocalizedString?
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        if (name == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            name.writeToParcel(out, flags)
        }
        // writeString accepts null itself, so iconUrl needs no presence flag, and readString
        // returns null for it.
        out.writeString(iconUrl)
        out.writeInt(order)
        // Booleans are stored as 1 or 0 and read back as true for any non-zero int.
        out.writeInt(if (shownInMenu) 1 else 0)
        out.writeInt(if (accessibleForUnauthorizedUsers) 1 else 0)
        if (link == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            link.writeToParcel(out, flags)
        }
        if (widget == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            widget.writeToParcel(out, flags)
        }
        if (localeVisibility == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The list is written as its size followed by each Language's enum name. For example,
            // two entries give 1, 2, name, name.
            out.writeInt(localeVisibility.size)
            localeVisibility.forEach { out.writeString(it.name) }
        }
        if (visibility == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            out.writeInt(visibility.size)
            // Each map entry is a key name followed by a 1/0 value, so the reader does not depend
            // on HashMap iteration order.
            visibility.forEach {
                out.writeString(it.key.name)
                out.writeInt(if (it.value) 1 else 0)
            }
        }
        if (defaultWidgetButton == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            defaultWidgetButton.writeToParcel(out, flags)
        }
    }

    /**
     * Named CREATOR so that the companion is exposed as the static CREATOR field Android looks up
     * when it unparcels a Node.
     */
    companion object CREATOR : Parcelable.Creator<Node> {
        override fun createFromParcel(parcel: Parcel): Node {
            val id = parcel.readInt()
            val localizedName: LocalizedString?
            localizedName = if (parcel.readInt() == 0) {
                null
            } else {
                LocalizedString.CREATOR.createFromParcel(parcel)
            }
            val iconUrl = parcel.readString()
            val order = parcel.readInt()
            val shownInMenu = parcel.readInt() != 0
            val accessibleForUnauthorizedUsers = parcel.readInt() != 0
            val link = if (parcel.readInt() == 0) {
                null
            } else {
                Link.CREATOR.createFromParcel(parcel)
            }
            val widget = if (parcel.readInt() == 0) {
                null
            } else {
                Widget.CREATOR.createFromParcel(parcel)
            }
            val localeVisibility: ArrayList<Language>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<Language>(size).also { array ->
                    repeat(size) {
                        // valueOf throws IllegalArgumentException when a name matches no Language
                        // entry. The !! relies on writeToParcel only writing enum names here,
                        // never null.
                        array.add(Language.valueOf(parcel.readString()!!))
                    }
                }
            }
            val visibility = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The count only sets the initial capacity. The entries come from the key/value
                // pairs written by writeToParcel.
                HashMap<VisibilityKey, Boolean>(size).also { map ->
                    repeat(size) {
                        map[VisibilityKey.valueOf(parcel.readString()!!)] = parcel.readInt() != 0
                    }
                }
            }
            val defaultWidgetButton = if (parcel.readInt() == 0) {
                null
            } else {
                LocalizedString.CREATOR.createFromParcel(parcel)
            }
            // Values are passed by position, so their order must match the primary constructor.
            return Node(id, localizedName, iconUrl, order, shownInMenu, accessibleForUnauthorizedUsers,
                    link, widget, localeVisibility, visibility, defaultWidgetButton)
        }

        override fun newArray(size: Int): Array<Node?> {
            return arrayOfNulls(size)
        }
    }
}
