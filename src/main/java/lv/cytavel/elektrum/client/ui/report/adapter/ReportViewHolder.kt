/*
 * Shows one report node as a title and a description in the selected language. The bound node is
 * stored in the row's tag so that one click listener, set up once per holder, always reports the
 * node currently shown even after the row is recycled.
 */
package lv.cytavel.elektrum.client.ui.report.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.ui.report.di.ReportContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemReportBinding
import lv.cytavel.elektrum.setOnSingleClickListener

internal class ReportViewHolder(
    itemView: View,
    private val reportNodeClickListener: ReportContract.OnReportNodeClickListener,
    private val localization: Localization
) : RecyclerView.ViewHolder(itemView) {

    private val reportBinding: ClientItemReportBinding = ClientItemReportBinding.bind(itemView)

    init {
        // The bound node is kept in the view's tag by updateAppearance
        itemView.setOnSingleClickListener {
            // The cast fails if the row is clicked before updateAppearance has stored a node.
            reportNodeClickListener.onReportNodeClick(it.tag as ReportNode)
        }
    }

    fun updateAppearance(reportNode: ReportNode) {
        with(reportBinding) {
            // The tag is replaced on every bind, which keeps the click in step with the recycled
            // row.
            itemView.tag = reportNode
            val selectedLanguage = localization.selectedLanguage!!

            // A missing name or description map gives null text, which clears the previous row's
            // text.
            reportItemTitleTextView.text = reportNode.name?.get(selectedLanguage)
            reportItemDescriptionTextView.text = reportNode.description?.get(selectedLanguage)
        }
    }
}
