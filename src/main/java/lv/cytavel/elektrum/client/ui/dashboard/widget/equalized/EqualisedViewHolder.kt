/*
 * Draws the equalised-payment dashboard widget for one contract. The view holder binds the item
 * view once, then on each update it sets a localized title, attaches a pie chart configuration
 * built from the contract, and shows barometer-based info text. Common widget behaviour is
 * delegated to the base class last. The cast in updateAppearance means the holder must only be
 * given EqualisedWidget items.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.equalized

import android.view.View
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.equalisedpiechartview.DefaultEqualisedConfiguration
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetEqualisedBinding

class EqualisedViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<EqualisedWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
) {

    /**
     * The binding is created once per holder and reused on every rebind.
     */
    private val equalisedWidgetBinding: ClientItemWidgetEqualisedBinding =
        ClientItemWidgetEqualisedBinding.bind(itemView)

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        val widget1 = widget as EqualisedWidget

        equalisedWidgetBinding.equalisedWidgetTitleTextView.text =
            widget1.node.name?.get(localization.selectedLanguage!!)

        val contract = widget1.data.contract
        updatePieChart(contract)
        updateInfoText(contract)
        updateCommonAppearance(widget, state, true)
    }

    private fun updatePieChart(contract: Contract) {
        val context = equalisedWidgetBinding.root.context
        // A new configuration is built on every bind, so any chart state from an earlier contract
        // is replaced.
        val configuration = DefaultEqualisedConfiguration(context, contract)
        equalisedWidgetBinding.equalisedWidgetPieChartView.apply {
            attachConfiguration(configuration)
        }
    }

    private fun updateInfoText(contract: Contract) {
        val barometerColor = contract.barometerColor
        val context = equalisedWidgetBinding.root.context
        equalisedWidgetBinding.equalisedWidgetInfoTextView.apply {
            // With no barometer color the text is cleared and its color falls back to transparent,
            // so nothing stale remains on a recycled view.
            text = if (barometerColor == null) null else context.getString(barometerColor.infoStringResId)
            setTextColor(context.getColor(barometerColor?.infoColorResId ?: R.color.transparent))
        }
    }
}
