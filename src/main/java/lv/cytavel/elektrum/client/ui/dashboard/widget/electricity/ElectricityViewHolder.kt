/*
 * Renders an electricity widget card by choosing one contract reading state and showing its
 * submission status. For the secondary widget type, the contract is the one last remembered in
 * widget preferences, or else the first contract, and its address is shown. Otherwise a state is
 * picked by a fixed priority over all reading states. The private updateAppearance overload then
 * sets the two status views and the background using the same predicates. After that, bottom
 * padding follows the contract row's visibility and the base class applies the common appearance.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.electricity

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.ContractReadingState
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetElectricityBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ElectricityViewHolder @Inject constructor(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader,
) : WidgetBaseViewHolder<ElectricityWidget>(
    itemView = itemView,
    listActionClickListener = listActionClickListener,
    customerType = customerType,
    widgetPreferences = widgetPreferences,
    localization = localization,
    nodeNavigator = nodeNavigator,
    imageLoader = imageLoader,
) {
    /**
     * Created once in init from itemView and reused on every call to updateAppearance.
     */
    private val electricityBinding: ClientItemWidgetElectricityBinding

    init {
        electricityBinding = ClientItemWidgetElectricityBinding.bind(itemView)

        // Tapping the contract row asks the listener to change contract for the widget stored in
        // itemView.tag; the cast throws if the tag is null or is another type.
        electricityBinding.widgetContractTextView.setOnSingleClickListener {
            (itemView.tag as ElectricityWidget).let { widget ->
                listActionClickListener.onChangeContractRequestListener(
                    widget,
                    widget.data.authorization
                )
            }
        }
    }

    override fun <W> updateAppearance(item: W, adapterState: DashboardAdapterState) {
        val widget = item as ElectricityWidget
        val data = widget.data
        val node = widget.node

        // A node with no widget counts as primary, not secondary.
        val isSecondary = node.widget?.type == Widget.Type.ELECTRICITY_SECONDARY
        val isEnabledLogin = data.authorization.isEnabledLogin()

        if (isSecondary) {
            // Fetches the contract id remembered for this widget, customer and customer type.
            val contractId = widgetPreferences.getLastContractId(
                widget,
                data.authorization?.customerId ?: "",
                customerType
            )
            // If no contract matches, the first contract is used, so a secondary widget needs at
            // least one contract; an empty list throws here.
            val contract = data.contracts.firstOrNull { it.id == contractId }
                ?: data.contracts[0]
            // The state is null when no reading state shares the contract's id, and a null state
            // falls through to the final else branch of the overload.
            updateAppearance(
                widget,
                getContractReadingState(widget, contract),
                adapterState,
                isEnabledLogin
            )
            electricityBinding.widgetContractTextView.text = contract.address?.get()
        } else {
            val contractReadingStates = data.contractReadingStates

            // Pick the most relevant state by priority, falling back to the first one
            val contractReadingState = contractReadingStates.firstOrNull {
                // Priority beats list order: for states [ended, active-and-submittable], the
                // second is chosen. An empty list gives null.
                isUpcomingSubmission(it)
            } ?: contractReadingStates.firstOrNull {
                isReadingSubmissionPossible(it)
            } ?: contractReadingStates.firstOrNull {
                hasReadingBeenSubmittedAndAreEditable(it)
            } ?: contractReadingStates.firstOrNull {
                hasReadingBeenSubmitted(it)
            } ?: contractReadingStates.firstOrNull {
                hasReadingSubmissionEnded(it)
            } ?: contractReadingStates.firstOrNull()

            updateAppearance(widget, contractReadingState, adapterState, isEnabledLogin)
        }

        // The contract row appears only on secondary widgets, and adjustInfoTextBottomPadding
        // reads this visibility.
        electricityBinding.widgetContractTextView.isVisible = isSecondary
        // The lock icon marks a login that is not enabled and is never shown in edit mode.
        electricityBinding.widgetLockImageView.isVisible =
            !isEnabledLogin && adapterState != DashboardAdapterState.EDIT

        // Must run after the visibility assignment above, because the padding depends on whether
        // the contract row is visible.
        adjustInfoTextBottomPadding()

        updateCommonAppearance(item, adapterState, true)
    }

    /**
     * Runs the same predicates in the same priority order as the primary selection, so the state
     * that was chosen also wins here. Only the submittable branch shows widgetCanSubmit and sets
     * the highlighted background; every other branch shows widgetOther or hides both.
     */
    private fun updateAppearance(
        widget: ElectricityWidget,
        contractReadingState: ContractReadingState?,
        adapterState: DashboardAdapterState,
        authorized: Boolean
    ) {
        val context = itemView.context
        val data = widget.data

        val widgetOther = electricityBinding.widgetOther
        val widgetCanSubmit = electricityBinding.widgetCanSubmit
        val widgetBackgroundLayout = electricityBinding.widgetBackgroundLayout

        // Edit mode or a missing login overrides any reading state and hides both status views.
        if (adapterState == DashboardAdapterState.EDIT || !authorized) {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = false
            widgetBackgroundLayout.background = null
        } else if (isUpcomingSubmission(contractReadingState)) {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = true
            widgetBackgroundLayout.background = null

            // Translations are looked up by key and then by selected language; a missing map or
            // key yields null text, and a null selected language throws.
            widgetOther.text = data.translations
                ?.get("api.readings.electricity_reading_period_upcoming")
                ?.get(localization.selectedLanguage!!)

            widgetOther.setTextColor(context.getColor(R.color.client_gray_v4))
        } else if (isReadingSubmissionPossible(contractReadingState)) {
            widgetOther.isVisible = false
            widgetCanSubmit.isVisible = true
            widgetBackgroundLayout.background = AppCompatResources.getDrawable(
                itemView.context,
                R.drawable.client_layer_list_widget_special_background
            )

            widgetCanSubmit.text = data.translations
                ?.get("api.readings.electricity_reading_period_active")
                ?.get(localization.selectedLanguage!!)
        } else if (hasReadingBeenSubmittedAndAreEditable(contractReadingState)) {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = true
            widgetBackgroundLayout.background = null

            val hasBeenSubmittedText =
                context.getString(R.string.client_widget_electricity_readings_submitted)
            val editSubmissionText =
                context.getString(R.string.client_widget_electricity_readings_edit)

            // Puts the two strings on separate lines so each one can get its own color span.
            val concatenatedText =
                String.format("%s\n%s", hasBeenSubmittedText, editSubmissionText)

            val spannableString = SpannableStringBuilder(concatenatedText)

            // indexOf returns the first match. For example, with "Submitted" (length 9), the span
            // covers 0..9 and the edit text starts at 10, after the newline; if the edit text also
            // occurred inside the first line, its span would land there instead.
            val submittedIndex = spannableString.indexOf(hasBeenSubmittedText)
            // A value of -1 means the text was not found, so no span is added.
            if (submittedIndex != -1) {
                val colorSpan = ForegroundColorSpan(
                    context.getColor(R.color.client_green)
                )
                // With EXCLUSIVE_EXCLUSIVE, text inserted at either edge later does not take on
                // this color.
                spannableString.setSpan(
                    colorSpan,
                    submittedIndex,
                    submittedIndex + hasBeenSubmittedText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            val editSubmissionIndex = spannableString.indexOf(editSubmissionText)
            if (editSubmissionIndex != -1) {
                val colorSpan = ForegroundColorSpan(
                    context.getColor(R.color.client_gray_v4)
                )
                spannableString.setSpan(
                    colorSpan,
                    editSubmissionIndex,
                    editSubmissionIndex + editSubmissionText.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            widgetOther.text = spannableString
        } else if (hasReadingBeenSubmitted(contractReadingState)) {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = true
            widgetBackgroundLayout.background = null

            widgetOther.setText(R.string.client_widget_electricity_readings_submitted)
            widgetOther.setTextColor(context.getColor(R.color.client_gray_v4))
        } else if (hasReadingSubmissionEnded(contractReadingState)) {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = true
            widgetBackgroundLayout.background = null

            widgetOther.setText(R.string.client_widget_electricity_readings_submission_ended)
            widgetOther.setTextColor(context.getColor(R.color.client_gray_v4))
        } else {
            widgetCanSubmit.isVisible = false
            widgetOther.isVisible = true
            widgetBackgroundLayout.background = null

            widgetOther.setText(R.string.client_widget_electricity_readings_submitted)
            widgetOther.setTextColor(context.getColor(R.color.client_gray_v4))
        }
    }

    /**
     * Matches on equal ids and returns null when no reading state belongs to the contract.
     */
    private fun getContractReadingState(
        widget: ElectricityWidget,
        contract: Contract
    ): ContractReadingState? {
        return widget.data.contractReadingStates.firstOrNull {
            it.id == contract.id
        }
    }

    /**
     * Active period, submission allowed, nothing submitted yet: the only state that gets the
     * highlighted call to action.
     */
    private fun isReadingSubmissionPossible(
        contractReadingState: ContractReadingState?
    ): Boolean {
        return contractReadingState != null
                && contractReadingState.electricitySubmissionPossible
                && !contractReadingState.electricityReadingsBeenSubmitted
                && contractReadingState.electricityPeriodActive
    }

    /**
     * Differs from isReadingSubmissionPossible only in requiring that readings were already
     * submitted.
     */
    private fun hasReadingBeenSubmittedAndAreEditable(
        contractReadingState: ContractReadingState?
    ): Boolean {
        return contractReadingState != null
                && contractReadingState.electricitySubmissionPossible
                && contractReadingState.electricityReadingsBeenSubmitted
                && contractReadingState.electricityPeriodActive
    }

    /**
     * Ignores electricitySubmissionPossible, so any submission in an inactive period counts.
     */
    private fun hasReadingBeenSubmitted(
        contractReadingState: ContractReadingState?
    ): Boolean {
        return contractReadingState != null
                && contractReadingState.electricityReadingsBeenSubmitted
                && !contractReadingState.electricityPeriodActive
    }

    /**
     * Also true for an upcoming inactive period, but isUpcomingSubmission is checked first
     * everywhere, so that case is shown as upcoming.
     */
    private fun hasReadingSubmissionEnded(
        contractReadingState: ContractReadingState?
    ): Boolean {
        return contractReadingState != null
                && !contractReadingState.electricityReadingsBeenSubmitted
                && !contractReadingState.electricityPeriodActive
    }

    /**
     * Ranked first in both selection and rendering, ahead of every other state.
     */
    private fun isUpcomingSubmission(
        contractReadingState: ContractReadingState?
    ): Boolean {
        return contractReadingState != null
                && contractReadingState.electricityPeriodUpcoming
                && !contractReadingState.electricityPeriodActive
    }

    /**
     * Gives both status views a bottom padding equal to the contract row height while that row is
     * visible, and 0 otherwise; left, top and right padding are kept.
     */
    private fun adjustInfoTextBottomPadding() {
        val widgetContractTextView = electricityBinding.widgetContractTextView
        val widgetOther = electricityBinding.widgetOther
        val widgetCanSubmit = electricityBinding.widgetCanSubmit

        val bottomPadding = (if (widgetContractTextView.isVisible) {
            widgetContractTextView.context.resources.getDimensionPixelSize(
                R.dimen.client_contract_view_height
            )
        } else {
            0
        })
        widgetCanSubmit.setPadding(
            widgetCanSubmit.paddingLeft,
            widgetCanSubmit.paddingTop,
            widgetCanSubmit.paddingRight,
            bottomPadding
        )
        widgetOther.setPadding(
            widgetOther.paddingLeft,
            widgetOther.paddingTop,
            widgetOther.paddingRight,
            bottomPadding
        )
    }
}
