/*
 * Contract holds one contract's server data (access flags, product flags, barometer, consumption,
 * invoice forecast, solar data and nested objects) and carries it through an Android Parcel. Gson
 * fills it through the @Expose and @SerializedName keys. writeToParcel writes the fields in one
 * fixed order and Creator.createFromParcel reads them back in that same order, so any added,
 * removed or reordered field must change both in step. Each nullable value is preceded by an int
 * marker, 0 for null and 1 for present, and lists also carry their size.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Contract @JvmOverloads constructor(
        @Expose @SerializedName("id") val id: String,
        @Expose @SerializedName("address") val address: SecureString?,
        @Expose @SerializedName("has_reading_access") val hasReadingAccess: Boolean,
        @Expose @SerializedName("has_bill_access") val hasBillAccess: Boolean,
        @Expose @SerializedName("has_gas_object") val hasGasObject: Boolean,
        @Expose @SerializedName("has_electricity_object") val hasElectricityObject: Boolean,
        @Expose @SerializedName("has_smart_counters") val hasSmartCounters: Boolean,
        @Expose @SerializedName("has_balanced_bill") val hasBalancedBill: Boolean,
        @Expose @SerializedName("has_manual_counters") val hasManualCounters: Boolean,
        @Expose @SerializedName("has_smart_gas_counters") val hasSmartGasCounters: Boolean,
        @Expose @SerializedName("has_manual_gas_counters") val hasManualGasCounters: Boolean,
        @Expose @SerializedName("has_proposal") val hasProposal: Boolean,
        @Expose @SerializedName("has_contract_access") val hasContractAccess: Boolean,
        @Suppress("DEPRECATION")
        @Deprecated(message = "Use barometer color") @Expose @SerializedName("balanced_bill_barometer") val equalisedLevel: EqualisedLevel?,
        @Expose @SerializedName("barometer_color") val barometerColor: BarometerColor?,
        @Suppress("DEPRECATION")
        @Deprecated(message = "For smart count consumption smart_counter_consumptions column must be used") @Expose @SerializedName("smart_current_consumption") val smartCounterConsumption: SmartCounterConsumption?,
        @Suppress("DEPRECATION")
        @Deprecated(message = "Every object is under items") @Expose @SerializedName("smart_counter_consumptions") val smartCounterConsumptions: List<SmartCounterConsumption>?,
        @Expose @SerializedName("has_discount") val hasDiscount: Boolean,
        @Expose @SerializedName("has_solar_park") val hasSolarPark: Boolean,
        @Suppress("DEPRECATION")
        @Deprecated(message = "Use this property from customer") @Expose @SerializedName("can_sign_solar_park_contract") val canSignSolarParkContract: Boolean,
        @Expose @SerializedName("customer_class") val customerClass: CustomerClass?,
        @Expose @SerializedName("invoice_prognosis_day") val invoicePrognosisDay: Int?,
        @Expose @SerializedName("invoice_estimate") val invoiceEstimate: Double?,
        @Expose @SerializedName("has_solar_monitoring") val hasSolarMonitoring: Boolean,
        @Expose @SerializedName("solar_installations") val solarInstallations: List<SolarInstallation>?,
        @Expose @SerializedName("is_neto") val neto: Boolean,
        @Expose @SerializedName("objects") val items: List<Item>? = ArrayList(),
) : Parcelable {

    // Booleans are written as 1 or 0, and the reader treats any nonzero int as true. Nested types
    // such as SecureString, SmartCounterConsumption, SolarInstallation and Item write themselves
    // inline into the same parcel, so their own layouts become part of this one.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // For a null address only the 0 marker is written. The reader sees 0, returns null and
        // consumes nothing more, so the next int it reads is hasReadingAccess.
        if (address == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            address.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (hasReadingAccess) 1 else 0)
        parcel.writeInt(if (hasBillAccess) 1 else 0)
        parcel.writeInt(if (hasGasObject) 1 else 0)
        parcel.writeInt(if (hasElectricityObject) 1 else 0)
        parcel.writeInt(if (hasSmartCounters) 1 else 0)
        parcel.writeInt(if (hasBalancedBill) 1 else 0)
        parcel.writeInt(if (hasManualCounters) 1 else 0)
        parcel.writeInt(if (hasSmartGasCounters) 1 else 0)
        parcel.writeInt(if (hasManualGasCounters) 1 else 0)
        parcel.writeInt(if (hasProposal) 1 else 0)
        parcel.writeInt(if (hasContractAccess) 1 else 0)
        // Enums are stored by constant name and restored with valueOf. A name that is not a
        // constant of the enum makes valueOf throw IllegalArgumentException.
        if (equalisedLevel == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(equalisedLevel.name)
        }
        if (barometerColor == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(barometerColor.name)
        }
        if (smartCounterConsumption == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            smartCounterConsumption.writeToParcel(parcel, flags)
        }
        // A list is laid out as marker, size, then elements. Two consumptions give 1, 2, element,
        // element. An empty list gives 1, 0, which the reader keeps apart from null, written as a
        // lone 0.
        if (smartCounterConsumptions == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(smartCounterConsumptions.size)
            smartCounterConsumptions.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeInt(if (hasSolarPark) 1 else 0)
        parcel.writeInt(if (canSignSolarParkContract) 1 else 0)
        if (customerClass == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(customerClass.name)
        }
        // The marker keeps a missing prognosis day apart from a real day value of 0. A present day
        // of 15 is written as 1 followed by 15.
        if(invoicePrognosisDay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(invoicePrognosisDay)
        }
        // The estimate is read back with readDouble only when the preceding marker is nonzero.
        if(invoiceEstimate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(invoiceEstimate)
        }
        parcel.writeInt(if (hasSolarMonitoring) 1 else 0)
        if (solarInstallations == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(solarInstallations.size)
            solarInstallations.forEach { it.writeToParcel(parcel, flags) }
        }
        // neto sits between solarInstallations and items in the layout, and the Creator reads it
        // at the same position.
        parcel.writeInt(if(neto) 1 else 0)
        // When items is null, only the 0 marker is written. The reader then returns null rather
        // than an empty list, so the constructor default is not applied on that path.
        if (items == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            items.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    // Returning 0 declares that no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Creator reads each constructor argument straight from the parcel in argument order. id uses
    // readString()!!, so a parcel whose id slot holds null fails with a NullPointerException.
    // List(n) { ... } calls the element creator n times in sequence, consuming the elements in the
    // order they were written.
    class Creator : Parcelable.Creator<Contract> {
        // Reads the fields in the same order as writeToParcel writes them
        override fun createFromParcel(parcel: Parcel): Contract = Contract(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else SecureString.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else EqualisedLevel.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else BarometerColor.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else SmartCounterConsumption.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SmartCounterConsumption.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else CustomerClass.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { SolarInstallation.CREATOR.createFromParcel(parcel) },
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else List(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
        )

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<Contract?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Contract> = Creator()
    }
}
