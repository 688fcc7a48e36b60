/*
 * Binds a BillsAdditionalData to a dashboard row. It totals the unpaid amounts, picks the texts
 * and button visibility from the unpaid bill count and the customer type, and sends clicks to the
 * bill-pay listener or to the node navigator. updateAppearance stores the data and the first bill
 * state in view tags, and onClick reads them back, so clicks depend on an earlier bind.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.billsadditional

import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.databinding.ClientItemBillsAdditionalBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class BillsAdditionalViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    private val contractBillPayClickListener: DashboardContract.OnContractBillPayClickListener,
    private val nodeNavigator: NodeNavigator,
    private val customerType: CustomerType
) : DashboardBaseViewHolder(itemView, listActionClickListener) {

    private val binding = ClientItemBillsAdditionalBinding.bind(itemView)

    fun updateAppearance(data: BillsAdditionalData) {
        itemView.tag = data

        // The sum always shows two decimals with a dot separator, whatever the locale: 12.5
        // formats as "12.50" and 3.0 as "3.00".
        val decimalFormat = DecimalFormat("#.##").apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply { decimalSeparator = '.' }
        }
        val context = itemView.context
        // Adds up every state's unpaidAmount; an empty list gives 0.0, which shows as "0.00".
        val sum = data.contractBillState.fold(0.0) { acc, it -> acc + it.unpaidAmount }

        binding.widgetBillSum.text = context.getString(
            R.string.client_widget_bills_additional_sum,
            decimalFormat.format(sum)
        )

        // Without a payment status the count is taken as 0, which selects the plural text and the
        // single-bill pay label.
        val unpaidBillCount = data.contractBillStatePaymentStatus?.unpaidBillCount ?: 0

        // Only the first state is shown or handed to the buttons; it is null when the list is
        // empty.
        val contractBillState = data.contractBillState.firstOrNull()

        binding.widgetContractNumber.apply {
            // The contract number appears only when there is at most one unpaid bill and a first
            // state exists; a count of 2 hides it even though a state is present.
            visibility = if (unpaidBillCount <= 1 && contractBillState != null) View.VISIBLE else View.GONE
            text = if (unpaidBillCount <= 1 && contractBillState != null) {
                context.getString(
                    R.string.client_widget_bills_additional_contract,
                    contractBillState.id
                )
            } else {
                null
            }
        }

        // Exactly one bill uses its own string; any other count, including 0, goes through the
        // plural resource.
        binding.widgetContractNewBills.text = when {
            unpaidBillCount == 1 -> context.getString(R.string.client_bills_additional_single_bill)
            else -> context.resources.getQuantityString(
                R.plurals.client_bills_additional_new_bill, unpaidBillCount, unpaidBillCount
            )
        }
        binding.widgetButtonView.apply {
            tag = contractBillState
            // Business customers get the view button and private customers get the pay button; any
            // other type shows neither.
            visibility = if (customerType == CustomerType.BUSINESS) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnSingleClickListener { onClick(it) }
        }
        binding.widgetButtonPay.apply {
            tag = contractBillState
            visibility = if (customerType == CustomerType.PRIVATE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setText(
                when {
                    unpaidBillCount > 1 -> R.string.client_bills_additional_pay_button_my_bills
                    else -> R.string.client_bills_additional_pay_button
                }
            )
            setOnSingleClickListener { onClick(it) }
        }
        binding.widgetAllBills.apply {
            tag = data
            setOnSingleClickListener { onClick(it) }
            val layoutParams = layoutParams
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                // Adds a 20dp bottom gap only while the contract number line is visible, converted
                // to pixels for the screen density; at density 2.0 that is 40px.
                layoutParams.bottomMargin = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (binding.widgetContractNumber.visibility == View.VISIBLE) 20f else 0f,
                    context.resources.displayMetrics
                ).toInt()
            }
            setLayoutParams(layoutParams)
        }
    }

    fun onClick(v: View) {
        if (v == binding.widgetButtonPay) {
            // Reads the data stored by updateAppearance; the pay button's tag is null when there
            // were no bill states.
            val data = itemView.tag as BillsAdditionalData
            contractBillPayClickListener.onContractBillPayClick(
                v.tag as? ContractBillState,
                data.contractBillStatePaymentStatus
            )
        } else if (v == binding.widgetButtonView) {
            contractBillPayClickListener.onContractBillViewClick()
        } else if (v == binding.widgetAllBills) {
            // Without a node, the all-bills click does nothing.
            val node = (v.tag as BillsAdditionalData).node ?: return
            nodeNavigator.open(node, customerType, NodeNavigator.FROM.OTHER)
        }
    }
}
