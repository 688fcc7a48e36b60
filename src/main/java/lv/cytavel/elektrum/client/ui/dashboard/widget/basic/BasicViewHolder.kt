/*
 * Binds a basic dashboard tile: sets the title from the node's widget name in the selected
 * language, picks an info line from the widget type, and shows a lock icon for locked widgets
 * outside edit mode. It then hands over to the shared base-class appearance logic.
 * updateAppearance is the entry point; updateInfoText and getInfoText build the second text line
 * from the node alone, without using the widget data.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.basic

import android.view.View

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetBasicBinding
import lv.cytavel.elektrum.client.data.model.Widget as ModelWidget

class BasicViewHolder(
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
     * Created once per holder from the item view and reused on every rebind.
     */
    private val basicBinding = ClientItemWidgetBasicBinding.bind(itemView)

    override fun <W> updateAppearance(
        widget: W,
        state: DashboardAdapterState
    ) {
        // Smart cast: any widget that is not a BasicWidget throws ClassCastException here, so only
        // BasicWidget items may be bound to this holder.
        widget as BasicWidget
        val node = widget.node
        val data = widget.data
        // The title becomes null when the node has no widget or no name for the language, and the
        // !! throws if no language is selected.
        basicBinding.basicWidgetTitleTextView.text = widget.node
            .widget
            ?.name
            ?.get(localization.selectedLanguage!!)
        updateInfoText(node)
        val widgetLockImageView = basicBinding.widgetLockImageView
        // INVISIBLE keeps the icon's layout space. A locked widget in EDIT state still hides it,
        // so locked=true with EDIT gives INVISIBLE.
        widgetLockImageView.visibility =
            if (data.locked && state != DashboardAdapterState.EDIT) View.VISIBLE else View.INVISIBLE
        // Runs after the basic-specific fields are set.
        updateCommonAppearance(widget, state, true)
    }

    private fun updateInfoText(node: Node) {
        basicBinding.basicWidgetInfoTextView.apply {
            text = getInfoText(node)
            // A null result shows as empty text in the TextView, so it counts as blank and the
            // line is hidden.
            visibility = if (text.isBlank()) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Most types map to a fixed string resource. Only the two insurance types use node-supplied
     * text, which can be null if that language is missing. Any type not listed, or a node without
     * a widget, yields null.
     */
    private fun getInfoText(node: Node): CharSequence? {
        val widgetType = node.widget?.type
        val context = basicBinding.root.context

        return when {
            widgetType == ModelWidget.Type.NEW_AGREEMENT_WIDGET -> context.getString(
                R.string.client_widget_new_agreement_info_for_new_clients
            )
            widgetType == ModelWidget.Type.NEW_GAS_AGREEMENT_WIDGET -> context.getString(
                R.string.client_widget_new_gas_agreement_info_sign_agreement
            )
            widgetType == ModelWidget.Type.ADD_OBJECT -> context.getString(
                R.string.client_widget_add_object_add_or_remove_address
            )
            widgetType == ModelWidget.Type.NEW_SOLAR_CONTRACT -> context.getString(
                R.string.client_widget_new_solar_contract
            )
            widgetType == ModelWidget.Type.ELECTRICITY_MAIN || widgetType == ModelWidget.Type.GAS_MAIN ->
                context.getString(R.string.client_widget_declare_readings)
            widgetType == ModelWidget.Type.ELECTRICITY_NO_AGREEMENT || widgetType == ModelWidget.Type.GAS_NO_AGREEMENT ->
                context.getString(R.string.client_widget_get_an_offer)
            widgetType == ModelWidget.Type.COMING_SOON -> context.getString(
                R.string.client_widget_coming_soon_info
            )
            widgetType == ModelWidget.Type.INSURANCE_SMALL_LT_UNAUTHORISED || widgetType == ModelWidget.Type.INSURANCE_SMALL_LT_AUTHORISED ->
                node.defaultWidgetButton?.get(localization.selectedLanguage!!)
            else -> null
        }
    }
}
