/*
 * Renders the submissions list, progress bar and title from presenter calls, and turns
 * close-button clicks into back events. The click listeners come through dagger.Lazy, so each is
 * resolved only when a click or the first list arrives, not when the view is built. setSubmissions
 * creates the RecyclerView adapter on its first call and diffs against the previous list on later
 * calls.
 */
package lv.cytavel.elektrum.client.ui.submissions

import android.app.Activity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.Lazy
import javax.inject.Inject
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.imageloader.ImageLoader
import lv.cytavel.elektrum.client.ui.submissions.adapter.SubmissionsAdapter
import lv.cytavel.elektrum.client.ui.submissions.adapter.SubmissionsDiffUtil
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class SubmissionsView @Inject constructor(
    private val submissionsBinding: ClientActivitySubmissionsBinding,
    private val lazySubmissionClickListener: Lazy<SubmissionsContract.OnSubmissionClickListener>,
    private val lazyBackClickListener: Lazy<SubmissionsContract.OnBackClickListener>,
    private val imageLoader: ImageLoader,
    private val localization: Localization
) : SubmissionsContract.View {
    override fun setup() {
        submissionsBinding.submissionsCloseImageButton.setOnSingleClickListener {
            lazyBackClickListener.get().onBackClick()
        }
    }

    override fun setSubmissions(submissions: List<Submission>) {
        val recyclerView = submissionsBinding.submissionsRecyclerView
        val adapter = recyclerView.adapter as? SubmissionsAdapter
        // The first call finds no adapter, so it creates one and adds the divider; later calls
        // skip this branch, so the decoration is added only once.
        if (adapter == null) {
            recyclerView.adapter =
                SubmissionsAdapter(
                    submissions,
                    lazySubmissionClickListener.get(),
                    imageLoader,
                    localization
                )
            // Assumes the RecyclerView already has a LinearLayoutManager; the cast throws
            // otherwise.
            recyclerView.addItemDecoration(
                DividerItemDecoration(
                    recyclerView.context,
                    (recyclerView.layoutManager as LinearLayoutManager).orientation
                ).apply {
                    // A drawable that cannot be loaded makes the !! throw.
                    setDrawable(
                        AppCompatResources.getDrawable(
                            recyclerView.context,
                            R.drawable.client_shape_submissions_item_decoration
                        )!!
                    )
                }
            )
        } else {
            // Old items are read before the adapter's list is replaced, so DiffUtil compares the
            // two lists and the adapter gets targeted insert, remove, move and change events
            // instead of a full refresh.
            val oldItems = adapter.items
            adapter.items = submissions
            DiffUtil.calculateDiff(SubmissionsDiffUtil(oldItems, submissions))
                .dispatchUpdatesTo(adapter)
        }
    }

    override fun setProgressVisibility(progressVisibility: Boolean) {
        submissionsBinding.submissionsProgressBar.isVisible = progressVisibility
    }

    override fun setSubmissionsVisibility(submissionsVisibility: Boolean) {
        submissionsBinding.submissionsRecyclerView.isVisible = submissionsVisibility
    }

    override fun setTitle(title: String) {
        submissionsBinding.submissionsTitleTextView.text = title
    }

    override fun close() {
        val context = submissionsBinding.root.context
        // When the root's context is not an Activity, nothing happens.
        if (context is Activity) {
            context.finish()
        }
    }
}
