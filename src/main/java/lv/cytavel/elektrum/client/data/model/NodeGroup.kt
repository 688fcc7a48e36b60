/*
 * Describes a group of menu nodes with its site mode and localized name, mapped from JSON by Gson
 * and passed between Android components as a Parcelable. writeToParcel and createFromParcel share
 * one field order and use 0/1 presence flags for nullable values. Each Node is embedded using
 * Node's own parcel layout.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NodeGroup @JvmOverloads constructor(
        @Expose @SerializedName("id")
        val id: Int,
        @Expose @SerializedName("order")
        val order: Int,
        @Expose @SerializedName("site_mode")
        val siteMode: SiteMode?,
        @Expose @SerializedName("name")
        val name: LocalizedString?,
        @Expose @SerializedName("nodes")
        val nodes: MutableList<Node>? = arrayListOf()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(order)
        if (siteMode == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // SiteMode is stored by enum name and restored with valueOf, which throws when the
            // name is unknown.
            out.writeString(siteMode.name)
        }
        if (name == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            name.writeToParcel(out, flags)
        }
        if (nodes == null)
            out.writeInt(0)
        else {
            out.writeInt(1)
            // The nodes are written as a count followed by each Node inline, so reading must
            // consume exactly that many Node layouts.
            out.writeInt(nodes.size)
            nodes.forEach { it.writeToParcel(out, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<NodeGroup> {
        override fun createFromParcel(parcel: Parcel): NodeGroup {
            val id = parcel.readInt()
            val order = parcel.readInt()
            // Despite its name, siteModeString holds the int presence flag, and the mode name
            // follows only when it is non-zero.
            val siteModeString = parcel.readInt()
            val siteMode = if (siteModeString == 0) {
                null
            } else {
                SiteMode.valueOf(parcel.readString()!!)
            }
            val name = if (parcel.readInt() == 0) {
                null
            } else {
                LocalizedString.CREATOR.createFromParcel(parcel)
            }
            // Stays null when the flag is 0, so a null list comes back as null rather than empty.
            var nodes: MutableList<Node>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                nodes = ArrayList<Node>(size).also { list ->
                    repeat(size) {
                        list.add(Node.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            return NodeGroup(id, order, siteMode, name, nodes)
        }

        override fun newArray(size: Int): Array<NodeGroup?> {
            return arrayOfNulls(size)
        }
    }
}
