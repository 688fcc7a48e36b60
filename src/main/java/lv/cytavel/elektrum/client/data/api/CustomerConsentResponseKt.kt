/*
 * Picks the required consents out of a consent reply, and accepts a null reply.
 */
@file:JvmName("CustomerConsentResponseKt")

package lv.cytavel.elektrum.client.data.api

import lv.cytavel.elektrum.client.data.model.Consent

val CustomerConsentResponse?.consentsForUpdate: List<Consent> get() {
    // If consentRequired is false the result is empty. If it is null or true, the result keeps
    // only consents whose required is exactly true. A null receiver, data or list also gives an
    // empty list.
    return this?.data?.takeIf { it.consentRequired != false }
        ?.consents?.filter { it.required == true }
        .orEmpty()
}
