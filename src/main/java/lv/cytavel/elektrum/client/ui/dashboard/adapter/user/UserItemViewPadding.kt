/*
 * Sets per-row padding for the customer list from one base value, chosen by the row's view type
 * and the type of the row above it.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.user

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.ItemViewPadding

class UserItemViewPadding(
    @Px private val padding: Int
) : ItemViewPadding() {

    override fun updateItemViewPadding(adapter: RecyclerView.Adapter<*>, holder: RecyclerView.ViewHolder) {
        // Position 0 has no row above, so previous becomes -1 and a title in the first row gets
        // the normal padding.
        val position = holder.layoutPosition
        val previousItemViewType =
            if (position - 1 >= 0) adapter.getItemViewType(position - 1) else -1
        val currentItemViewType = adapter.getItemViewType(position)
        when (currentItemViewType) {
            R.layout.client_item_customer -> {
                updatePadding(holder, padding * 2, padding, padding * 2, padding)
            }

            R.layout.client_item_customer_title -> {
                if (previousItemViewType == R.layout.client_item_customer) {
                    // A title that follows a customer row gets four times the base as the second
                    // argument instead of once; with padding 8, that is 32 rather than 8.
                    updatePadding(holder, padding * 2, padding * 4, padding * 2, padding)
                } else {
                    updatePadding(holder, padding * 2, padding, padding * 2, padding)
                }
            }
        }
    }
}
