package lv.cytavel.elektrum.client.data.source.exchange

import lv.cytavel.elektrum.client.data.model.ExchangeItem
import lv.cytavel.elektrum.client.data.model.ExchangePrice

/**
 * Implementations fix a price unit and a VAT choice when created. Both calculate overloads apply
 * them, so callers pass raw values and get display values back. The difference result is a
 * relative percentage, so it does not depend on the unit.
 */
interface ExchangePriceCalculator {

    /**
     * Price unit this priceCalculator uses for price calculation
     */
    fun price(): ExchangePrice

    /**
     * Is this priceCalculator(w/wt vat) used for current price calculation
     */
    fun withVat(): Boolean

    /**
     * Calculate [item] value, with VAT included based on #withVat
     * @return item price with or w/o VAT
     */
    fun calculate(item: ExchangeItem): Double

    /**
     * Calculate [value] in the current price unit, with VAT included based on #withVat
     */
    fun calculate(value: Double): Double

    /**
     * Generates a difference ratio between the provided item and the previousItem.
     * The result is the difference expressed as a percentage.
     *
     * @param item The exchange item to be compared with the previous item.
     * @param previousItem The previous exchange item to be compared with the current item.
     * @return The difference ratio between the provided item and the previousItem, expressed as a percentage.
     */
    fun difference(item: ExchangeItem, previousItem: ExchangeItem): Double

    /**
     * Converts a value from kWh to MWh by multiplying it by 10.
     */
    fun toMhw(value: Double): Double

    /**
     * Converts a value from MWh to kWh by dividing it by 10.
     */
    fun toKwh(value: Double): Double
}
