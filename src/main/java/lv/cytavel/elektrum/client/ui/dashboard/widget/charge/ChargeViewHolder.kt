/*
 * Shows a charge widget as a dashboard list row. The constructor hands every dependency straight
 * to WidgetBaseViewHolder, and drawing goes only through the base class's shared appearance
 * routine.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.charge

import android.view.View
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization

class ChargeViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<ChargeWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
){

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        // The type parameter is unchecked, so this cast throws ClassCastException if the adapter
        // binds any other widget type to this holder.
        widget as ChargeWidget
        // Nothing specific to charge is drawn. The third argument is true here, while the client
        // manager holder passes false.
        updateCommonAppearance(widget, state, true)
    }
}
