/*
 * Binds one consent row: its title, its description in intro or full form, the allow and
 * don't-allow radio pair, an icon and a read-more button. The consent is stored in the radio
 * group's tag, so onCheckedChanged knows which consent the user changed and reports the new status
 * to the consent listener. During binding the checked-change listener is detached, so rebinding a
 * recycled row does not report a status change. Read-more clicks are forwarded with the consent.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.adapter

import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemCustomerConsentBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class CustomerConsentViewHolder(
    itemView: View,
    private val localization: Localization,
    private val consentClickListener: CustomerConsentsContract.OnConsentClickListener,
) :
    RecyclerView.ViewHolder(itemView), RadioGroup.OnCheckedChangeListener {

    /**
     * The binding is created once per holder and reused each time the row is rebound.
     */
    private val customerConsentsBinding = ClientItemCustomerConsentBinding.bind(itemView)

    fun updateAppearance(consent: Consent, expandedDescriptions: List<String>) {
        // Throws if no language is selected. The code is used as the key into the title and
        // description maps, and a missing key yields null text.
        val currentLanguageCode = localization.selectedLanguage!!

        customerConsentsBinding.itemCustomerConsentTitleTextView.text =
            consent.title?.get(currentLanguageCode)
        // Reset on every bind because holders are recycled; onCheckedChanged reads the current
        // consent from here.
        customerConsentsBinding.itemCustomerConsentAllowanceRadioGroup.tag = consent
        // Detaching first keeps the programmatic isChecked changes below from firing
        // onCheckedChanged and sending a status back to the listener.
        customerConsentsBinding.itemCustomerConsentAllowanceRadioGroup.setOnCheckedChangeListener(
            null,
        )
        // Status 2 means allowed, 1 means not allowed
        customerConsentsBinding.itemCustomerConsentAllowRadioButton.isChecked =
            consent.status == 2
        // Any status other than 1 or 2 leaves both buttons unchecked.
        customerConsentsBinding.itemCustomerConsentDontAllowRadioButton.isChecked =
            consent.status == 1
        customerConsentsBinding.itemCustomerConsentAllowanceRadioGroup.setOnCheckedChangeListener(
            this,
        )

        val imageDrawable = getIconImageDrawable(consent)
        customerConsentsBinding.itemCustomerConsentIconImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                customerConsentsBinding.root.context,
                imageDrawable,
            ),
        )

        // Expanded state is tracked by consent code: an expanded row shows the full description,
        // and a collapsed row shows the intro.
        val isExpanded = expandedDescriptions.contains(consent.code)
        // Lets the user tap links inside the HTML description.
        customerConsentsBinding.itemCustomerConsentDescriptionTextView.movementMethod =
            LinkMovementMethod.getInstance()
        val html = if (isExpanded) {
            consent.description?.get(currentLanguageCode)
        } else {
            consent.introDescription?.get(currentLanguageCode)
        }
        // Null HTML becomes an empty string, and trim removes leading and trailing whitespace from
        // the parsed text.
        val description = Html.fromHtml(html.orEmpty())
        customerConsentsBinding.itemCustomerConsentDescriptionTextView.text = description.trim()

        customerConsentsBinding.itemCustomerConsentReadMoreButton.setText(
            when {
                isExpanded -> R.string.client_customer_consents_read_more_close
                else -> R.string.client_customer_consents_read_more
            },
        )
        customerConsentsBinding.itemCustomerConsentReadMoreButton.setOnSingleClickListener {
            consentClickListener.onReadMoreClick(consent)
        }
        // Visibility depends on the text currently shown. For example, a collapsed consent with an
        // empty intro shows no read-more button, even when it has a full description.
        customerConsentsBinding.itemCustomerConsentReadMoreButton.isVisible =
            !customerConsentsBinding.itemCustomerConsentDescriptionTextView.text.isNullOrBlank()
    }

    /**
     * Matches the consent code against each Icon entry's code, ignoring case, and takes the first
     * match. A null code or no match falls back to the header drawable.
     */
    @DrawableRes
    private fun getIconImageDrawable(consent: Consent): Int {
        return Consent.Icon.values().find {
            consent.code?.equals(
                it.code,
                true,
            ) == true
        }?.iconResId ?: R.drawable.client_vector_consent_header
    }

    /**
     * The isChecked checks pass only when one of the two buttons was actually checked. Any other
     * checkedId, such as -1 after a clear, reports nothing.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val consent = group.tag as Consent
        if (checkedId == customerConsentsBinding.itemCustomerConsentAllowRadioButton.id &&
            customerConsentsBinding.itemCustomerConsentAllowRadioButton.isChecked
        ) {
            // Allow is reported as status 2 and don't-allow as 1, the same values that
            // updateAppearance reads.
            consentClickListener.onConsentClickListener(consent, 2)
        } else if (checkedId == customerConsentsBinding.itemCustomerConsentDontAllowRadioButton.id &&
            customerConsentsBinding.itemCustomerConsentDontAllowRadioButton.isChecked
        ) {
            consentClickListener.onConsentClickListener(consent, 1)
        }
    }
}
