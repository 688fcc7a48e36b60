/*
 * Binds one language row: it sets the row's text and reports clicks to the shared listener.
 */
package lv.cytavel.elektrum.client.ui.language.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.ui.language.LanguageContract
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.databinding.ClientItemLangaugeBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class LanguageViewHolder constructor(
    itemView: View,
    private val languageClickListener: LanguageContract.OnLanguageClickListener
) : RecyclerView.ViewHolder(itemView) {

    private val languageBinding = ClientItemLangaugeBinding.bind(itemView)

    /**
     * The language is stored in the view tag and read back on click, so a recycled row always
     * reports the language it was most recently bound to. The click listener is reassigned on
     * every bind.
     */
    fun updateAppearance(language: Language) {
        itemView.tag = language
        itemView.setOnSingleClickListener {
            val language = it.tag as Language
            languageClickListener.onLanguageClick(language)
        }
        languageBinding.languageTextView.setText(language.stringId)
    }
}
