/*
 * Fills a client manager dashboard tile with the manager's name, photo, and phone and email
 * buttons, and starts a dial or email action when a button is tapped. updateAppearance first draws
 * the common part, then calls updateButton once for each button. updateButton hides the button
 * when its action cannot be resolved, sets a click listener gated on the adapter state, and stores
 * the widget in the button's tag. onClick later reads that tag to rebuild the action, so a button
 * only works after updateAppearance has bound it.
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
import lv.cytavel.elektrum.databinding.ClientItemWidgetClientManagerBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ClientManagerViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    private val imageLoader: ImageLoader,
) : WidgetBaseViewHolder<ClientManagerWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader,
) {

    private val clientManagerBinding = ClientItemWidgetClientManagerBinding.bind(itemView)

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        widget as ClientManagerWidget
        updateCommonAppearance(widget, state, false)

        val data = widget.data
        // If fullName is null, the text is set to null, which clears any name left over from a
        // widget bound earlier to this recycled row.
        clientManagerBinding.clientManagerNameTextView.text = data.fullName?.get()

        updateButton(
            clientManagerBinding.clientManagerPhoneImageButton,
            widget,
            DialAction(clientManagerBinding.clientManagerPhoneImageButton.context, data.phoneNumber?.get()),
            state
        )

        updateButton(
            clientManagerBinding.clientManagerEmailImageButton,
            widget,
            EmailAction(clientManagerBinding.clientManagerEmailImageButton.context, data.email?.get(), null, null),
            state
        )

        imageLoader.load(
            data.imageUrl?.get(),
            clientManagerBinding.clientManagerImageView,
            ImageLoader.LoadType.CENTER_CROP
        )
    }

    private fun updateButton(
        button: View,
        widget: ClientManagerWidget,
        action: Action,
        state: DashboardAdapterState
    ) {
        // Clicks are ignored while the dashboard is being edited
        button.setOnSingleClickListener {
            // The closure captures the state passed to this bind. An EDIT state entered later only
            // blocks clicks once the row is rebound.
            if(state != DashboardAdapterState.EDIT) {
                onClick(it)
            }
        }

        button.visibility = if (!action.isResolvable) View.GONE else View.VISIBLE
        button.tag = widget
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Relies on updateButton having stored the widget in the tag. A view without that tag
        // would fail this cast.
        val clientManagerWidget = v.tag as ClientManagerWidget
        val data = clientManagerWidget.data

        // The action is chosen by which button was clicked. Any other view returns right after the
        // base click handling.
        val actionProvider = when (v) {
            clientManagerBinding.clientManagerPhoneImageButton -> {
                DialAction(v.context, data.phoneNumber?.get())
            }
            clientManagerBinding.clientManagerEmailImageButton -> {
                EmailAction(v.context, data.email?.get(), null, null)
            }
            else -> {
                return
            }
        }

        // A fresh action is built from the widget data and checked again, so nothing starts when
        // the phone or email target cannot be resolved.
        if (actionProvider.isResolvable) {
            actionProvider.start()
        }
    }
}
