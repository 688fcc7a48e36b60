/*
 * Fills a dashboard card with a client manager's name and icon, plus phone and email buttons that
 * appear only when their actions can be resolved. updateAppearance runs updateButton for each
 * button, which sets its listener, its visibility and a tag holding the widget. Later, onClick
 * reads the widget back from that tag and builds a fresh dial or email action from its data. The
 * edit-state flag is captured when the listener is set, so clicks made while editing do nothing.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.clientmanager

import android.view.View
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.action.Action
import lv.cytavel.elektrum.client.action.DialAction
import lv.cytavel.elektrum.client.action.EmailAction
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetEstonianClientManagerBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class EstonianClientManagerViewHolder constructor(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader
) : WidgetBaseViewHolder<ClientManagerWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
) {

    private val clientManagerBinding: ClientItemWidgetEstonianClientManagerBinding =
        ClientItemWidgetEstonianClientManagerBinding.bind(itemView)

    /**
     * The cast is unchecked against the generic W, so any widget other than a ClientManagerWidget
     * fails here with ClassCastException.
     */
    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        val clientManagerWidget = widget as ClientManagerWidget
        super.updateCommonAppearance(clientManagerWidget, state, false)
        val data = clientManagerWidget.data
        with(clientManagerBinding) {
            // If fullName is null, the text is set to null and the view shows nothing.
            clientManagerNameTextView.text = data.fullName?.get()
            updateButton(
                clientManagerPhoneImageButton,
                clientManagerWidget,
                DialAction(clientManagerPhoneImageButton.context, data.phoneNumber?.get()),
                state
            )
            updateButton(
                clientManagerEmailImageButton,
                clientManagerWidget,
                EmailAction(clientManagerEmailImageButton.context, data.email?.get(), null, null),
                state
            )
            imageLoader.load(
                clientManagerWidget.node.iconUrl,
                clientManagerImageView,
                ImageLoader.LoadType.CENTER_INSIDE
            )
        }
    }

    private fun updateButton(
        button: View,
        widget: ClientManagerWidget,
        action: Action,
        state: DashboardAdapterState
    ) {
        // The flag is read once, when the card is bound, so the listener has to be set again on
        // every bind to follow state changes.
        val editing = state === DashboardAdapterState.EDIT
        button.setOnSingleClickListener { v ->
            if (!editing) {
                onClick(v)
            }
        }
        // A hidden button takes no space in the layout, so a manager with only one resolvable
        // contact shows just that button.
        button.visibility = if (!action.isResolvable) View.GONE else View.VISIBLE
        // The widget rides on the view itself, so onClick can find the matching data without
        // keeping a field per card.
        button.tag = widget
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // This depends on the tag that updateButton set; a view without that tag would fail the
        // cast.
        val widget = v.tag as ClientManagerWidget
        val data = widget.data
        with(clientManagerBinding) {
            if (v == clientManagerPhoneImageButton) {
                val action = DialAction(v.context, data.phoneNumber?.get())
                // Resolvability is checked again when the button is tapped, not taken from the
                // visibility set when the card was bound.
                if (action.isResolvable) action.start()
            } else if (v == clientManagerEmailImageButton) {
                val action = EmailAction(v.context, data.email?.get(), null, null)
                if (action.isResolvable) action.start()
            }
        }
    }
}
