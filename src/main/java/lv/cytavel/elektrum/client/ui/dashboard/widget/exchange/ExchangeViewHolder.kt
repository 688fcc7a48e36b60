/*
 * Binds an exchange widget to its recycled dashboard item by handing the widget's chart data, plus
 * an appearance configuration built from the item's context, to the chart view. It then fills the
 * current and next-hour price rows from the same values. The saved price calculator from
 * ExchangeItemSource supplies the unit label and VAT label shared by both rows. The next-hour row
 * is coloured and given an up or down arrow by comparing the two values. A progress bar replaces
 * the content while a request runs, and the base class applies the common widget appearance last.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.exchange

import android.view.View

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemWidgetExchangeBinding

class ExchangeViewHolder(
    itemView: View,
    listActionClickListener: DashboardContract.OnListActionClickListener,
    private val exchangeItemSource: ExchangeItemSource,
    customerType: CustomerType,
    widgetPreferences: WidgetPreferences,
    localization: Localization,
    nodeNavigator: NodeNavigator,
    imageLoader: ImageLoader
) : WidgetBaseViewHolder<ExchangeWidget>(
    itemView, listActionClickListener, customerType, widgetPreferences, localization, nodeNavigator, imageLoader
) {

    private val exchangeWidgetBinding: ClientItemWidgetExchangeBinding

    init {
        exchangeWidgetBinding = ClientItemWidgetExchangeBinding.bind(itemView)
    }

    override fun <W> updateAppearance(widget: W, state: DashboardAdapterState) {
        // The cast is unchecked for the generic W, so passing any other widget type throws
        // ClassCastException here.
        val widgetData = (widget as ExchangeWidget).data

        val dataConfiguration = widgetData.dataConfiguration

        with(itemView.context) {

            // Built on each bind, so the colours are resolved against the current context.
            val appearanceConfiguration = ExchangeWidgetAppearanceConfiguration(this)
            val exchangeChartView = exchangeWidgetBinding.exchangeChartView
            exchangeChartView.attachDataConfiguration(dataConfiguration)
            exchangeChartView.attachAppearanceConfiguration(appearanceConfiguration)

            val currentValueTextView = exchangeWidgetBinding.exchangeCurrentValueTextView
            val afterHourValueTextView = exchangeWidgetBinding.exchangeAfterHourValueTextView
            val afterHourTextView = exchangeWidgetBinding.exchangeAfterHourTextView

            val decimalFormat = dataConfiguration.valueDecimalFormat
            val values = dataConfiguration.values
            val currentValueIndex = dataConfiguration.currentValueIndex

            // Guards every values[] read below; the empty configuration (index -1) or an index
            // past the end clears both value texts instead.
            if (values.isNotEmpty() && currentValueIndex < values.size && currentValueIndex >= 0) {
                val savedPriceCalculator = exchangeItemSource.getSavedPriceCalculator()

                // One string is used for both price rows, so they always show the same unit label.
                val priceTextFormat = getString(savedPriceCalculator.price().stringResId)

                val currentValue = values[currentValueIndex]

                currentValueTextView.text = decimalFormat.format(currentValue)
                exchangeWidgetBinding.exchangeCurrentPriceTextView.text = priceTextFormat
                exchangeWidgetBinding.exchangeAfterHourPriceTextView.text = priceTextFormat


                val vatTextViewTextResId =
                    if (savedPriceCalculator.withVat()) R.string.client_exchange_with_vat else R.string.client_exchange_without_vat

                exchangeWidgetBinding.exchangeCurrentVatTextView.setText(vatTextViewTextResId)
                exchangeWidgetBinding.exchangeAfterHourVatTextView.setText(vatTextViewTextResId)

                // With 24 values and index 23, this gives 24, which is not a valid index, so the
                // next-hour value text is cleared while the current value is still shown.
                val nextHourValueIndex = dataConfiguration.currentValueIndex + 1
                if (nextHourValueIndex >= values.size) {
                    afterHourValueTextView.text = null
                } else {
                    val nextHourValue = values[nextHourValueIndex]

                    afterHourValueTextView.text = decimalFormat.format(nextHourValue)

                    // Equal values count as not higher: 5.0 followed by 5.0 gets the descending
                    // colour and the down arrow.
                    val nextHourIsHigher = currentValue < nextHourValue

                    val nextHourValueColor =
                        if (nextHourIsHigher) appearanceConfiguration.nextHourValueAscColor else appearanceConfiguration.nextHourValueDescColor

                    afterHourValueTextView.setTextColor(nextHourValueColor)
                    afterHourTextView.setTextColor(nextHourValueColor)

                    // The arrow is tinted with the same colour as the next-hour texts, so the icon
                    // and the text always match.
                    val iconDrawableResId =
                        if (nextHourIsHigher) R.drawable.client_vector_exchange_arrow_up else R.drawable.client_vector_exchange_arrow_down
                    exchangeWidgetBinding.exchangeAfterHourIconImageView.setImageDrawable(
                        ViewUtil.getTintedDrawable(
                            exchangeWidgetBinding.exchangeAfterHourIconImageView.context, iconDrawableResId, nextHourValueColor
                        )
                    )
                }

            } else {
                currentValueTextView.text = null
                afterHourValueTextView.text = null
            }

            val progressBar = exchangeWidgetBinding.widgetExchangeProgressBar
            // The progress bar shows only in the NORMAL adapter state and only while a request is
            // ongoing.
            progressBar.visibility = if (state == DashboardAdapterState.NORMAL && widgetData.ongoingRequest)
                View.VISIBLE else View.INVISIBLE

            // The content is hidden exactly when the progress bar is visible; INVISIBLE rather
            // than GONE keeps the item's size unchanged.
            exchangeWidgetBinding.widgetExchangeContentViewGroup.visibility =
                if (progressBar.visibility == View.VISIBLE) View.INVISIBLE else View.VISIBLE

            // Runs after the widget-specific setup, once every branch above has finished.
            updateCommonAppearance(widget, state, true)
        }
    }
}
