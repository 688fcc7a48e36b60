/*
 * Reads the today and tomorrow chart titles from Android string resources through the injected
 * activity context, always in that order, which the presenter relies on as tab 0 and tab 1.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import android.content.Context
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.di.ClientActivityContext

class ExchangeDayResourcesImpl @Inject constructor(
    @ClientActivityContext private val ctx: Context
) : ExchangeDayResources {

    override fun getChartTitles(): List<String> {
        return listOf(
            ctx.getString(R.string.client_exchange_today),
            ctx.getString(R.string.client_exchange_tomorrow)
        )
    }
}
