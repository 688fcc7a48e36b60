/*
 * Binds a solar-installation widget to its dashboard item view. updateAppearance casts the widget
 * to SolarInstallationWidget and sets the title from the node's localized widget name. It fills
 * the info text from the first installation's status and shows or hides the lock icon, then calls
 * updateCommonAppearance from the base holder.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.solarinstallation

import android.view.View
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.SolarInstallation
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetSolarInstallationBinding

class SolarInstallationViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    private val localization: Localization,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<Widget<*>>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
) {

    /**
     * The binding is created once for each holder over itemView and reused on every rebind.
     */
    private val solarInstallationBinding = ClientItemWidgetSolarInstallationBinding.bind(itemView)

    override fun <W> updateAppearance(
        widget: W,
        state: DashboardAdapterState
    ) {
        // If any other widget type reaches this holder, this cast throws ClassCastException.
        val solarInstallationWidget = widget as SolarInstallationWidget
        val node = solarInstallationWidget.node
        val data = solarInstallationWidget.data

        // The title is null when the node has no widget or no name for the selected language,
        // which leaves the title view empty.
        val title =
            node.widget?.name?.get(localization.selectedLanguage!!)
        solarInstallationBinding.solarIntallationWidgetTitleTextView.text = title

        updateInfoText(data.solarInstallations)

        // The lock icon shows only for locked data outside edit mode; INVISIBLE keeps its layout
        // space.
        solarInstallationBinding.widgetLockImageView.visibility =
            if (data.locked && state !== DashboardAdapterState.EDIT) View.VISIBLE else View.INVISIBLE

        updateCommonAppearance(widget, state, true)
    }

    private fun updateInfoText(solarInstallations: List<SolarInstallation>) {
        // With no installations, the info text view is cleared and hidden but keeps its space.
        if (solarInstallations.isEmpty()) {
            solarInstallationBinding.basicWidgetInfoTextView.text = null
            solarInstallationBinding.basicWidgetInfoTextView.visibility = View.INVISIBLE
            return
        }
        val infoTextView = solarInstallationBinding.basicWidgetInfoTextView
        // Only the first installation's status is shown; a null status or a missing language sets
        // the text to null.
        infoTextView.text = solarInstallations
            .first()
            .status
            ?.get(localization.selectedLanguage!!)
        // TextView reports null text as empty, so isBlank hides a null status as well as a
        // whitespace-only one.
        infoTextView.visibility =
            if (infoTextView.text.isBlank()) View.INVISIBLE else View.VISIBLE
    }
}
