/*
 * Fills one row from a Submission: the title in the selected language and the icon loaded
 * center-inside. It stores the submission in the row's tag so a click can read it back and pass it
 * to the listener.
 */
package lv.cytavel.elektrum.client.ui.submissions.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.setOnSingleClickListener
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientItemSubmissionBinding

class SubmissionsViewHolder(
    itemView: View,
    private val submissionsClickListener: SubmissionsContract.OnSubmissionClickListener,
    private val imageLoader: ImageLoader,
    private val localization: Localization
) : RecyclerView.ViewHolder(itemView), View.OnClickListener {

    private val submissionBinding = ClientItemSubmissionBinding.bind(itemView)

    fun updateAppearance(submission: Submission) {
        // The !! throws if no language has been selected, so rows cannot be bound before
        // localization has one.
        val language = localization.selectedLanguage!!

        submissionBinding.submissionTitleTextView.text = submission.title?.get(language)

        val imageUrl = submission.iconImageUrl
        imageLoader.load(imageUrl, submissionBinding.submissionIconImageView, ImageLoader.LoadType.CENTER_INSIDE)

        // The tag and click listener are set again on every bind. A recycled row then reports the
        // submission it now shows, not an earlier one.
        itemView.tag = submission
        itemView.setOnSingleClickListener { view -> onClick(view) }
    }

    override fun onClick(view: View) {
        val submission = view.tag as Submission
        submissionsClickListener.onSubmissionClick(submission)
    }
}
