/*
 * Feeds a RecyclerView a mixed list of section titles and customers. getItemViewType maps each
 * item's class to a layout resource, and onCreateViewHolder inflates that same resource and picks
 * the matching holder. onBindViewHolder first lets the shared padding helper adjust the row, then
 * binds it. The active customer goes to every customer row so that row can mark the selection
 * itself.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract

class CustomerAdapter(
    var items: List<Any>?,
    var activeCustomer: Customer?,
    private val preferences: Preferences,
    private val itemViewPadding: UserItemViewPadding,
    private val customerType: CustomerType,
    private val customerClickListener: DashboardContract.OnCustomerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        // The view type is itself a layout id, so it can be inflated directly.
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        return when (viewType) {
            R.layout.client_item_customer -> {
                CustomerViewHolder(
                    view,
                    preferences,
                    customerType,
                    customerClickListener
                )
            }

            R.layout.client_item_customer_title -> {
                CustomerTitleViewHolder(view)
            }

            else -> {
                error(
                    String.format(
                        "Unsupported view type: %s",
                        context.resources.getResourceEntryName(viewType)
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Runs before binding; the helper reads this row's and the previous row's view types back
        // through this adapter.
        itemViewPadding.updateItemViewPadding(this, holder)
        when (holder) {
            is CustomerTitleViewHolder -> {
                // The cast holds because the holder was created from getItemViewType for the item
                // at this same position.
                holder.updateAppearance(items?.get(position) as CustomerTitle)
            }
            is CustomerViewHolder -> {
                holder.updateAppearance(items?.get(position) as Customer, activeCustomer)
            }
            else -> {}
        }
    }

    override fun getItemCount() = items?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        return when (val item = items?.get(position)) {
            is CustomerTitle -> R.layout.client_item_customer_title
            is Customer -> R.layout.client_item_customer
            else -> error(String.format("View type not supported for: %s", item!!.javaClass.name))
        }
    }
}
