@file:JvmName("CustomerConsentResponseKt")

package lv.cytavel.elektrum.client.data.api

import lv.cytavel.elektrum.client.data.model.Consent

/**
 * A missing consentRequired counts as required; only an explicit false or null data yields an
 * empty list.
 */
fun CustomerConsentResponse?.getConsentsForUpdate(): List<Consent> {
    return this?.data?.takeIf { it.consentRequired != false }
        ?.consents?.filter { it.required == true }
        .orEmpty()
}
