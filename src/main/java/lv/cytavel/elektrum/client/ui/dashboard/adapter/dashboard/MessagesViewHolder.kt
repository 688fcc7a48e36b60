/*
 * Binds the messages row. The binding is made once per holder, while updateAppearance sets the
 * title and the tap action on each bind.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.databinding.ClientItemMessagesBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * The unread-messages row (LT); a tap opens the messages.
 */
class MessagesViewHolder(
    itemView: View,
    private val messagesClickListener: DashboardContract.OnMessagesClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ClientItemMessagesBinding.bind(itemView)

    fun updateAppearance(contractBillStatePaymentStatus: ContractBillStatePaymentStatus) {
        binding.itemMessagesTitleTextView.setText(R.string.client_messages_messages)
        // The tap action is attached here rather than in init, so the row does nothing on tap
        // until the holder has been bound once.
        itemView.setOnSingleClickListener { messagesClickListener.onMessagesClicked() }
    }
}
