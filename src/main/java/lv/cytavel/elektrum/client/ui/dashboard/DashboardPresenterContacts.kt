/*
 * Shows the contacts view, passing the features' contacts entry for the active authorization, the
 * given contacts and that authorization.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contact

internal fun DashboardPresenter.showContacts(
        activeAuthorization: Authorization,
        contacts: List<Contact>
) = contactsView.show(
        features.getContacts(activeAuthorization),
        contacts,
        activeAuthorization
)
