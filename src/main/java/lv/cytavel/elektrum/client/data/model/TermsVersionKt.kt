@file:JvmName("TermsVersionKt")

package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.preferences.Preferences

/**
 * True only when acceptance is stored for this customer type and the server reports consent as
 * exactly true.
 */
fun TermsVersion.isAccepted(preferences: Preferences, customerType: CustomerType): Boolean {
    val consentGiven = hasGivenConsent == true
    // The stored acceptance is always checked, even without given consent
    return preferences.wasTermsAccepted(this, customerType) && consentGiven
}
