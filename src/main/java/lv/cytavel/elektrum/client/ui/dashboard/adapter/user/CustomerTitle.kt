/*
 * Lists the dashboard's section headers, each with the string resource shown as its title.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.user

import androidx.annotation.StringRes
import lv.cytavel.elektrum.R

enum class CustomerTitle(@StringRes val titleResId: Int) {

    CUSTOMER(R.string.client_dashboard_change_user),
    COMPANIES(R.string.client_dashboard_companies);
}
