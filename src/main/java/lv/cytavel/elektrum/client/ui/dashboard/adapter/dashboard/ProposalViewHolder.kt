/*
 * Binds the proposal row, which takes no data. updateAppearance only attaches the tap action that
 * calls onProposalClicked, so a tap does nothing until it has been called.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * The proposal row; a tap opens the proposal.
 */
class ProposalViewHolder(
    itemView: View,
    private val proposalClickListener: DashboardContract.OnProposalClickListener
) : RecyclerView.ViewHolder(itemView) {

    fun updateAppearance() {
        itemView.setOnSingleClickListener { proposalClickListener.onProposalClicked() }
    }
}
