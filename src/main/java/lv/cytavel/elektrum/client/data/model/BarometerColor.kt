package lv.cytavel.elektrum.client.data.model

import lv.cytavel.elektrum.R

/**
 * Indicates whether paid amount for the services is more or less or matches the actual usage
 *
 * @property infoStringResId Description string resource id
 * @property infoColorResId Description colour resource id
 */
enum class BarometerColor(
    val infoStringResId: Int, val infoColorResId: Int
) {
    GRAY(R.string.client_widget_equalised_consumption_unknown,
            R.color.equalised_text_consumption_unknown),
    RED(R.string.client_widget_equalised_payment_more_than_consumption,
            R.color.equalised_text_payment_more_than_consumption),
    YELLOW(R.string.client_widget_equalised_payment_less_than_consumption,
            R.color.equalised_text_payment_less_than_consumption),
    GREEN(R.string.client_widget_equalised_payment_matches_consumption,
            R.color.equalised_text_payment_matches_consumption);

    /**
     * Gives the lowercase name, e.g. "green" for GREEN, independent of device locale. It differs
     * from name, so valueOf(toString()) throws.
     */
    override fun toString(): String {
        return name.lowercase()
    }
}
