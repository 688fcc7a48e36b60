/*
 * Holds a customer's session state (tokens, ids and flags) and passes it between Android
 * components through a hand-written Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the fields in exactly the same order, with an int presence marker before each nullable
 * SecureString. The companion also builds API request headers from a raw token, a customer id,
 * feature flags and app info.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo

data class Authorization(
    val customerType: CustomerType,
    val token: SecureString?,
    val customerId: String?,
    val userId: String?,
    val webViewToken: SecureString?,
    val enabled: Boolean,
    val syncRequired: Boolean,
    val employeeId: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel,
                               flags: Int) {
        // The enum is stored by name and restored with valueOf, so renaming a CustomerType
        // constant breaks parcels that are already written.
        out.writeString(customerType.name)
        // The 0/1 marker tells the reader whether to call SecureString.CREATOR, since SecureString
        // writes its own data.
        if (token == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            token.writeToParcel(out, flags)
        }
        out.writeString(customerId)
        out.writeString(userId)
        if (webViewToken == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            webViewToken.writeToParcel(out, flags)
        }
        // Booleans are stored as ints, and the reader treats any non-zero value as true.
        out.writeInt(if (enabled) 1 else 0)
        out.writeInt(if (syncRequired) 1 else 0)
        out.writeString(employeeId)
    }

    class Creator : Parcelable.Creator<Authorization> {

        override fun createFromParcel(parcel: Parcel): Authorization {
            // Kotlin evaluates these arguments left to right, which mirrors the write order. A
            // field added on only one side shifts every later read.
            return Authorization(
                CustomerType.valueOf(parcel.readString()!!),
                if (parcel.readInt() == 0) null
                else SecureString.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else SecureString.CREATOR.createFromParcel(parcel),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Authorization?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Authorization> = Creator()

        /**
         * Example: token abc and customer 42, with explicit customer update off, in the employee
         * app, gives Authorization "Bearer abc", X-Customer "42" and X-Employee-App "1". A null
         * token or customer id leaves that header out, so the map can be empty.
         */
        fun toAuthorizationHeaders(token: String?,
                                   customerId: String?,
                                   features: Features,
                                   appInfo: AppInfo): Map<String, String> {

            val headers: MutableMap<String, String> = hashMapOf()

            if (token != null) {
                headers["Authorization"] =
                    String.format("Bearer %s", token)
            }

            // X-Customer is added only while features.updateCustomerExplicitly() returns false.
            if (!features.updateCustomerExplicitly() && customerId != null) {
                headers["X-Customer"] = customerId
            }
            if (appInfo.isEmployeeApp()) {
                headers["X-Employee-App"] = "1"
            }

            return headers
        }
    }
}
