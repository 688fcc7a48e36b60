package lv.cytavel.elektrum.client.ui.consumption

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientMergeConsumptionStatsBinding

/**
 * A view for displaying consumption statistics for a counter.
 * Combines the [R.drawable.client_shape_consumption_stats] background with
 * the [R.layout.client_merge_consumption_stats] content.
 * */
class ConsumptionStatsView @JvmOverloads
constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

  private val consumptionStatsBinding: ClientMergeConsumptionStatsBinding
  private val decimalFormat: DecimalFormat

  init {
    background = AppCompatResources.getDrawable(context, R.drawable.client_shape_consumption_stats)
    orientation = VERTICAL
    gravity = Gravity.CENTER

    // The inflated views are added straight into this layout, so the binding is bound to this view
    // itself.
    LayoutInflater.from(context).inflate(
      R.layout.client_merge_consumption_stats,
      this,
      true
    )
    consumptionStatsBinding =
      ClientMergeConsumptionStatsBinding.bind(this)

    // "#" has no grouping and at most two decimals: 198.21 stays "198.21", 3.14159 becomes "3.14",
    // 198.0 becomes "198" and 1234.5 becomes "1234.5".
    decimalFormat = DecimalFormat("#")
    decimalFormat.maximumFractionDigits = 2
    decimalFormat.minimumFractionDigits = 0

    // The symbols come from the default locale, but the separator is forced to '.' so a comma
    // locale still shows "198.21".
    val otherSymbols = DecimalFormatSymbols.getInstance()
    otherSymbols.decimalSeparator = '.'
    decimalFormat.decimalFormatSymbols = otherSymbols

    // preview values for the layout editor
    if (isInEditMode) {
      updateAppearance(
        R.string.client_consumption_stats_consumption,
        198.21,
        context.getColor(R.color.consumption_chart_consumed_energy)
      )
    }
  }

  /**
   * Updates the type label, the value and the background tint.
   *
   * @param statsTitle string resource for the type label.
   * @param statsValue shown with up to two decimals, or "-" when null.
   * @param indicatorColor color used to tint the background.
   */
  fun updateAppearance(statsTitle: Int, statsValue: Double?, indicatorColor: Int) {
    // This tint recolours the shape set in init, and each call replaces the previous tint.
    backgroundTintList = ColorStateList.valueOf(indicatorColor)

    consumptionStatsBinding.consumptionsStatsTypeTextView.setText(statsTitle)

    // show a dash when there is no value
    consumptionStatsBinding.consumptionsStatsConsumptionTextView.text =
      statsValue?.run {
        decimalFormat.format(this)
      } ?: "-"
  }
}
