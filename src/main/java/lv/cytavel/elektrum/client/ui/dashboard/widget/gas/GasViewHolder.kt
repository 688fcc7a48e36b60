/*
 * Renders a dashboard gas tile by picking one reading state from a GasWidget's data and turning it
 * into text, colour and background. The public updateAppearance picks that state in one of two
 * ways. For a GAS_SECONDARY widget it uses the contract whose id matches a key from
 * widgetPreferences, falling back to the first contract. Otherwise it scans contractReadingStates
 * in a fixed priority order. The private overload then sends that state through the same predicate
 * methods to fill one of two text views, after which padding is derived from the contract text's
 * visibility, so that visibility must be set first.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.gas

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.content.res.AppCompatResources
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
import lv.cytavel.elektrum.databinding.ClientItemWidgetGasBinding
import lv.cytavel.elektrum.setOnSingleClickListener

/**
 * Every constructor argument goes straight to WidgetBaseViewHolder; only widgetPreferences and
 * localization are also kept as private properties, because this class calls them directly.
 */
class GasViewHolder @Inject constructor(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader,
) : WidgetBaseViewHolder<GasWidget>(
    itemView = itemView,
    listActionClickListener = listActionClickListener,
    customerType = customerType,
    widgetPreferences = widgetPreferences,
    localization = localization,
    nodeNavigator = nodeNavigator,
    imageLoader = imageLoader,
) {

    /**
     * bind attaches to the views already inside itemView rather than inflating new ones, so this
     * binding and the base class work on the same view hierarchy.
     */
    private val gasBinding = ClientItemWidgetGasBinding.bind(itemView)

    init {
        with(gasBinding) {
            // The listener is attached once, at construction, but reads the widget from
            // itemView.tag at click time, so it always acts on whichever GasWidget is currently
            // bound; the tag must hold a GasWidget by then or the cast throws.
            widgetContractTextView.setOnSingleClickListener {
                with(itemView.tag as GasWidget) {
                    listActionClickListener.onChangeContractRequestListener(
                        this,
                        data.authorization
                    )
                }
            }
        }
    }

    /**
     * The generic W is cast to GasWidget at once, so any other widget type passed here throws
     * ClassCastException before anything is drawn.
     */
    override fun <W> updateAppearance(
        widget: W,
        state: DashboardAdapterState
    ) {
        with((widget as GasWidget).data) {
            // Only an explicit GAS_SECONDARY type makes the widget secondary; a null node widget
            // or any other type takes the primary path.
            val isSecondary = (widget.node.widget?.type == Widget.Type.GAS_SECONDARY)
            // Computed once and reused, both for whether reading content is shown and for the lock
            // icon's visibility.
            val isEnabledLogin = authorization.isEnabledLogin()
            if (isSecondary) {
                // The lookup is keyed by this widget, the customer id and customerType; when
                // authorization or its customerId is null, an empty string is passed instead.
                val key = widgetPreferences.getLastContractId(
                    widget as lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>,
                    authorization?.customerId ?: "",
                    customerType
                )
                with(contracts) {
                    // Picks the contract whose id equals the key and otherwise the first one; for
                    // example, with contracts [A, B], a key of B picks B and an unknown key picks
                    // A.
                    firstOrNull { it.id == key } ?: get(0)
                }.also { contract ->
                    updateAppearance(
                        widget = widget,
                        contractReadingState = getContractReadingState(widget, contract),
                        state = state,
                        authorized = isEnabledLogin
                    )
                    // A null address leaves the contract text empty; this view is only made
                    // visible for secondary widgets, below.
                    gasBinding.widgetContractTextView.text = contract.address?.get()
                }
            } else {
                // The first tier with any match wins, and within a tier list order decides. For
                // example, states [X ended, Y submittable] yield Y even though X comes first. An
                // empty list yields null, which makes every predicate false and so reaches the
                // private overload's final branch.
                with(contractReadingStates) {
                    (// Upcoming submission
                    firstOrNull { isUpcomingSubmission(it) }
                            // Ability to submit
                        ?: firstOrNull { isReadingSubmissionPossible(it) }
                            // Ability to edit
                        ?: firstOrNull { hasReadingBeenSubmittedAndAreEditable(it) }
                            // Submitted but can not edit
                        ?: firstOrNull { hasReadingBeenSubmitted(it) }
                            // Can not submit any more
                        ?: firstOrNull { hasReadingSubmissionEnded(it) }
                            // just first
                        ?: firstOrNull())
                        .also { contractReadingState ->
                            updateAppearance(
                                widget = widget,
                                contractReadingState = contractReadingState,
                                state = state,
                                authorized = isEnabledLogin
                            )
                        }
                }
            }
            // Contract text
            gasBinding.widgetContractTextView.visibility = if (isSecondary) VISIBLE else GONE
            // Lock
            gasBinding.widgetLockImageView.visibility = if (
                isEnabledLogin || state == DashboardAdapterState.EDIT
            ) GONE else VISIBLE
            // Bottom padding
            adjustInfoTextBottomPadding()
            // Common
            updateCommonAppearance(
                widget = widget as lv.cytavel.elektrum.client.ui.dashboard.widget.Widget<*>,
                state = state,
                clickable = true
            )
        }
    }

    /**
     * Each branch sets the visibility of both text views and resets the background, because the
     * holder is recycled and would otherwise keep the last widget's look. The branch order matches
     * the priority used for primary widgets.
     */
    private fun updateAppearance(
        widget: GasWidget,
        contractReadingState: ContractReadingState?,
        state: DashboardAdapterState,
        authorized: Boolean
    ) = with(itemView.context) {
        with(widget.data) {
            with(gasBinding) {
                // Reading content appears only outside EDIT mode and for an authorized login; in
                // every other case both text views are hidden.
                if (state != DashboardAdapterState.EDIT && authorized) {
                    if (isUpcomingSubmission(contractReadingState)) {
                        // Upcoming
                        widgetCanSubmit.visibility = GONE
                        widgetOther.visibility = VISIBLE
                        widgetBackgroundLayout.background = null
                        // The text is looked up by key and then by the selected language; a null
                        // translations map or a missing key leaves the text null.
                        widgetOther.text = translations?.let {
                            it["api.readings.gas_reading_period_upcoming"]
                                ?.get(localization.selectedLanguage!!)
                        }
                        // The colour is set explicitly because widgetOther is shared by several
                        // branches, each with its own styling.
                        widgetOther.setTextColor(getColor(R.color.client_gray_v4))
                    } else if (isReadingSubmissionPossible(contractReadingState)) {
                        // Can submit
                        widgetOther.visibility = GONE
                        widgetCanSubmit.visibility = VISIBLE
                        // Only the submittable state gets this highlighted background; every other
                        // branch clears it to null.
                        widgetBackgroundLayout.background =
                            AppCompatResources.getDrawable(
                                itemView.context,
                                R.drawable.client_layer_list_widget_special_background
                            )
                        widgetCanSubmit.text = translations?.let {
                            it["api.readings.gas_reading_period_active"]
                                ?.get(localization.selectedLanguage!!)
                        }
                    } else if (hasReadingBeenSubmittedAndAreEditable(contractReadingState)) {
                        // Can edit
                        widgetCanSubmit.visibility = GONE
                        widgetOther.visibility = VISIBLE
                        widgetBackgroundLayout.background = null
                        // Populate text views
                        val textSubmitted = getString(R.string.client_widget_gas_readings_submitted)
                        val textCanEdit = getString(R.string.client_widget_gas_readings_edit)
                        // Example: "Submitted" and "Edit" combine into "Submitted\nEdit", so the
                        // green span covers 0 to 9 and the gray span covers 10 to 14.
                        val textCombined = String.format("%s\n%s", textSubmitted, textCanEdit)
                        val textSpannable = SpannableStringBuilder(textCombined)
                        // Adjust color for text according to source
                        val indexSubmitted = textCombined.indexOf(textSubmitted)
                        // The -1 guard skips the span when the text isn't found, since setSpan
                        // would otherwise get an invalid range.
                        if (indexSubmitted != -1) {
                            textSpannable.setSpan(
                                ForegroundColorSpan(getColor(R.color.client_green)),
                                indexSubmitted,
                                indexSubmitted + textSubmitted.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        val indexDate = textCombined.indexOf(textCanEdit)
                        if (indexDate != -1) {
                            textSpannable.setSpan(
                                ForegroundColorSpan(getColor(R.color.client_gray_v4)),
                                indexDate,
                                indexDate + textCanEdit.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                        }
                        widgetOther.text = textSpannable
                    } else if (hasReadingBeenSubmitted(contractReadingState)) {
                        // Have submitted
                        widgetCanSubmit.visibility = GONE
                        widgetOther.visibility = VISIBLE
                        widgetBackgroundLayout.background = null
                        // Unlike the can-edit branch, this one uses a plain string resource with a
                        // single colour, not spans.
                        widgetOther.setText(R.string.client_widget_gas_readings_submitted)
                        widgetOther.setTextColor(getColor(R.color.client_gray_v4))
                    } else if (hasReadingSubmissionEnded(contractReadingState)) {
                        // Can not submit any more
                        widgetCanSubmit.visibility = GONE
                        widgetOther.visibility = VISIBLE
                        widgetBackgroundLayout.background = null
                        widgetOther.setText(R.string.client_widget_gas_readings_submission_ended)
                        widgetOther.setTextColor(getColor(R.color.client_gray_v4))
                    } else {
                        // No matching state
                        widgetCanSubmit.visibility = GONE
                        widgetOther.visibility = VISIBLE
                        widgetBackgroundLayout.background = null
                        // The fallback shows the same text and colour as the submitted-and-closed
                        // branch.
                        widgetOther.setText(R.string.client_widget_gas_readings_submitted)
                        widgetOther.setTextColor(getColor(R.color.client_gray_v4))
                    }
                } else {
                    // Editing or not authorized, should be hidden
                    widgetCanSubmit.visibility = GONE
                    widgetOther.visibility = GONE
                    widgetBackgroundLayout.background = null
                }
            }
        }
    }

    /**
     * Matches the state to the contract by equal id; when none matches it returns null, which the
     * private overload draws with its final branch.
     */
    private fun getContractReadingState(
        widget: GasWidget,
        contract: Contract
    ): ContractReadingState? {
        return with(widget.data.contractReadingStates) {
            firstOrNull { it.id == contract.id }
        }
    }

    private fun isReadingSubmissionPossible(
        contractReadingState: ContractReadingState?
    ): Boolean {
        // True only while the period is active, submission is allowed and nothing has been
        // submitted yet.
        return contractReadingState != null &&
                contractReadingState.gasSubmissionPossible &&
                !contractReadingState.gasReadingsBeenSubmitted &&
                contractReadingState.gasPeriodActive
    }

    private fun hasReadingBeenSubmittedAndAreEditable(
        contractReadingState: ContractReadingState?
    ): Boolean {
        // Like the submittable check, but with readings already submitted, so the two are mutually
        // exclusive.
        return contractReadingState != null &&
                contractReadingState.gasSubmissionPossible &&
                contractReadingState.gasReadingsBeenSubmitted &&
                contractReadingState.gasPeriodActive
    }

    private fun hasReadingBeenSubmitted(
        contractReadingState: ContractReadingState?
    ): Boolean {
        // Ignores gasSubmissionPossible: any submitted state outside an active period matches
        // here.
        return contractReadingState != null &&
                contractReadingState.gasReadingsBeenSubmitted &&
                !contractReadingState.gasPeriodActive
    }

    private fun hasReadingSubmissionEnded(
        contractReadingState: ContractReadingState?
    ): Boolean {
        // An upcoming state (inactive, not submitted) also matches here, which is why
        // isUpcomingSubmission is always checked first in both orderings.
        return contractReadingState != null &&
                !contractReadingState.gasReadingsBeenSubmitted &&
                !contractReadingState.gasPeriodActive
    }

    private fun isUpcomingSubmission(
        contractReadingState: ContractReadingState?
    ): Boolean {
        // Requires an inactive period, so it never overlaps with the two active-period checks.
        return contractReadingState != null &&
                contractReadingState.gasPeriodUpcoming &&
                !contractReadingState.gasPeriodActive
    }

    /**
     * Bottom padding is client_contract_view_height when the contract text is visible and 0
     * otherwise. It must run after that visibility is set, and it keeps the left, top and right
     * padding unchanged.
     */
    private fun adjustInfoTextBottomPadding() {
        val contractTextVisibility = gasBinding.widgetContractTextView.visibility
        val bottomPadding = if (contractTextVisibility == VISIBLE) {
            gasBinding.widgetContractTextView.context.resources.getDimensionPixelSize(
                R.dimen.client_contract_view_height
            )
        } else {
            0
        }
        gasBinding.widgetCanSubmit.setPadding(
            gasBinding.widgetCanSubmit.paddingLeft,
            gasBinding.widgetCanSubmit.paddingTop,
            gasBinding.widgetCanSubmit.paddingRight,
            bottomPadding
        )
        gasBinding.widgetOther.setPadding(
            gasBinding.widgetOther.paddingLeft,
            gasBinding.widgetOther.paddingTop,
            gasBinding.widgetOther.paddingRight,
            bottomPadding
        )
    }
}
