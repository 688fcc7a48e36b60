/*
 * Compares an old and a new Submission list for DiffUtil. Two rows are the same item when their
 * ids match. They are unchanged only when the objects are equal.
 */
package lv.cytavel.elektrum.client.ui.submissions.adapter

import androidx.recyclerview.widget.DiffUtil

import lv.cytavel.elektrum.client.data.model.Submission

class SubmissionsDiffUtil(
    private val oldItems: List<Submission>, private val newItems: List<Submission>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int {
        return this.oldItems.size
    }

    override fun getNewListSize(): Int {
        return this.newItems.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = this.oldItems[oldItemPosition]
        val newItem = this.newItems[newItemPosition]
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // DiffUtil asks this only for pairs that areItemsTheSame has matched. It relies on
        // Submission.equals.
        return oldItems[oldItemPosition] == newItems[newItemPosition]
    }
}
