package lv.cytavel.elektrum.client.custom.widget.equalisedpiechartview

import android.content.Context

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Contract

/**
 * Colours the chart after the contract's barometer colour; transparent without one.
 */
class DefaultEqualisedConfiguration(
    context: Context,
    contract: Contract
) {

    val color: Int = context.getColor(contract.barometerColor?.infoColorResId ?: R.color.transparent)

}
