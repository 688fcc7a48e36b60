/*
 * Binds a bills dashboard widget: for one contract it shows either a bill estimate or one of three
 * payment status labels (payable, all paid, processing), along with a lock icon, a contract
 * selector and the contract's address. The public updateAppearance picks the contract and bill
 * state, hands them to the private overload that sets the status views, then sets lock and
 * selector visibility. It adjusts padding last, because that step reads the selector's visibility.
 * The chosen contract is read from WidgetPreferences, keyed by widget, customer id and customer
 * type, and tapping the selector asks the list listener to change contract.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.bills

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractBillState
import lv.cytavel.elektrum.client.data.model.ContractBillStatePaymentStatus
import lv.cytavel.elektrum.client.data.model.Widget.Type.INVOICES_SECONDARY
import lv.cytavel.elektrum.client.data.model.hasUnpaidBills
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState.EDIT
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.CustomTypefaceSpan
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetBillsBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Beyond what the base class takes, it keeps widgetPreferences for the stored contract choice and
 * features for the bill-prediction switch.
 */
class BillsViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader,
    private val features: Features
) : WidgetBaseViewHolder<BillsWidget>(
    itemView,
    listActionClickListener,
    customerType,
    widgetPreferences,
    localization,
    nodeNavigator,
    imageLoader
) {

    private val billsBinding = ClientItemWidgetBillsBinding.bind(itemView)

    init {
        billsBinding.widgetContractTextView.setOnSingleClickListener {
            // The widget is read from itemView.tag at click time rather than captured, so the tag
            // must hold the BillsWidget currently bound to this recycled view.
            val widget = itemView.tag as BillsWidget
            listActionClickListener.onChangeContractRequestListener(widget, widget.data.authorization)
        }
    }

    /**
     * Callers pass a generic widget, and the cast makes any non-BillsWidget fail here with a
     * ClassCastException.
     */
    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        widget as BillsWidget

        val data = widget.data
        val authorization = data.authorization
        val isAuthorized = authorization.isEnabledLogin()

        val contractOptionsAvailable = isContractOptionsAvailable(widget)
        val contracts = data.contracts
        if (contractOptionsAvailable) {
            // Restores the last selected contract, falling back to the first one
            val customerId = authorization?.customerId ?: ""
            val selectedContractId = widgetPreferences.getLastContractId(widget, customerId, customerType)
            // If the stored id matches none of the current contracts, the first contract is shown
            // instead.
            val contract = contracts.find { it.id == selectedContractId } ?: contracts[0]
            updateAppearance(
                contract,
                getContractBillState(widget, contract),
                state,
                isAuthorized,
                data.contractBillStatePaymentStatus
            )
        } else {
            // Shows the first contract; prefers the first unpaid bill state, otherwise the first other one
            val contract = if (contracts.isEmpty()) null else contracts.first()
            // Unlike the selector branch, bill states here are not matched to the contract by id;
            // the whole list is searched.
            val contactBillStates = data.contactBillsStates
            val contractBillState = contactBillStates.firstOrNull { it.status == ContractBillState.Status.UNPAID }
                ?: contactBillStates.firstOrNull { it.status != ContractBillState.Status.UNPAID }
            updateAppearance(
                contract,
                contractBillState,
                state,
                isAuthorized,
                data.contractBillStatePaymentStatus
            )
        }

        // The lock shows only when the user is not authorized, no contract selector is offered and
        // the list is not being edited; for example, an unauthorized single-contract widget
        // outside edit mode shows it.
        billsBinding.widgetLockImageView.visibility = if (isAuthorized || contractOptionsAvailable ||
            state == EDIT
        ) View.GONE else View.VISIBLE
        billsBinding.widgetContractTextView.visibility = if (contractOptionsAvailable) View.VISIBLE else View.GONE

        // This must follow the visibility assignment above, since the padding depends on whether
        // the selector is visible.
        adjustInfoTextBottomPadding()
        updateCommonAppearance(widget, state, true)
    }

    /**
     * INVOICES_SECONDARY widgets always offer the selector. Other widgets offer it only when bill
     * prediction is enabled, there are at least two contracts, and at least one contract yields
     * estimate text, either an amount or a positive prognosis day.
     */
    private fun isContractOptionsAvailable(billsWidget: BillsWidget): Boolean {
        val widget = billsWidget.node.widget
        if (widget?.type == INVOICES_SECONDARY) {
            return true
        } else {
            if (!features.isBillPredictionAvailable) {
                return false
            }
            val contracts = billsWidget.data.contracts
            if (contracts.size <= 1) {
                return false
            }
            return contracts.firstOrNull { contract ->
                getInvoiceEstimationInformation(contract) != null
            } != null
        }
    }

    /**
     * Chooses between estimate mode and payment status mode from the contract, and sets the
     * address text in both modes.
     */
    private fun updateAppearance(
        contract: Contract?,
        contractBillState: ContractBillState?,
        state: DashboardAdapterState,
        isAuthorized: Boolean,
        contractBillStatePaymentStatus: ContractBillStatePaymentStatus?
    ) {
        val inEdit = state == EDIT
        // Both conditions must hold: the bill state is UNPAID and the overall payment status
        // reports unpaid bills; a null bill state makes this false.
        val canSubmit = contractBillState?.status == ContractBillState.Status.UNPAID &&
                contractBillStatePaymentStatus.hasUnpaidBills()
        val isPaymentProcessing = contractBillState?.status == ContractBillState.Status.PROCESSING

        val estimationInfo = getInvoiceEstimationInformation(contract)
        // With no estimate, at most one status label is visible, because the three conditions are
        // mutually exclusive; in edit mode or when unauthorized, all three stay hidden.
        if (estimationInfo == null) {
            billsBinding.widgetPaymentEstimateTextView.visibility = View.GONE

            // show can submit payments
            billsBinding.widgetCanSubmit.visibility = if (canSubmit && !inEdit && isAuthorized) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // show all paid when nothing is unpaid or processing
            billsBinding.widgetSubmitted.visibility = if (!canSubmit && !isPaymentProcessing && !inEdit &&
                isAuthorized
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }
            // show payment processing
            billsBinding.widgetPaymentProcessing.visibility = if (isPaymentProcessing && !inEdit && isAuthorized) {
                View.VISIBLE
            } else {
                View.GONE
            }
            billsBinding.widgetBackgroundLayout.background = if (canSubmit && !inEdit && isAuthorized) {
                // The highlighted background marks a payable bill and is cleared in every other
                // case, so a recycled view does not keep it.
                AppCompatResources.getDrawable(itemView.context, R.drawable.client_layer_list_widget_special_background)
            } else {
                null
            }
        } else {
            // When an estimate exists, it replaces all the status labels and the highlighted
            // background.
            billsBinding.widgetPaymentEstimateTextView.visibility = if (isAuthorized && !inEdit) {
                View.VISIBLE
            } else {
                View.GONE
            }
            billsBinding.widgetPaymentEstimateTextView.text = estimationInfo

            billsBinding.widgetCanSubmit.visibility = View.GONE
            billsBinding.widgetSubmitted.visibility = View.GONE
            billsBinding.widgetPaymentProcessing.visibility = View.GONE
            billsBinding.widgetBackgroundLayout.background = null
        }
        // Null clears the text when there is no contract or it has no address.
        billsBinding.widgetContractTextView.text = contract?.address?.get()
    }

    /**
     * Returns a styled amount when the contract has an invoice estimate, otherwise a day-based
     * message when invoicePrognosisDay is positive. It returns null when the contract is null,
     * prediction is disabled, or neither value applies.
     */
    private fun getInvoiceEstimationInformation(contract: Contract?): CharSequence? {
        if (contract != null && features.isBillPredictionAvailable) {
            val invoicePrediction = contract.invoiceEstimate
            if (invoicePrediction != null) {
                // Always two decimals and no grouping, so 12.5 becomes "12.50" and 1234 becomes
                // "1234.00".
                val df = DecimalFormat("#.##")
                df.maximumFractionDigits = 2
                df.minimumFractionDigits = 2
                val dfSymbol = DecimalFormatSymbols.getInstance()
                // The separator is forced to a dot whatever the default locale uses.
                dfSymbol.decimalSeparator = '.'
                df.decimalFormatSymbols = dfSymbol
                val invoicePredictionString = df.format(invoicePrediction)
                // The label goes on the first line and the euro sign plus the amount on the
                // second.
                val text = "${itemView.context.getString(R.string.client_widget_bills_estimate)}" +
                        "\n\u20ac$invoicePredictionString"

                val spannableString = SpannableStringBuilder(text)

                // Only the digits are styled, not the euro sign, using the first place the
                // formatted amount occurs in the text.
                val startPosition = text.indexOf(invoicePredictionString)
                if (startPosition != -1) {
                    spannableString.setSpan(
                        CustomTypefaceSpan(
                            ResourcesCompat.getFont(
                                itemView.context,
                                R.font.roboto_medium
                            )!!
                        ),
                        startPosition,
                        startPosition + invoicePredictionString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // The amount is drawn 15% larger than the surrounding text, on the same range
                    // as the font span.
                    spannableString.setSpan(
                        RelativeSizeSpan(1.15f),
                        startPosition,
                        startPosition + invoicePredictionString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                return spannableString
            } else {
                val invoicePredictionDay = contract.invoicePrognosisDay
                if (invoicePredictionDay != null && invoicePredictionDay > 0) {
                    return itemView.context.getString(
                        R.string.client_widget_bills_estimate_day,
                        invoicePredictionDay
                    )
                }
            }
        }
        return null
    }

    /**
     * Matches a bill state whose id equals the contract id, or returns null if none does.
     */
    private fun getContractBillState(widget: BillsWidget, contract: Contract): ContractBillState? {
        val contactBillStates = widget.data.contactBillsStates
        return contactBillStates.find { it.id == contract.id }
    }

    private fun adjustInfoTextBottomPadding() {
        val widgetContractTextView = billsBinding.widgetContractTextView
        val widgetSubmitted = billsBinding.widgetSubmitted
        val widgetCanSubmit = billsBinding.widgetCanSubmit
        val widgetPaymentProcessing = billsBinding.widgetPaymentProcessing
        val widgetInfoTextView = billsBinding.widgetPaymentEstimateTextView

        // The bottom padding equals the selector's height when the selector is visible and is zero
        // otherwise, and it is applied to all four text views so they stay aligned.
        val marginBottom1 = if (widgetContractTextView.visibility == View.VISIBLE) {
            widgetContractTextView.context.resources
                .getDimensionPixelSize(R.dimen.client_contract_view_height)
        } else {
            0
        }

        widgetCanSubmit.setPadding(
            widgetCanSubmit.paddingLeft,
            widgetCanSubmit.paddingTop,
            widgetCanSubmit.paddingRight,
            marginBottom1
        )

        widgetSubmitted.setPadding(
            widgetSubmitted.paddingLeft,
            widgetSubmitted.paddingTop,
            widgetSubmitted.paddingRight,
            marginBottom1
        )

        widgetPaymentProcessing.setPadding(
            widgetPaymentProcessing.paddingLeft,
            widgetPaymentProcessing.paddingTop,
            widgetPaymentProcessing.paddingRight,
            marginBottom1
        )
        widgetInfoTextView.setPadding(
            widgetInfoTextView.paddingLeft,
            widgetInfoTextView.paddingTop,
            widgetInfoTextView.paddingRight,
            marginBottom1
        )
    }
}
