/*
 * Holds one campaign record that Gson maps from snake_case JSON fields marked @Expose, and passes
 * it between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * stay in lockstep. Each nullable field is written as a presence int (0 absent, 1 present) and
 * then its value, and the reader takes the same sequence in the same order. LocalizedString and
 * Scale values use their own writeToParcel and CREATOR, so their formats must match too. Adding or
 * reordering a field means changing both sides the same way.
 */
package lv.cytavel.elektrum.client.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import lv.cytavel.elektrum.common.localization.Language

data class Campaign(
	@Expose
	@SerializedName("id")
	val id: Int,

	@Expose
	@SerializedName("active")
	val active: Boolean?,

	@Expose
	@SerializedName("starts_at")
	val startsAt: String?,

	@Expose
	@SerializedName("ends_at")
	val endsAt: String?,

	@Expose
	@SerializedName("show_for_private")
	val showForPrivate: Boolean?,

	@Expose
	@SerializedName("show_for_business")
	val showForBusiness: Boolean?,

	@Expose
	@SerializedName("show_in_home")
	val showInHome: Boolean?,

	@Expose
	@SerializedName("show_in_mobile_nodes")
	val showInMobileNodes: List<Int>?,

	@Expose
	@SerializedName("visible")
	val visibility: HashMap<Language, Boolean>?,

	@Expose
	@SerializedName("title")
	val title: LocalizedString?,

	@Expose
	@SerializedName("description")
	val description: LocalizedString?,

	@Expose
	@SerializedName("explanation")
	val explanation: LocalizedString?,

	@Expose
	@SerializedName("scale_min_text")
	val scaleMinText: LocalizedString?,

	@Expose
	@SerializedName("scale_max_text")
	val scaleMaxText: LocalizedString?,

	@Expose
	@SerializedName("scales")
	val scales: List<Scale>?,

	@Expose
	@SerializedName("comment_placeholder")
	val commentPlaceholder: LocalizedString?,

	@Expose
	@SerializedName("new_user_min_day_count")
	val newUserMinDayCount: Int?

) : Parcelable {

	/**
	 * Returns 0 because no field is a file descriptor.
	 */
	override fun describeContents(): Int = 0

	override fun writeToParcel(parcel: Parcel, flag: Int) {
		parcel.apply {
			writeInt(id)

			// A nullable Boolean takes two ints, the presence flag and then 1 or 0. For example,
			// active=false writes 1,0, while null writes only 0.
			if (active == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (active) 1 else 0)
			}

			// writeString can write null itself, so these two strings need no presence flag, and
			// the reader uses readString in the same slot.
			writeString(startsAt)
			writeString(endsAt)

			if (showForPrivate == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (showForPrivate) 1 else 0)
			}

			if (showForBusiness == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (showForBusiness) 1 else 0)
			}

			if (showInHome == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (showInHome) 1 else 0)
			}

			if (showInMobileNodes == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// A list is written as the flag, the size, then each element. For example, [3, 7]
				// writes 1, 2, 3, 7.
				writeInt(showInMobileNodes.size)
				showInMobileNodes.forEach { writeInt(it) }
			}

			if (visibility == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(visibility.size)
				visibility.forEach {
					// Each key is stored by its enum name and rebuilt with Language.valueOf, which
					// throws if that name is not a current Language constant.
					writeString(it.key.name)
					writeInt(if (it.value) 1 else 0)
				}
			}

			if (title == null) {
				writeInt(0)
			} else {
				writeInt(1)
				// The nested value writes its own fields right after the flag, and
				// LocalizedString.CREATOR reads them back at the same point.
				title.writeToParcel(parcel, flag)
			}

			if (description == null) {
				writeInt(0)
			} else {
				writeInt(1)
				description.writeToParcel(parcel, flag)
			}

			if (explanation == null) {
				writeInt(0)
			} else {
				writeInt(1)
				explanation.writeToParcel(parcel, flag)
			}

			if (scaleMinText == null) {
				writeInt(0)
			} else {
				writeInt(1)
				scaleMinText.writeToParcel(parcel, flag)
			}

			if (scaleMaxText == null) {
				writeInt(0)
			} else {
				writeInt(1)
				scaleMaxText.writeToParcel(parcel, flag)
			}

			if (this@Campaign.scales == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(this@Campaign.scales.size)
				// Each Scale follows the count directly, so the reader must call Scale.CREATOR
				// exactly size times.
				this@Campaign.scales.forEach { it.writeToParcel(parcel, flag) }
			}

			if (commentPlaceholder == null) {
				writeInt(0)
			} else {
				writeInt(1)
				commentPlaceholder.writeToParcel(parcel, flag)
			}

			if (newUserMinDayCount == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(newUserMinDayCount)
			}
		}
	}

	/**
	 * Named arguments are evaluated in the order they appear in the call, so this argument order,
	 * not the constructor's parameter order, sets the read order, and it must match writeToParcel.
	 */
	class Creator : Parcelable.Creator<Campaign> {
		override fun createFromParcel(parcel: Parcel): Campaign {
			parcel.apply {
				return Campaign(
					id = readInt(),
					active = if (readInt() == 0) null else readInt() != 0,
					startsAt = readString(),
					endsAt = readString(),
					showForPrivate = if (readInt() == 0) null else readInt() != 0,
					showForBusiness = if (readInt() == 0) null else readInt() != 0,
					showInHome = if (readInt() == 0) null else readInt() != 0,
					showInMobileNodes = if (readInt() == 0) {
						null
					} else {
						val size = readInt()
						ArrayList<Int>(size).apply {
							for (i in 0 until size) {
								add(readInt())
							}
						}
					},
					visibility = if (readInt() == 0) {
						null
					} else {
						val size = readInt()
						HashMap<Language, Boolean>(size).apply {
							for (i in 0 until size) {
								// The writer never writes a null name here. A misaligned read
								// therefore fails at !! or at valueOf instead of producing a wrong
								// key.
								val key = Language.valueOf(readString()!!)
								val value = readInt() != 0
								put(key, value)
							}
						}
					},
					title = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
					description = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
					explanation = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
					scaleMinText = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
					scaleMaxText = if (readInt() == 0) null else LocalizedString.CREATOR.createFromParcel(parcel),
					scales = if (readInt() == 0) {
						null
					} else {
						val size = readInt()
						ArrayList<Scale>(size).apply {
							for (i in 0 until size) {
								add(Scale.CREATOR.createFromParcel(parcel))
							}
						}
					},
					commentPlaceholder = if (readInt() == 0) {
						null
					} else {
						LocalizedString.CREATOR.createFromParcel(parcel)
					},
					newUserMinDayCount = if (readInt() == 0) null else readInt()
				)
			}
		}

		/**
		 * Android calls this to allocate arrays of Campaign when it unparcels them.
		 */
		override fun newArray(size: Int): Array<Campaign?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Campaign> = Creator()
	}
}
