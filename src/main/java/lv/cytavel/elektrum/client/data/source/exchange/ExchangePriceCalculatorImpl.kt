/*
 * Turns raw exchange values into the configured price unit, adding a country-dependent VAT when
 * withVat is set, and gives the percentage change between two items. calculate(item) only passes
 * item.value on to calculate(value), which divides by modifier for CENTS_PER_KWH before applying
 * VAT.
 */
package lv.cytavel.elektrum.client.data.source.exchange

import kotlin.math.absoluteValue
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.common.localization.Country

class ExchangePriceCalculatorImpl(
    private val exchangePrice: ExchangePrice,
    private val withVat: Boolean,
    features: Features
) : ExchangePriceCalculator {

    private val modifier = 10
    private val vat: Double

    init {
        // Fixed once at construction: 0.22 when the country is EE, 0.21 for any other country.
        vat = if (features.country == Country.EE) 0.22 else 0.21
    }

    override fun price(): ExchangePrice {
        return exchangePrice
    }


    override fun withVat(): Boolean {
        return withVat
    }

    override fun calculate(item: ExchangeItem): Double {
        return calculate(item.value)
    }

    override fun calculate(value: Double): Double {
        // With VAT 0.21, value 100 gives 10 + 2.1 = 12.1 in CENTS_PER_KWH and 121 in any other
        // unit.
        if (exchangePrice == ExchangePrice.CENTS_PER_KWH) {
            return if (withVat()) {
                value / modifier + vat * (value / modifier)
            } else {
                value / modifier
            }
        } else {
            return if (withVat()) {
                value + vat * value
            } else {
                value
            }
        }
    }

    /**
     * Going from 50 to 40, or from 50 to 60, gives 20.
     */
    override fun difference(item: ExchangeItem, previousItem: ExchangeItem): Double {
        // Assumes that the previous value is not zero.
        return ((previousItem.value - item.value) / previousItem.value).absoluteValue * 100
    }

    override fun toMhw(value: Double): Double {
        return value * modifier
    }

    override fun toKwh(value: Double): Double {
        return value / modifier
    }
}
