/*
 * Shows a list of Submission objects in a RecyclerView, one row each. Every holder is built from
 * the client_item_submission layout and gets the same click listener, image loader and
 * localization. Drawing a row is left to SubmissionsViewHolder.updateAppearance.
 */
package lv.cytavel.elektrum.client.ui.submissions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.common.localization.Localization

class SubmissionsAdapter(
    var items: List<Submission>,
    private val submissionsClickListener: SubmissionsContract.OnSubmissionClickListener,
    private val imageLoader: ImageLoader,
    private val localization: Localization
) : RecyclerView.Adapter<SubmissionsViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): SubmissionsViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.client_item_submission, viewGroup, false)
        return SubmissionsViewHolder(view, submissionsClickListener, imageLoader, localization)
    }

    override fun onBindViewHolder(viewHolder: SubmissionsViewHolder, position: Int) {
        viewHolder.updateAppearance(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
