/*
 * Optional consumption features a country configuration can list as enabled.
 */
package lv.cytavel.elektrum

enum class ConsumptionFeature {
    NETO,
    INFO_POPUPS,
    SOLAR_AGREEMENTS,
    CUSTOMER_EIC
}
