/*
 * Models one consent entry: Gson fills it from JSON using the serialized key names, and it travels
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must use
 * the same field order: code, title, intro description, description, status, required. Each
 * nullable field other than code is preceded by an int flag, 0 for null and 1 for a value that
 * follows. The companion's integer constants are the expected status values.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.R

data class Consent(
    @Expose @SerializedName("code")
    val code: String?,

    @Expose @SerializedName("title")
    val title: LocalizedString?,

    @Expose @SerializedName("intro_description")
    val introDescription: LocalizedString?,

    @Expose @SerializedName("description")
    val description: LocalizedString?,

    @Expose @SerializedName("status")
    val status: Int?,

    @Expose @SerializedName("is_required")
    val required: Boolean?,
) : Parcelable {

    /**
     * Pairs a consent code string with a drawable resource id, so a consent can be shown with an
     * icon.
     */
    enum class Icon constructor(
        val code: String,
        @DrawableRes
        val iconResId: Int
    ) {
        DISCOUNT("CM-IPPP", R.drawable.client_vector_customer_consent_discount),
        INSURANCE("CM-KLAPT", R.drawable.client_vector_customer_consent_survey),
        SURVEYS("CM-INSCA", R.drawable.client_vector_customer_consent_insurance)
    }

    companion object {
        /**
         * A null status is distinct from UNKNOWN, because null is parceled by its own 0 flag with
         * no status int after it.
         */
        const val UNKNOWN = 0
        const val NOT_ALLOWED = 1
        const val ALLOWED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<Consent> = Creator()
    }

    class Creator : Parcelable.Creator<Consent> {
        override fun createFromParcel(parcel: Parcel): Consent = with(parcel) {
            // Reads in the exact order writeToParcel writes. For example, a 0 flag for title skips
            // straight to the introDescription flag, because no LocalizedString data was written.
            Consent(
                code = readString(),
                title = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(this),
                introDescription = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(this),
                description = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(this),
                status = if (readInt() == 0) null else readInt(),
                required = if (readInt() == 0) null else readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Consent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        if (title == null) out.writeInt(0) else {
            out.writeInt(1)
            title.writeToParcel(out, flags)
        }
        if (introDescription == null) out.writeInt(0) else {
            out.writeInt(1)
            introDescription.writeToParcel(out, flags)
        }
        if (description == null) out.writeInt(0) else {
            out.writeInt(1)
            description.writeToParcel(out, flags)
        }
        if (status == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(status)
        }
        if (required == null) out.writeInt(0) else {
            out.writeInt(1)
            // After its presence flag the Boolean is stored as int 1 or 0, so false takes two
            // ints: 1, then 0.
            out.writeInt(if (required) 1 else 0)
        }
    }
}
