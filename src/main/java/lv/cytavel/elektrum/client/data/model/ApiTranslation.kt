/*
 * Pairs a translation key with its localized text. The companion holds the keys for electricity
 * and gas reading-period messages, each in an active and an upcoming form.
 */
package lv.cytavel.elektrum.client.data.model

data class ApiTranslation(
    val key: String,
    val value: LocalizedString
) {
    companion object {
        const val READINGS_ELECTRICITY_PERIOD_ACTIVE = "api.readings.electricity_reading_period_active"
        const val READINGS_ELECTRICITY_PERIOD_UPCOMING = "api.readings.electricity_reading_period_upcoming"
        const val READINGS_GAS_PERIOD_ACTIVE = "api.readings.gas_reading_period_active"
        const val READINGS_GAS_PERIOD_UPCOMING = "api.readings.gas_reading_period_upcoming"
    }
}
