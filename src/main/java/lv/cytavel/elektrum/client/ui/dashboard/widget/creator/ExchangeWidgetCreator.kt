/*
 * Assembles the exchange price widget from two reads of exchange items. One read covers the
 * best-price time range and is reduced to best price ranges by the configuration; the other covers
 * the widget's own display range. Both ranges come from ExchangeConfiguration. The results, the
 * saved price calculator, the formatting factory and the device are bundled into the widget data
 * together with a flag for an in-flight "market-prices" request. The widget is returned regardless
 * of login or contracts.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.creator

import javax.inject.Inject

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.api.HttpClient
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory
import lv.cytavel.elektrum.client.ui.dashboard.widget.exchange.ExchangeWidget
import lv.cytavel.elektrum.client.ui.dashboard.widget.exchange.ExchangeWidgetData
import lv.cytavel.elektrum.client.ui.dashboard.widget.exchange.ExchangeWidgetDataConfiguration

class ExchangeWidgetCreator @Inject constructor(
    private val httpClient: HttpClient,
    private val exchangeConfiguration: ExchangeConfiguration,
    private val exchangeItemSource: ExchangeItemSource,
    private val exchangeDataFormattingFactory: ExchangeDataFormattingFactory,
    private val device: Device,
) : WidgetCreator {

    override suspend fun create(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
    ): Widget<*>? {
        // Read before the item loads below, so the flag reports the request state at the start of
        // creation, not after those suspending calls finish.
        val ongoingRequest = httpClient.isOngoingApiRequest("market-prices")

        val (dateBestBegin, dateBestEnd) = exchangeConfiguration.getBestPricesTimeRange()
        // The best-price window comes from a different configuration method than the display
        // window, so it is loaded separately, and only the calculated ranges, not these raw items,
        // reach the widget.
        val bestPrices = exchangeConfiguration.calculateBestPriceRanges(
            exchangeItemSource.getAll(dateBestBegin, dateBestEnd)
        )

        val (dateFrom, dateTo) = exchangeConfiguration.getWidgetTimeRange()
        // This second load supplies the items passed as the widget's exchangeItems; the two getAll
        // calls run one after the other.
        val exchangeItems = exchangeItemSource.getAll(dateFrom, dateTo)

        return ExchangeWidget(
            node,
            ExchangeWidgetData(
                ExchangeWidgetDataConfiguration(
                    exchangeItems,
                    exchangeItemSource.getSavedPriceCalculator(),
                    exchangeDataFormattingFactory,
                    device,
                    bestPrices,
                ),
                ongoingRequest,
            )
        )
    }
}
