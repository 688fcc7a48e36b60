/*
 * Shows a section header row by setting its text view to the title's string resource; the binding
 * is made once, when the holder is created.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.user

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.databinding.ClientItemCustomerTitleBinding

class CustomerTitleViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    private val customerTitleBinding = ClientItemCustomerTitleBinding.bind(itemView)

    fun updateAppearance(customerTitle: CustomerTitle) {
        customerTitleBinding.customerTitleTextView.setText(customerTitle.titleResId)
    }
}
