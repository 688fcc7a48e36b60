/*
 * Binds one contact row and turns a tap on it into an outgoing action. updateAppearance stores the
 * Contact as the row's tag, fills the texts, hides any that resolve to blank, and styles the icon.
 * onClick reads that tag back, so updateAppearance must run before any tap. A damage tap in Latvia
 * opens the report screen. Other taps ask createAction for a dial, email or WhatsApp action and
 * start it only when it resolves. Subtitle font and color change only when the country is EE.
 */
package lv.cytavel.elektrum.client.ui.contacts.adapter

import android.content.ActivityNotFoundException
import android.content.res.ColorStateList
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.action.Action
import lv.cytavel.elektrum.client.action.DialAction
import lv.cytavel.elektrum.client.action.EmailAction
import lv.cytavel.elektrum.client.action.WhatsappAction
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.contacts.Contact
import lv.cytavel.elektrum.client.ui.report.ReportActivity
import lv.cytavel.elektrum.common.localization.Country
import lv.cytavel.elektrum.databinding.ClientItemContactBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ContactsViewHolder(
    itemView: View,
    private val appInfo: AppInfo,
    private val device: Device,
    private val features: Features
) : ViewHolder(itemView) {

    /**
     * Bound once per holder and reused on every rebind, so each bind must reset every field it
     * styles.
     */
    private val contactBinding = ClientItemContactBinding.bind(itemView)

    fun updateAppearance(contact: Contact) {
        contactBinding.contactsLinearLayout.apply {
            // The tag is the only link from the click back to the contact; onClick casts it
            // without a check.
            tag = contact
            setOnSingleClickListener { v -> onClick(v) }
        }
        contactBinding.contactsTitleTextView.apply {
            setText(contact.titleResId)
            // Blank resource text removes the view with GONE instead of leaving an empty gap.
            visibility = if (text.isBlank()) View.GONE else View.VISIBLE
            typeface = ResourcesCompat.getFont(context, contact.fontResId)
        }
        contactBinding.contactsSubtitleTextView.apply {
            setText(contact.subtitleResId)
            visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        }
        updateSubtitleAppearance(contact)
        contactBinding.contactsContactTextView.apply {
            setText(contact.contactResId)
            visibility = if (text.isBlank()) View.GONE else View.VISIBLE
        }
        contactBinding.contactsInfoTextView.apply {
            setText(contact.infoResId)
            visibility = if (text.isNotBlank()) View.VISIBLE else View.GONE
        }
        contactBinding.contactsIconImageView.apply {
            // WhatsApp keeps its own icon colors and gets no button background. Every other
            // contact gets a white tint over client_shape_button. Both values are set on every
            // bind, so a reused holder never keeps the previous row's style.
            val tintColor = if (contact == Contact.WHATSAPP) {
                null
            } else {
                ColorStateList.valueOf(context.getColor(R.color.client_white))
            }
            ImageViewCompat.setImageTintList(this, tintColor)
            background = if (contact == Contact.WHATSAPP) {
                null
            } else {
                AppCompatResources.getDrawable(context, R.drawable.client_shape_button)
            }
            setImageDrawable(AppCompatResources.getDrawable(context, contact.iconResId))
        }
    }

    fun onClick(v: View) {
        when (val contact = v.tag as Contact) {
            Contact.DAMAGE -> {
                // Only DAMAGE in LV skips createAction. In other countries, DAMAGE reaches
                // createAction, which has no branch for it and returns null, so the tap does
                // nothing.
                when (features.country) {
                    Country.LV -> {
                        v.context.startActivity(ReportActivity.newIntent(v.context))
                    }
                    else -> {
                        createAction(contact)?.run {
                            // Unresolvable actions are skipped. If start still throws
                            // ActivityNotFoundException, it is swallowed and the tap has no
                            // effect.
                            if (isResolvable) {
                                try {
                                    start()
                                } catch (ex: ActivityNotFoundException) {
                                    // Do nothing.
                                }
                            }
                        }
                    }
                }
            }
            else -> {
                createAction(contact)?.run {
                    if (isResolvable) {
                        try {
                            start()
                        } catch (ex: ActivityNotFoundException) {
                            // Do nothing.
                        }
                    }
                }
            }
        }
    }

    private fun createAction(contact: Contact): Action? {
        val context = itemView.context
        // The contactResId text is read before the branch for every contact. It serves as the
        // number for dial and WhatsApp actions and as the address for email.
        val phoneNumber = context.getString(contact.contactResId)
        return when (contact) {
            Contact.GAS -> {
                DialAction(context, phoneNumber)
            }
            Contact.CLIENT_SERVICE_PRIVATE,
            Contact.CLIENT_SERVICE_BUSINESS -> {
                DialAction(context, phoneNumber)
            }
            Contact.EMAIL_PRIVATE,
            Contact.EMAIL_BUSINESS -> {
                val subject = context.getString(
                    R.string.client_contacts_email_subject
                )
                // The format arguments are version name, version code, manufacturer, model and
                // release, in the order the string resource expects.
                val body = context.getString(
                    R.string.client_contacts_email_body,
                    appInfo.versionName(),
                    appInfo.versionCode(),
                    device.manufacturer,
                    device.model,
                    device.release
                )
                EmailAction(context, phoneNumber, subject, body)
            }
            Contact.WHATSAPP -> {
                WhatsappAction(context, phoneNumber)
            }
            Contact.INSURANCE -> {
                DialAction(context, phoneNumber)
            }
            else -> {
                null
            }
        }
    }

    private fun updateSubtitleAppearance(contact: Contact) {
        when (features.country) {
            Country.EE -> {
                // True only for the email subtitle string, which gets roboto_medium in orange.
                // Other EE subtitles get roboto_regular in the contact text color. Outside EE,
                // font and color are left as the view already had them.
                val subject = contact.subtitleResId == R.string.client_contacts_email_subtitle
                contactBinding.contactsSubtitleTextView.apply {
                    val fontResId = when (subject) {
                        true -> R.font.roboto_medium
                        else -> R.font.roboto_regular
                    }
                    val textColor = when (subject) {
                        true -> ContextCompat.getColor(context, R.color.client_orange_v1)
                        else -> ContextCompat.getColor(context, R.color.client_contact_text)
                    }
                    typeface = ResourcesCompat.getFont(context, fontResId)
                    setTextColor(textColor)
                }
            }
            else -> { }
        }
    }
}
