/*
 * Shows the title of one edit-list section. The binding is made once per holder, and
 * updateAppearance only sets text from the section's string resource, so it can run on every
 * rebind.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.databinding.ClientItemWidgetEditSectionBinding

/**
 * Header row of a section in the edit list.
 */
class DashboardEditSectionViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ClientItemWidgetEditSectionBinding.bind(itemView)

    fun updateAppearance(dashboardEditSection: DashboardEditSection) {
        binding.widgetEditSectionTitleTextView.setText(dashboardEditSection.titleResId)
    }
}
