/*
 * Shows one customer row: the name, plus a check icon at the end of the text when its id matches
 * the active customer's. The customer is stored in the row's tag so the click handler can read it
 * back and pass it to the dashboard's customer listener.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.user

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Customer
import lv.cytavel.elektrum.client.preferences.Preferences
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.databinding.ClientItemCustomerBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class CustomerViewHolder(
    itemView: View,
    private val preferences: Preferences,
    private val customerType: CustomerType,
    private val customerClickListener: DashboardContract.OnCustomerClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val customerBinding = ClientItemCustomerBinding.bind(itemView)

    fun updateAppearance(customer: Customer, activeCustomer: Customer?) {
        // Set on every bind, together with the tag, so a recycled row reports the customer it now
        // shows.
        itemView.setOnSingleClickListener(::onClick)
        itemView.tag = customer

        customerBinding.customerTextView.text = customer.fullName.get()

        val isCustomerSelected = customer.id == activeCustomer?.id
        val compoundDrawables = customerBinding.customerTextView.compoundDrawablesRelative
        // Index 2 of the relative drawables is the end slot; the start, top and bottom drawables
        // are passed back unchanged.
        compoundDrawables[2] =
            if (!isCustomerSelected) null else AppCompatResources.getDrawable(
                customerBinding.customerTextView.context,
                R.drawable.client_vector_check
            )
        customerBinding.customerTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            compoundDrawables[0],
            compoundDrawables[1],
            compoundDrawables[2],
            compoundDrawables[3]
        )
    }

    fun onClick(v: View) {
        customerClickListener.onCustomerClick(v.tag as Customer)
    }
}
