package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract

/**
 * Base of the dashboard rows that are not widgets but still report list actions.
 */
abstract class DashboardBaseViewHolder(
    itemView: View,
    protected val listActionClickListener: DashboardContract.OnListActionClickListener
) : RecyclerView.ViewHolder(itemView)
