/*
 * Pairs an exchange item with an optional device; data-class equality compares both.
 */
package lv.cytavel.elektrum.client.ui.exchange.adapter.price

import lv.cytavel.elektrum.client.data.model.Device
import lv.cytavel.elektrum.client.data.model.ExchangeItem

data class ExchangePriceItem(
    val exchangeItem: ExchangeItem,
    val device: Device?
)
