/*
 * Renders one option row: its text plus a trailing check mark when its id matches the selected
 * option's id. A click reports the Option stored in the row view's tag.
 */
package lv.cytavel.elektrum.client.custom.widget.optionview

import android.view.View

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.databinding.ClientItemOptionBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class OptionViewHolder(
    itemView: View,
    contractChangeListener: OnOptionChangeListener
) :
    RecyclerView.ViewHolder(itemView) {

    private val optionChangeListener = contractChangeListener

    private val optionBinding = ClientItemOptionBinding.bind(itemView)

    fun updateAppearance(option: Option?, selectedOption: Option?) {
        // The listener is reinstalled on every bind and reads the tag at click time, so a recycled
        // row reports its current option.
        itemView.setOnSingleClickListener {
            optionChangeListener.onOptionChanged(it.tag as Option)
        }
        itemView.tag = option

        optionBinding.optionValueTextView.text = option?.value
        // The other three compound drawables are kept; only the end slot is replaced, which also
        // clears a check mark left from an earlier binding.
        val existingCompoundDrawables = optionBinding.optionValueTextView.compoundDrawables
        val selectedVectorDrawable = if (option?.id == selectedOption?.id) {
            AppCompatResources
                .getDrawable(
                    optionBinding.optionValueTextView.context,
                    R.drawable.client_vector_check_16dp
                )
        } else {
            null
        }
        existingCompoundDrawables[2] = selectedVectorDrawable
        optionBinding.optionValueTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
            existingCompoundDrawables[0],
            existingCompoundDrawables[1],
            selectedVectorDrawable,
            existingCompoundDrawables[3],
        )
    }
}
