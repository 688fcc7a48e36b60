/*
 * Lists the supported app languages, each with a display-name string resource and a three-letter
 * notification code; toString gives the lowercase name, such as "ru", which is used for locales
 * and stored preferences.
 */
package lv.cytavel.elektrum.common.localization

import androidx.annotation.StringRes

import lv.cytavel.elektrum.R

enum class Language(@StringRes val stringId: Int, val notificationLanguage: String) {
    LV(R.string.language_latvian, "LAT"),
    LT(R.string.language_lithuanian, "LIT"),
    RU(R.string.language_russian, "RUS"),
    EN(R.string.language_english, "ENG"),
    ET(R.string.language_estonian, "EST");

    override fun toString() = name.lowercase()
}
