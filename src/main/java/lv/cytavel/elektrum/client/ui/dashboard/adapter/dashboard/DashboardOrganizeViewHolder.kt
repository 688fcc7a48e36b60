/*
 * Turns a tap on the organize row into edit mode. The listener is attached once, in init, with
 * this holder's fixed customer type and analytics. Each tap logs an event first and then calls
 * onInitiateEditMode with true.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.analytics.Event
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * The last dashboard row; a tap logs the edit event of the customer type and opens edit mode.
 */
class DashboardOrganizeViewHolder(
    itemView: View,
    private val listActionClickListener: DashboardContract.OnListActionClickListener,
    private val analytics: Analytics,
    private val customerType: CustomerType
) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnSingleClickListener {
            // Only PRIVATE and BUSINESS log an event; any other customer type skips logging but
            // still opens edit mode.
            when (customerType) {
                CustomerType.PRIVATE -> analytics.logEvent(Event.HOME_EDIT_WIDGETS)
                CustomerType.BUSINESS -> analytics.logEvent(Event.BUSINESS_EDIT_WIDGETS)
                else -> Unit
            }
            listActionClickListener.onInitiateEditMode(true)
        }
    }
}
