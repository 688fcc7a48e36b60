/*
 * Renders one StatsItem into the consumption stats row layout. updateAppearance picks one of three
 * displays: a projection date, a "-" placeholder for a missing value, or the formatted value with
 * its unit. For an exchange price the value and unit go in two separate text views; otherwise they
 * are joined in one. The info button's click listener is set once at construction and reads its
 * ConsumptionPopup from the view tag that each bind sets, so a recycled holder opens the popup of
 * the item it last showed.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.stats

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.consumption.dialog.ConsumptionPopup
import lv.cytavel.elektrum.client.ui.consumption.dialog.ConsumptionPopupBottomSheetDialog
import lv.cytavel.elektrum.client.utils.TextUtil
import lv.cytavel.elektrum.databinding.ClientItemConsumptionStatsBinding

class StatsViewHolder(itemView: View, private val device: Device) : RecyclerView.ViewHolder(itemView) {

    private val statsBinding = ClientItemConsumptionStatsBinding.bind(itemView)

    /**
     * Uses '.' as the decimal separator whatever the default locale is, and keeps that locale's
     * other symbols.
     */
    private val decimalFormat =
        DecimalFormat("#.##").apply {
            decimalFormatSymbols =
                DecimalFormatSymbols.getInstance().apply {
                    decimalSeparator = '.'
                }
        }

    init {
        // Opens the popup only when the row sits in a FragmentActivity, and uses the popup's name
        // as the dialog's fragment tag.
        statsBinding.itemConsumptionStatsPopupImageButton.setOnSingleClickListener { view ->
            val context = statsBinding.root.context
            if (context is FragmentActivity) {
                val fragmentManager: FragmentManager = context.supportFragmentManager
                // The button is made invisible whenever the tag is null, so a click is expected to
                // find a popup here.
                val popup = (view.tag as ConsumptionPopup)
                ConsumptionPopupBottomSheetDialog.newInstance(popup)
                    .show(fragmentManager, popup.name)
            }
        }
    }

    fun updateAppearance(statsItem: StatsItem) {
        statsBinding.itemConsumptionStatsTitleTextView.text = statsItem.title
        with(statsBinding.itemConsumptionStatsPopupImageButton) {
            tag = statsItem.consumptionPopup
            // INVISIBLE keeps the button's space in the layout, unlike GONE.
            visibility = if (tag == null) View.INVISIBLE else View.VISIBLE
        }

        // Set again on every bind to exactly two decimals, so 3.5 shows as "3.50".
        decimalFormat.maximumFractionDigits = 2
        decimalFormat.minimumFractionDigits = 2

        val context = itemView.context
        val projectTextView = statsBinding.itemConsumptionStatsProjectTextView
        val valueTextView = statsBinding.itemConsumptionStatsValueTextView
        val multilineValueTextView = statsBinding.itemConsumptionStatsMultilineValueTextView

        if (statsItem.projection) {
            // Takes day 11 of the current month by the device clock, so any day in March yields
            // "11.03".
            val date = Calendar.getInstance().let {
                it.timeInMillis = device.currentTimeMillis()
                it.set(Calendar.DAY_OF_MONTH, 11)
                Date(it.timeInMillis)
            }
            projectTextView.text = context.getString(R.string.consumption_projection_from,
                SimpleDateFormat("dd.MM", Locale.getDefault()).format(date))

            // Each branch sets the visibility of all three views itself, because a recycled holder
            // may still show the previous item's layout.
            valueTextView.visibility = View.GONE
            projectTextView.visibility = View.VISIBLE
            multilineValueTextView.visibility = View.GONE
        } else if (statsItem.value == null) {
            valueTextView.text = "-"

            valueTextView.visibility = View.VISIBLE
            projectTextView.visibility = View.GONE
            multilineValueTextView.visibility = View.GONE
        } else {
            val value = decimalFormat.format(statsItem.value)
            // Exchange prices put the number in the value view and the unit in the multiline view,
            // both in orange.
            if (statsItem.exchangePrice) {
                valueTextView.text = value

                valueTextView.setTextColor(context.getColor(R.color.client_orange_v1))

                multilineValueTextView.text = statsItem.unitOfMeasure
                multilineValueTextView.setTextColor(context.getColor(R.color.client_orange_v1))

                valueTextView.visibility = View.VISIBLE
                multilineValueTextView.visibility = View.VISIBLE
            } else {
                val unitOfMeasure = statsItem.unitOfMeasure.toString()
                // Joins the value and unit, such as "3.50 kWh", then passes the unit text and the
                // 0.58 factor to TextUtil.superscript.
                val concatenation = String.format("%s %s", value, unitOfMeasure)
                valueTextView.text = TextUtil.superscript(concatenation, 0.58f, unitOfMeasure)

                valueTextView.setTextColor(context.getColor(R.color.client_orange_v1))

                valueTextView.visibility = View.VISIBLE
                multilineValueTextView.visibility = View.GONE
            }
            // Shared by both value layouts, so a projection left over from a previous bind is
            // hidden.
            projectTextView.visibility = View.GONE
        }
    }
}
