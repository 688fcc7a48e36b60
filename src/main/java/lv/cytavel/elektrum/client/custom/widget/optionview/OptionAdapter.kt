/*
 * Binds a nullable list of options to RecyclerView rows and marks the one whose id matches
 * selectedOption; taps go to the listener handed to each view holder.
 */
package lv.cytavel.elektrum.client.custom.widget.optionview

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R

class OptionAdapter(private val optionChangeListener: OnOptionChangeListener) :
    RecyclerView.Adapter<OptionViewHolder>() {

    /**
     * Assigning options or selectedOption does not refresh the rows by itself; a null list shows
     * zero items.
     */
    var options: List<Option>? = null
    var selectedOption: Option? = null

    override fun getItemCount(): Int {
        return options?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.client_item_option, parent, false)

        return OptionViewHolder(itemView, optionChangeListener)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        holder.updateAppearance(options?.get(position), selectedOption)
    }
}
