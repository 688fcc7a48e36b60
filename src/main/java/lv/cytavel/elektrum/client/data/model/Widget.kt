/*
 * Gson-mapped description of one widget entry (localized name, enabled and default flags, type,
 * order, frame colour) that can also be passed as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel form a matched pair: fields are written and read in the same fixed
 * order, and an int marker is placed in front of each nullable object field.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Locale

data class Widget(
      @Expose
      @SerializedName("name")
      val name: LocalizedString?,

      @Expose
      @SerializedName("enabled")
      val enabled: Boolean,

      @Expose
      @SerializedName("is_default")
      val primary: Boolean,

      @Expose
      @SerializedName("type")
      val type: Type?,

      @Expose
      @SerializedName("order")
      val order: Int,

      @Expose
      @SerializedName("frame_color")
      val frameColor: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A 1/0 marker precedes name so the reader knows whether a LocalizedString follows; the name
     * then writes its own fields into the same parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (name != null) {
            parcel.writeInt(1)
            name.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(if (primary) 1 else 0)
        if (type != null) {
            parcel.writeInt(1)
            // Stores the uppercase constant name rather than toString(), because the reader
            // restores it with Type.valueOf, which would reject the lowercase form.
            parcel.writeString(type.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(order)
        // frameColor needs no marker, since writeString records null itself.
        parcel.writeString(frameColor)
    }

    enum class Type {
        BASIC,
        EQUALISED,
        SMART,
        ELECTRICITY_MAIN,
        GAS_MAIN,
        INVOICES_MAIN,
        CONSUMPTION,
        EXCHANGE,
        EUP,
        VOUCHERS,
        ESHOP,
        ENERGO_PULSE,
        VIP_CONSULTANT,
        ELECTRICITY_SECONDARY,
        GAS_SECONDARY,
        INVOICES_SECONDARY,
        BANNER,
        AGREEMENTS,
        NEW_AGREEMENT_SECTION,
        NEW_AGREEMENT_WIDGET,
        NEW_GAS_AGREEMENT_WIDGET,
        ADD_OBJECT,
        NEW_SOLAR_CONTRACT,
        SOLAR_CONTRACT,
        DISCOUNT_HISTORY,
        INVITE_CODE,
        CHANGE_PRODUCT,
        ELECTRICITY_NO_AGREEMENT,
        GAS_NO_AGREEMENT,
        HISTORY_ELECTRICITY,
        HISTORY_GAS,
        CONSUMPTION_GAS,
        SUBMISSION_FORMS,
        SOLAR_MONITORING,
        SOLAR_STATUS,
        VIP_CONSULTANT_EE,
        COMING_SOON,
        SOLAR_AGREEMENT_CYCLE,
        DEFAULT_CONCLUDE_AGREEMENT,
        INSURANCE_BIG_LT,
        INSURANCE_SMALL_LT_UNAUTHORISED,
        INSURANCE_SMALL_LT_AUTHORISED,
        APP_ALERT,
        CONSUMPTION_WEB,
        BASKET_PAYMENT;

        /**
         * Lowercases the constant name, e.g. ELECTRICITY_MAIN gives "electricity_main".
         */
        override fun toString(): String {
            return name.lowercase(Locale.ROOT)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Widget> = object : Parcelable.Creator<Widget> {
            override fun createFromParcel(parcel: Parcel): Widget {
                // Reads must follow the write order exactly, because any mismatch shifts every
                // later field.
                val name = if (parcel.readInt() == 0) null else
                    LocalizedString.CREATOR.createFromParcel(parcel)
                val enabled = parcel.readInt() != 0
                val primary = parcel.readInt() != 0
                // valueOf throws IllegalArgumentException if the stored name matches no constant.
                val type = if (parcel.readInt() == 0) null else Type.valueOf(parcel.readString()!!)
                val order = parcel.readInt()
                val frameColor = parcel.readString()

                return Widget(name, enabled, primary, type, order, frameColor)
            }

            override fun newArray(size: Int): Array<Widget?> {
                return arrayOfNulls(size)
            }
        }
    }
}
