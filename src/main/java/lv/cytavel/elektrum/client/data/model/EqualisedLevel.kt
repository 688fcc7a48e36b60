/*
 * Ties each equalised-payment state to a numeric id and the string and color resources that show
 * it; ids run 0 to 3 in declaration order.
 */
package lv.cytavel.elektrum.client.data.model

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import lv.cytavel.elektrum.R

enum class EqualisedLevel(
    val id: Int,
    @StringRes val infoStringResId: Int,
    @ColorRes val infoColorResId: Int,
) {
    /**
     * Id 0 is the unknown-consumption case, for when payment cannot be compared with consumption.
     */
    NO_DATA(0, R.string.client_widget_equalised_consumption_unknown,
        R.color.equalised_text_consumption_unknown),
    PAYMENT_MORE_THAN_CONSUMPTION(1, R.string.client_widget_equalised_payment_more_than_consumption,
        R.color.equalised_text_payment_more_than_consumption),
    PAYMENT_LESS_THAN_CONSUMPTION(2, R.string.client_widget_equalised_payment_less_than_consumption,
        R.color.equalised_text_payment_less_than_consumption),
    PAYMENT_MATCHES_CONSUMPTION(3, R.string.client_widget_equalised_payment_matches_consumption,
        R.color.equalised_text_payment_matches_consumption)
}
