/*
 * Binds the energopulse dashboard widget: it takes the contract whose id was last saved in the
 * widget preferences, or else the first contract, finds the energopulse entry with the same id,
 * and shows its index as a tinted label over a segmented bar. A locked layout replaces this
 * content when login is disabled, the dashboard is in edit mode or there are no contracts. Tapping
 * the contract text asks the list listener to change contract. Tapping the card opens the
 * energopulse page only for a numeric index and a typed node link, and otherwise defers to the
 * base class.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.energopulse

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.Range
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.SegmentedProgressbar
import lv.cytavel.elektrum.client.custom.widget.segmentprogressbar.SegmentedProgressbarConfiguration
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.EnergoPulse
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.toLink
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetEnergopulseBinding

class EnergopulseViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    customerType: CustomerType,
    private val widgetPreferences: WidgetPreferences,
    private val localization: Localization,
    private val nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<EnergopulseWidget>(
    itemView, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader
) {

    private val energopulseBinding: ClientItemWidgetEnergopulseBinding = ClientItemWidgetEnergopulseBinding.bind(itemView)

    init {
        // The widget is read from itemView.tag when the click happens, not when the listener is
        // set, so this depends on the tag holding the currently bound EnergopulseWidget.
        energopulseBinding.widgetContractTextView.setOnSingleClickListener {
            val widget = itemView.tag as EnergopulseWidget
            listActionClickListener.onChangeContractRequestListener(widget, widget.data.authorization)
        }
    }

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        val widgetEnergopulse = widget as EnergopulseWidget
        val data = widgetEnergopulse.data
        val authorization = data.authorization
        // Any one condition locks the widget, e.g. login enabled with two contracts but state EDIT
        // is still locked.
        val locked = !authorization.isEnabledLogin() || state == DashboardAdapterState.EDIT || data.contracts.isEmpty()
        if (!locked) {
            val lastContractId = widgetPreferences.getLastContractId(widget, authorization?.customerId ?: "", customerType)
            // The fallback to index 0 cannot fail here because an empty contract list already made
            // the widget locked.
            val contract = data.contracts.firstOrNull { it.id == lastContractId } ?: data.contracts[0]
            val energoPulse = getEnergoPulse(widgetEnergopulse, contract)
            updateAppearance(energoPulse)
            val titleText = widgetEnergopulse.node.widget?.name?.get(localization.selectedLanguage!!)
            energopulseBinding.widgetTitleLockedTextView.text = titleText
            energopulseBinding.widgetTitleUnlockedTextView.text = titleText
            energopulseBinding.widgetContractTextView.text = contract.address?.get()
        }
        // The contract picker only appears when there is more than one contract to choose from.
        energopulseBinding.widgetContractTextView.visibility = if (!locked && data.contracts.size > 1) View.VISIBLE else View.GONE
        // Unlike the locked container, the lock icon ignores the contract count and is hidden in
        // edit mode.
        energopulseBinding.widgetLockImageView.visibility = if (!authorization.isEnabledLogin() && state != DashboardAdapterState.EDIT) View.VISIBLE else View.GONE
        energopulseBinding.widgetEnergopulseLockedContainer.visibility = if (locked) View.VISIBLE else View.GONE
        energopulseBinding.widgetEnergopulseUnlockedContainer.visibility = if (locked) View.GONE else View.VISIBLE
        energopulseBinding.widgetEnergopulseIconImageView.visibility = energopulseBinding.widgetEnergopulseUnlockedContainer.visibility
        updateCommonAppearance(widget, state, true)
    }

    private fun getEnergoPulse(widgetEnergopulse: EnergopulseWidget, contract: Contract): EnergoPulse? =
        widgetEnergopulse.data.energoPulses.find { it.id == contract.id }

    private fun updateAppearance(energoPulse: EnergoPulse?) {
        // Without a matching entry the data views are not touched and keep whatever they last
        // showed.
        energoPulse ?: return
        val energopulseCurrentTextView = energopulseBinding.energopulseCurrentTextView
        val configuration = SegmentedProgressbarConfigurationImpl(energopulseCurrentTextView.context, energoPulse)
        val currentBackgroundColor = configuration.currentPointPositionColor
        val background = AppCompatResources.getDrawable(
            energopulseCurrentTextView.context,
            R.drawable.client_shape_widget_energopulse_current
        )!!
        // Wrapping and mutating gives this view its own drawable state, so the tint does not
        // spread to other users of the same resource.
        val wrappedDrawable = DrawableCompat.wrap(background)
        val mutatedDrawable = wrappedDrawable.mutate()
        DrawableCompat.setTint(mutatedDrawable, currentBackgroundColor)
        energopulseCurrentTextView.background = mutatedDrawable
        energopulseCurrentTextView.text = energoPulse.epIndex
        val energopulseProgressbar: SegmentedProgressbar = energopulseBinding.energopulseProgressbar
        energopulseProgressbar.attachConfiguration(configuration)
        val readingImprecise = energoPulse.readingImprecise
        val infoTextVisibility = if (readingImprecise || !energoPulse.hasData) View.VISIBLE else View.GONE
        // INVISIBLE rather than GONE keeps the space of the label and bar while the info text is
        // shown in their place.
        energopulseCurrentTextView.visibility = if (infoTextVisibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE
        energopulseProgressbar.visibility = energopulseCurrentTextView.visibility
        val energopulseInfoTextView = energopulseBinding.energopulseInfoTextView
        energopulseInfoTextView.visibility = infoTextVisibility
        // When the reading is imprecise and there is no data, the imprecise message wins because
        // it is checked first.
        energopulseInfoTextView.text = when {
            energoPulse.readingImprecise -> energopulseInfoTextView.context.getString(R.string.client_energo_pulse_imprecise_readings)
            !energoPulse.hasData -> energopulseInfoTextView.context.getString(R.string.client_energo_pulse_data_not_available)
            else -> null
        }
        // Bottom margin in pixels is the contract view height plus 8dp, e.g. 40px + 8dp at density
        // 2.0 gives 40 + 16 = 56.
        val margin = (
            energopulseProgressbar.resources.getDimensionPixelSize(R.dimen.client_contract_view_height) +
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    energopulseProgressbar.resources.displayMetrics
                )
            ).toInt()
        val layoutParams = energopulseProgressbar.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.bottomMargin = margin
        // Assigning the params back makes the view apply the changed margin.
        energopulseProgressbar.layoutParams = layoutParams
    }

    /**
     * Only a click on the whole card is handled here, and every case that cannot reach the
     * energopulse page falls back to super.onClick.
     */
    override fun onClick(v: View) {
        if (v != itemView) {
            return super.onClick(v)
        }
        val widget = itemView.tag as EnergopulseWidget
        val data = widget.data
        val contracts = data.contracts
        if (contracts.isEmpty()) {
            return super.onClick(v)
        }
        val authorization = data.authorization
        val lastContractId = widgetPreferences.getLastContractId(widget, authorization?.customerId ?: "", customerType)
        // Uses the same contract choice as updateAppearance, so the page opened matches the
        // contract shown.
        val contract = contracts.firstOrNull { it.id == lastContractId } ?: contracts[0]
        val epIndex = getEnergoPulse(widget, contract)?.epIndex
            ?: return super.onClick(v)
        try {
            // Only a numeric index opens the energopulse page
            epIndex.toFloat()
            val link = widget.node.link
            val type = link?.type
            if (link != null && type != null) {
                // A copy of the node carries a link built from the energopulse URL resource and
                // the original link type.
                nodeNavigator.open(
                    widget.node.copy(link = itemView.context.getString(R.string.url_energopulse).toLink(link.type, localization)),
                    customerType,
                    NodeNavigator.FROM.WIDGET
                )
                return
            }
        } catch (e: NumberFormatException) {
        }
        super.onClick(v)
    }

    /**
     * Supplies the progress bar with three fixed ranges on a 0 to 10 scale, the index as the
     * marker position and a marker color taken from the rating.
     */
    inner class SegmentedProgressbarConfigurationImpl(
        val ctx: Context,
        private val energoPulse: EnergoPulse
    ) : SegmentedProgressbarConfiguration {
        val badColor: Int = R.color.client_energo_pulse_bad
        val averageColor: Int = R.color.client_energo_pulse_average
        val goodColor: Int = R.color.client_energo_pulse_good
        /**
         * Lazy, so the colors are resolved from the context only when the ranges are first read.
         */
        private val energoPulseRanges: List<Range> by lazy {
            listOf(
                Range(ctx.getColor(badColor), 0.0f, 5.0f),
                Range(ctx.getColor(averageColor), 5.0f, 7.0f),
                Range(ctx.getColor(goodColor), 7.0f, 10.0f)
            )
        }
        override val ranges: List<Range> get() = energoPulseRanges
        override val currentPointPosition: Float get() {
            // For example, an index of "6.3" gives 6.3, which falls in the average range; a
            // missing or non-numeric index gives NaN.
            val epIndex = energoPulse.epIndex ?: return Float.NaN
            return try {
                epIndex.toFloat()
            } catch (e: NumberFormatException) {
                Float.NaN
            }
        }

        override val currentPointPositionColor: Int get() {
            // A missing rating or MULTIPLE_OBJECTS gives a transparent marker and label
            // background, and each other rating reuses its range color.
            val rating = energoPulse.epRating ?: return Color.TRANSPARENT
            return when (rating) {
                EnergoPulse.Rating.MULTIPLE_OBJECTS -> Color.TRANSPARENT
                EnergoPulse.Rating.BAD -> ctx.getColor(badColor)
                EnergoPulse.Rating.GOOD -> ctx.getColor(goodColor)
                EnergoPulse.Rating.AVERAGE -> ctx.getColor(averageColor)
            }
        }
    }
}
