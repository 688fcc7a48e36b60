/*
 * Shows a fixed list of languages in a RecyclerView. Every row holder shares the single click
 * listener, and each bind hands that row's language to its holder. The list is set at
 * construction, and the adapter has no way to replace it.
 */
package lv.cytavel.elektrum.client.ui.language.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.ui.language.LanguageContract
import lv.cytavel.elektrum.common.localization.Language

class LanguageRecyclerViewAdapter constructor(
    private val languages: List<Language>,
    private val languageClickListener: LanguageContract.OnLanguageClickListener
) : RecyclerView.Adapter<LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        val view = inflater.inflate(R.layout.client_item_langauge, parent, false)
        return LanguageViewHolder(view, languageClickListener)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = languages[position]
        holder.updateAppearance(language)
    }

    override fun getItemCount(): Int = languages.size
}
