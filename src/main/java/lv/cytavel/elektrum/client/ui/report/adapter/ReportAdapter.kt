/*
 * Feeds report nodes to a RecyclerView. Each row is inflated from the report item layout. Each
 * holder is given the same click listener and localization, and it renders whichever node is bound
 * to it.
 */
package lv.cytavel.elektrum.client.ui.report.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.ui.report.di.ReportContract
import lv.cytavel.elektrum.common.localization.Localization

internal class ReportAdapter(
    var items: List<ReportNode>,
    private val reportNodeClickListener: ReportContract.OnReportNodeClickListener,
    private val localization: Localization
) : RecyclerView.Adapter<ReportViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder {
        return ReportViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.client_item_report, parent, false),
            reportNodeClickListener,
            localization
        )
    }

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        holder.updateAppearance(items[position])
    }

    override fun getItemCount() = items.size
}
