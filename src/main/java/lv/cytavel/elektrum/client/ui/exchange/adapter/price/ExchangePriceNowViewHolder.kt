/*
 * Shows the row for the current exchange price. It puts the calculated price with a small
 * superscript unit, the time range and the labels of the VAT and price-type buttons, both taken
 * from the calculator's state. The expanded flag switches which views are visible and sets the
 * start padding. Clicks on both buttons go to onClick, which picks the listener callback by
 * comparing view identity.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.price

import android.util.TypedValue
import android.view.View
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.databinding.ClientItemExchangePriceNowBinding
import lv.cytavel.elektrum.setOnSingleClickListener
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.DecimalFormat
import java.util.Date

class ExchangePriceNowViewHolder(
    itemView: View,
    private val priceDecimalFormat: DecimalFormat,
    private val timeFormat: DateFormat,
    private val priceChooseClickListener: ExchangeContract.OnPriceChooseClickListener
) : RecyclerView.ViewHolder(itemView) {

    /**
     * Bound once for each holder and reused on every call to updateAppearance.
     */
    private val priceNowBinding: ClientItemExchangePriceNowBinding = ClientItemExchangePriceNowBinding.bind(itemView)

    fun updateAppearance(
        exchangePriceItem: ExchangePriceItem,
        exchangePriceCalculator: ExchangePriceCalculator,
        expanded: Boolean
    ) {

        val exchangeItem = exchangePriceItem.exchangeItem
        val context = itemView.context

        // The unit string is looked up first so the same text is both added after the number and
        // passed to superscript as the part to shrink and tint.
        priceNowBinding.exchangePricePriceTextView.text = context.getString(exchangePriceCalculator.price().stringResId)
            .let { priceUnit ->
                "%s %s".format(priceDecimalFormat.format(exchangePriceCalculator.calculate(exchangeItem)), priceUnit)
                    .let {
                        TextUtil.superscript(
                            text = it,
                            proportion = 0.4f,
                            color = context.getColor(R.color.client_orange_v3),
                            parts = *arrayOf(priceUnit)
                        )
                    }
            }
        // Shrinks the minute parts of both times in the range
        priceNowBinding.exchangePriceTimeTextView.text = "%s - %s".format(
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
        // The label reflects whether the calculator currently includes VAT, so it changes when the
        // row is bound again.
        priceNowBinding.exchangeItemVatButton.apply {
            text = context.getString(
                if (exchangePriceCalculator.withVat()) {
                    R.string.client_exchange_with_vat
                } else {
                    R.string.client_exchange_without_vat
                }
            )

            // Both buttons share onClick, which tells them apart by identity. The listener is set
            // again on every bind.
            setOnSingleClickListener {
                onClick(it)
            }
        }

        priceNowBinding.exchangeItemPriceButton.apply {
            text = context.getString(exchangePriceCalculator.price().stringResId)

            setOnSingleClickListener {
                onClick(it)
            }
        }

        // The time text and the dropdown buttons are never visible together: expanded shows the
        // time and hides the buttons.
        priceNowBinding.exchangePriceTimeTextView.visibility = if (expanded) View.VISIBLE else View.GONE
        priceNowBinding.exchangePriceDropdownButtons.visibility = if (expanded) View.GONE else View.VISIBLE

        // The start padding is converted from dp to pixels. For example, at density 2.0 a
        // collapsed row gets 30 dp = 60 px and an expanded row gets 28 px. toInt truncates any
        // fraction. Only the left padding changes; the other three are kept.
        val paddingStartDp: Float = if (expanded) 14f else 30f
        val paddingStartPx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            paddingStartDp,
            context.resources.displayMetrics
        )
        itemView.setPadding(
            paddingStartPx.toInt(),
            itemView.paddingTop,
            itemView.paddingRight,
            itemView.paddingBottom
        )
    }

    /**
     * Any view other than these two buttons is ignored.
     */
    fun onClick(v: View) {
        if (v == priceNowBinding.exchangeItemVatButton) priceChooseClickListener.onVatClick()
        else if (v == priceNowBinding.exchangeItemPriceButton) priceChooseClickListener.onPriceClick()
    }
}
