/*
 * Renders the report screen from its layout binding. Setup wires the close and st buttons and
 * shapes the card, setReportNodes fills the list, and close finishes the hosting activity. All
 * click listeners arrive as dagger Lazy and are resolved with get() only when a click happens or
 * nodes are set, not when this view is constructed.
 */
package lv.cytavel.elektrum.client.ui.report

import android.app.Activity
import android.util.TypedValue
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.ui.report.adapter.ReportAdapter
import lv.cytavel.elektrum.client.ui.report.di.ReportContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientActivityReportBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.android.material.shape.CornerFamily

class ReportView @Inject constructor(
    private val reportBinding: ClientActivityReportBinding,
    private val lazyReportNodeClickListener: Lazy<ReportContract.OnReportNodeClickListener>,
    private val lazyReportStClickListener: Lazy<ReportContract.OnStClickListener>,
    private val lazyBackClickListener: Lazy<ReportContract.OnBackClickListener>,
    private val localization: Localization
) : ReportContract.View {

    override fun setup() {
        with(reportBinding) {
            reportCloseImageButton.setOnSingleClickListener {
                lazyBackClickListener.get().onBackClick()
            }
            reportStImageButton.setOnSingleClickListener {
                lazyReportStClickListener.get().onStClick()
            }

            // Converts 14dp to pixels for the current screen density, for example 28px at density
            // 2.0.
            val cornersDimension = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, reportBinding.root.context.resources.displayMetrics)
            // The top corners are cut with size 0, which leaves them square, and the bottom two
            // are rounded, so only the card's lower edge curves.
            reportCardView.shapeAppearanceModel = reportCardView.shapeAppearanceModel.toBuilder()
                .setTopRightCorner(CornerFamily.CUT, 0f)
                .setTopLeftCorner(CornerFamily.CUT, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornersDimension)
                .setBottomLeftCorner(CornerFamily.ROUNDED, cornersDimension)
                .build()
        }
    }

    override fun setReportNodes(reportNodes: List<ReportNode>) {
        with(reportBinding) {
            // Each call replaces the previous adapter, so the list shows only the latest nodes.
            val adapter = ReportAdapter(reportNodes, lazyReportNodeClickListener.get(), localization)
            reportRecyclerView.adapter = adapter
            // The divider is added only once; without this check, each repeated call would stack
            // another decoration and draw extra lines.
            if (reportRecyclerView.itemDecorationCount == 0) {
                MaterialDividerItemDecoration(reportRecyclerView.context, MaterialDividerItemDecoration.VERTICAL).apply {
                    dividerColor = reportRecyclerView.context.getColor(R.color.client_item_decoration)
                    // toInt truncates, so 1dp at density 1.5 is 1.5px and is drawn as 1px.
                    dividerThickness = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, reportRecyclerView.context.resources.displayMetrics).toInt()
                    // Leaves no divider below the last row.
                    isLastItemDecorated = false
                }.also { reportRecyclerView.addItemDecoration(it) }
            }
        }
    }

    override fun close() {
        val activity = reportBinding.root.context
        // If the root's context is not an Activity, nothing happens.
        if (activity is Activity) {
            activity.finish()
        }
    }

}
