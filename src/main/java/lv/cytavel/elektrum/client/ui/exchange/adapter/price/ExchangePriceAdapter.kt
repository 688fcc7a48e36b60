/*
 * Lists exchange price rows. The entry equal to current uses the "now" layout and every other
 * entry uses the regular one. The view type is the layout resource id itself, so
 * onCreateViewHolder inflates it directly and picks the holder class from it. Regular rows receive
 * their predecessor and whether they lie before the current entry, and the now row receives the
 * expanded flag. Reassigned properties take effect in a row only when it is rebound.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.DateFormat
import java.text.DecimalFormat
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract

class ExchangePriceAdapter(
    var items: List<ExchangePriceItem>,
    var current: ExchangePriceItem?,
    var exchangePriceCalculator: ExchangePriceCalculator,
    private val priceDecimalFormat: DecimalFormat,
    private val timeFormat: DateFormat,
    private val priceChooseClickListener: ExchangeContract.OnPriceChooseClickListener,
    private val exchangePriceItemClickListener: ExchangeContract.OnExchangePriceItemClickListener,
    var expanded: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
    {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                viewType,
                parent, false)

        return when(viewType) {
            R.layout.client_item_exchange_price -> {
                ExchangePriceViewHolder(
                    view,
                    priceDecimalFormat,
                    timeFormat,
                    exchangePriceItemClickListener
                )
            }
            R.layout.client_item_exchange_price_now -> {
                ExchangePriceNowViewHolder(
                    view,
                    priceDecimalFormat,
                    timeFormat,
                    priceChooseClickListener
                )
            }
            else -> {
                // Any view type other than the two layouts ends here, and its resource name is put
                // into the exception message.
                val resourceName = parent.context.resources.getResourceEntryName(viewType)
                throw IllegalStateException("Unsupported view type: %s".format(resourceName))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The first row has no predecessor, so it gets null.
        val previousItem = if (position - 1 >= 0) items[position - 1] else null
        val currentItem = items[position]
        // The holder class matches the layout that getItemViewType chose for this position.
        if (holder is ExchangePriceNowViewHolder) {
            holder.updateAppearance(currentItem, exchangePriceCalculator, expanded)
        } else if (holder is ExchangePriceViewHolder) {
            // With current at index 2, rows 0 and 1 get true and rows 3 onward get false. If
            // current is null or absent, the position is -1, so every row gets false.
            holder.updateAppearance(
                currentItem,
                previousItem,
                exchangePriceCalculator,
                position < getCurrentExchangeItemPosition()
            )
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Uses data-class equality, so any entry equal to current gets the now layout, not just
        // the same instance.
        return if (items[position] == current) R.layout.client_item_exchange_price_now
        else R.layout.client_item_exchange_price
    }

    /**
     * Scans the list linearly on each call, so binding a regular row costs O(n). When there are
     * duplicates, the first equal index wins.
     */
    fun getCurrentExchangeItemPosition(): Int {
        items.forEachIndexed { index, exchangePriceItem ->
            if (exchangePriceItem == current) {
                return index
            }
        }
        return -1
    }
}
