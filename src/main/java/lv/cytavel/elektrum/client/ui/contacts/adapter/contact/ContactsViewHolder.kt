/*
 * Fills one contact row from a Contact in the currently selected language and routes taps to that
 * contact's action. updateAppearance stores the contact in the row layout's tag, and onClick reads
 * it back from there, so a tap only works after a bind. Text views with null or blank text are
 * hidden. The icon is loaded, tinted white and given a button background.
 */
package lv.cytavel.elektrum.client.ui.contacts.adapter.contact

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Contact
import lv.cytavel.elektrum.client.data.model.open
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemContactBinding
import lv.cytavel.elektrum.setOnSingleClickListener

internal class ContactsViewHolder(
    itemView: View,
    private val appInfo: AppInfo,
    private val device: Device,
    private val features: Features,
    private val localization: Localization,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Created once per holder and reused across every rebind.
     */
    private val contactBinding = ClientItemContactBinding.bind(itemView)

    fun updateAppearance(contact: Contact) {

        // init
        contactBinding.contactsLinearLayout.tag = contact
        // Re-set on each bind; onClick casts the tag set just above back to Contact.
        contactBinding.contactsLinearLayout.setOnSingleClickListener { view -> onClick(view) }

        // language
        val selectedLanguage = localization.selectedLanguage!!

        // content
        contactBinding.contactsTitleTextView.apply {
            // A missing name map, or no entry for the language, gives null text.
            text = contact.name?.get(selectedLanguage)
            // Hides the view for null, empty or whitespace-only text, such as "  ".
            isGone = text?.isBlank() ?: true
        }
        contactBinding.contactsSubtitleTextView.apply {
            // Windows line breaks are normalised, so "a\r\nb" becomes "a\nb".
            val subtitle = contact.description?.get(selectedLanguage)
                ?.replace("\r\n", "\n")
            text = subtitle
            isGone = text?.isBlank() ?: true
        }
        contactBinding.contactsContactTextView.apply {
            // No text is assigned to this view or the next, so their visibility follows whatever
            // text they already hold.
            isGone = text?.isBlank() ?: true
        }
        contactBinding.contactsInfoTextView.apply {
            isGone = text?.isBlank() ?: true
        }
        contactBinding.contactsIconImageView.apply {
            // The icon is tinted white after loading, whatever colours the image has.
            imageLoader.load(contact.iconImageUrl, this, ImageLoader.LoadType.CENTER_INSIDE)

            val tintListColor = R.color.client_white
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(itemView.context.getColor(tintListColor))
            )

            val drawableBackground = R.drawable.client_shape_button
            background = AppCompatResources.getDrawable(itemView.context, drawableBackground)
        }
    }

    /**
     * Does nothing when the contact has no action. Otherwise it opens the action type with the
     * value for the selected language, or with an empty string when there is none. It throws if no
     * language is selected.
     */
    fun onClick(v: View) {
        val action = (v.tag as Contact).action
        if (action != null) {
            val selectedLanguage = localization.selectedLanguage!!
            action.type.open(v.context, action.value?.get(selectedLanguage) ?: "")
        }
    }

}
