/*
 * Fixed set of contact entries, each bundling resource ids for a title, subtitle, contact value,
 * icon, font and info text. The annotations let lint check that each argument is a resource of the
 * right kind. Paired private and business entries share most resources and differ only where their
 * constructor arguments show it.
 */
package lv.cytavel.elektrum.client.ui.contacts

import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.StringRes

import lv.cytavel.elektrum.R

/**
 * Stops the compiler from flagging entries that no code names directly.
 */
@Suppress("unused")
enum class Contact(
        @StringRes val titleResId: Int,
        @StringRes val subtitleResId: Int,
        @StringRes val contactResId: Int,
        @DrawableRes val iconResId: Int,
        @FontRes val fontResId: Int,
        @StringRes val infoResId: Int) {

    /**
     * Matches EMAIL_BUSINESS in every resource except contactResId, so the two differ only in the
     * contact string shown.
     */
    EMAIL_PRIVATE(
            titleResId = R.string.client_contacts_email_title,
            subtitleResId = R.string.client_contacts_email_subtitle,
            contactResId = R.string.client_contacts_email_private,
            iconResId = R.drawable.client_vector_email,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_email_info),

    EMAIL_BUSINESS(
            titleResId = R.string.client_contacts_email_title,
            subtitleResId = R.string.client_contacts_email_subtitle,
            contactResId = R.string.client_contacts_email_business,
            iconResId = R.drawable.client_vector_email,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_email_info),

    /**
     * Unlike the email pair, the client service pair differs in both the title and the phone
     * string, and shares the subtitle, icon, font and info text.
     */
    CLIENT_SERVICE_PRIVATE(
            titleResId = R.string.client_contacts_client_service_title_private,
            subtitleResId = R.string.client_contacts_client_service_subtitle,
            contactResId = R.string.client_contacts_client_service_phone_private,
            iconResId = R.drawable.client_vector_phone,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_client_service_info),

    CLIENT_SERVICE_BUSINESS(
            titleResId = R.string.client_contacts_client_service_title_business,
            subtitleResId = R.string.client_contacts_client_service_subtitle,
            contactResId = R.string.client_contacts_client_service_phone_business,
            iconResId = R.drawable.client_vector_phone,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_client_service_info),

    /**
     * This is the only entry using client_vector_damage. GAS has damage-named strings but uses the
     * phone icon.
     */
    DAMAGE(
            titleResId = R.string.client_contacts_damage_title,
            subtitleResId = R.string.client_contacts_damage_subtitle,
            contactResId = R.string.client_contacts_damage_phone,
            iconResId = R.drawable.client_vector_damage,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_damage_info),

    GAS(
            titleResId = R.string.client_contacts_damage_gas_title,
            subtitleResId = R.string.client_contacts_damage_gas_subtitle,
            contactResId = R.string.client_contacts_damage_gas_phone,
            iconResId = R.drawable.client_vector_phone,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_damage_gas_info),

    /**
     * This is the only entry with roboto_medium_italic; every other entry uses roboto_medium.
     */
    INSURANCE(
            titleResId = R.string.client_contacts_insurance_title,
            subtitleResId = R.string.client_contacts_insurance_subtitle,
            contactResId = R.string.client_contacts_insurance_phone,
            iconResId = R.drawable.client_vector_phone,
            fontResId = R.font.roboto_medium_italic,
            infoResId = R.string.client_contacts_insurance_info),

    /**
     * This is the only entry whose icon is client_img_whatsapp instead of a client_vector_
     * drawable.
     */
    WHATSAPP(
            titleResId = R.string.client_contacts_whatsapp_title,
            subtitleResId = R.string.client_contacts_whatsapp_subtitle,
            contactResId = R.string.client_contacts_whatsapp,
            iconResId = R.drawable.client_img_whatsapp,
            fontResId = R.font.roboto_medium,
            infoResId = R.string.client_contacts_whatsapp_info);
}
