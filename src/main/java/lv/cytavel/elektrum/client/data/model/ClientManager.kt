/*
 * Holds a client manager's contact details as Gson maps them from JSON; every field except the
 * person id is nullable and wrapped in SecureString.
 */
package lv.cytavel.elektrum.client.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class ClientManager(
	@Expose
	@SerializedName("person_id")
	val personId: String,

	@Expose
	@SerializedName("full_name")
	val fullName: SecureString?,

	@Expose
	@SerializedName("email")
	val email: SecureString?,

	@Expose
	@SerializedName("phone_number")
	val phoneNumber: SecureString?,

	@Expose
	@SerializedName("alt_image_url")
	val imageUrl: SecureString?
)
