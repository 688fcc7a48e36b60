/*
 * Builds the date and number formats the exchange chart uses for axis labels and prices; each call
 * returns a new formatter instance.
 */
package lv.cytavel.elektrum.client.custom.widget.exchangechartview

import java.text.DateFormat
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.SimpleDateFormat
import java.util.Locale

class ExchangeDataFormattingFactory() {
    enum class DataType {
        DAY, //HH:mm
        MONTH //dd
    }

    fun createDateFormat(dataType: DataType) : DateFormat {
        return when(dataType) {
            DataType.DAY -> {
                SimpleDateFormat("HH:mm", Locale.getDefault())
            }
            DataType.MONTH -> {
                SimpleDateFormat("dd", Locale.getDefault())
            }
        }
    }

    /**
     * Always two decimals with a '.' separator: 2.5 gives 2.50 and 4.333 gives 4.33, while the #
     * integer pattern prints 0.5 as .50.
     */
    fun createPriceDecimalFormat(): DecimalFormat {
        return DecimalFormat("#.##").apply {
            maximumFractionDigits = 2
            minimumFractionDigits = 2
            decimalFormatSymbols = DecimalFormatSymbols.getInstance().apply {
                decimalSeparator = '.'
            }
        }
    }
}
