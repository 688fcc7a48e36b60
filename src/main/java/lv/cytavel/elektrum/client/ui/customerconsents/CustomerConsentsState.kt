/*
 * Holds the mutable consent and expanded-code lists that the presenter edits in place. It also
 * holds the opening mode and a continuation flag returned by continueToNotifications().
 */
package lv.cytavel.elektrum.client.ui.customerconsents

import lv.cytavel.elektrum.client.data.model.Consent
import lv.cytavel.elektrum.client.ui.customerconsents.di.CustomerConsentsContract

class CustomerConsentsState(
    override val consents: MutableList<Consent>,
    override val expandedDescriptions: MutableList<String>,
    private val continueToNotifications: Boolean,
    override val opening: CustomerConsentsContract.Opening
) : CustomerConsentsContract.State {
    override fun continueToNotifications(): Boolean = continueToNotifications
}
