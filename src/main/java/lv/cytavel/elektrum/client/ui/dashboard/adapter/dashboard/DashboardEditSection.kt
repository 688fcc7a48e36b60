package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import androidx.annotation.StringRes

import lv.cytavel.elektrum.R

/**
 * Section headers of the edit list; each value supplies its title string.
 */
enum class DashboardEditSection(@StringRes val titleResId: Int) {

    AGREEMENT_WIDGETS(R.string.client_dashboard_edit_section_agreement_widgets);
}
