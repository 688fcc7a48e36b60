/*
 * Shows one hourly price row in the exchange list. Rows before the current one are dimmed. The
 * price colour and the up or down arrow come from comparing the value with the previous item. The
 * alert button is tinted by whether the device has a market price alert for the item's start time.
 * updateAppearance stores the item in the button's tag, and the click listener set once in init
 * reads that tag. This way a recycled holder reports the item it was last bound to.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.price

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.client.utils.ViewUtil
import lv.cytavel.elektrum.databinding.ClientItemExchangePriceBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date

class ExchangePriceViewHolder(
    itemView: View,
    private val priceDecimalFormat: DecimalFormat,
    private val timeFormat: DateFormat,
    exchangePriceItemClickListener: ExchangeContract.OnExchangePriceItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val priceBinding: ClientItemExchangePriceBinding = ClientItemExchangePriceBinding.bind(itemView)

    /**
     * The listener is installed only once, so it must not capture an item. It reads the item from
     * the tag that each updateAppearance call rewrites.
     */
    init {
        priceBinding.exchangePriceAlertImageButton.apply {
            setOnSingleClickListener {
                exchangePriceItemClickListener.onExchangePriceItemClick(
                    exchangePriceItem = it.tag as ExchangePriceItem
                )
            }
        }
    }

    fun updateAppearance(
        exchangePriceItem: ExchangePriceItem,
        previousPriceItem: ExchangePriceItem?,
        exchangePriceCalculator: ExchangePriceCalculator,
        beforeCurrent: Boolean
    ) {
        // Hours before the current one are drawn at half opacity.
        itemView.alpha = if (beforeCurrent) 0.5f else 1.0f
        val context = itemView.context
        val exchangeItem = exchangePriceItem.exchangeItem

        // A missing previous item counts as rising. Otherwise the value must be strictly greater,
        // so a previous value of 50 and a current value of 50 give the falling colour and a down
        // arrow.
        val isAsc = previousPriceItem?.exchangeItem == null || exchangeItem.value > previousPriceItem.exchangeItem.value
        val color = context.getColor(
            if (isAsc) R.color.exchange_chart_next_hour_value_asc_color
            else R.color.exchange_chart_next_hour_value_desc_color
        )

        priceBinding.exchangePricePriceTextView.apply {
            text = context.getString(exchangePriceCalculator.price().stringResId)
                .let { priceUnit ->
                    "%s %s".format(priceDecimalFormat.format(exchangePriceCalculator.calculate(exchangeItem)), priceUnit)
                        .let {
                            // The whole text gets the trend colour. The superscript call then
                            // gives just the unit part the normal text colour.
                            setTextColor(color)
                            TextUtil.superscript(
                                text = it,
                                proportion = 0.625f,
                                color = context.getColor(R.color.client_normal_text),
                                parts = *arrayOf(priceUnit)
                            )
                        }
                }

            // Only the first drawable is replaced with the tinted arrow. The other three are
            // passed back from compoundDrawables, so they stay as they were.
            setCompoundDrawablesRelativeWithIntrinsicBounds(
                ViewUtil.getTintedDrawable(
                    this.context,
                    drawableResId = if (isAsc) R.drawable.client_vector_exchange_arrow_up else R.drawable.client_vector_exchange_arrow_down,
                    tintColor = color
                ),
                this.compoundDrawables[1],
                this.compoundDrawables[2],
                this.compoundDrawables[3]
            )
        }

        // Shrinks the minute parts of both times in the range
        priceBinding.exchangePriceTimeTextView.text = "%s - %s".format(
            timeFormat.format(Date(exchangeItem.from.ms())),
            timeFormat.format(Date(exchangeItem.to.ms()))
        )
            .let {
                TextUtil.superscript(
                    text = it,
                    proportion = 0.625f,
                    2..4,
                    9..11
                )
            }

        priceBinding.exchangePriceAlertImageButton.apply {
            // An alert matches only if its timestamp is exactly equal in milliseconds to the
            // item's start. A null device, a null alert list or a null timestamp means no match.
            val exchangePriceReminder = exchangePriceItem.device?.marketPriceAlerts?.firstOrNull { it.timestamp?.ms() == exchangeItem.from.ms() }

            // The enabled tint needs both a matching alert and a row that is not past, so past
            // hours with an alert still show the disabled colour.
            ImageViewCompat.setImageTintList(
                this,
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        if (exchangePriceReminder != null && !beforeCurrent) R.color.exchange_reminder_enabled
                        else R.color.exchange_reminder_disabled
                    )
                )
            )
            // Read back by the click listener set in init.
            this.tag = exchangePriceItem
        }
    }
}
