/*
 * Runs a bottom-sheet dialog that asks for a campaign rating and optional comment. setup wires the
 * send, close and scale clicks to lazily resolved listeners, fills localized texts, shapes the
 * cards and pins the sheet. updateAppearance then switches views between the DEFAULT,
 * SCALE_AND_COMMENT and COMPLETED inputs. scheduleCampaignAnswer hands the answer to WorkManager,
 * so sending outlives the dialog. onResume and onPause start and stop a self-reposting scroll
 * task, and close stops it before dismissing; setup needs the fragment's dialog to exist already.
 */
package lv.cytavel.elektrum.client.ui.campaign

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ScrollView
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import dagger.Lazy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.OnCloseClickListener
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.OnScaleClickListener
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.OnSendClickListener
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.State
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.State.Input
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract.WorkTag
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class CampaignView @Inject constructor(
    private val dialogFragment: DialogFragment,
    private val dialogCampaignBinding: ClientDialogCampaignBinding,
    private val lazyOnSendListener: Lazy<OnSendClickListener>,
    private val lazyCloseListener: Lazy<OnCloseClickListener>,
    private val lazyScaleListener: Lazy<OnScaleClickListener>,
    private val localization: Localization
) : CampaignContract.View {

    /**
     * Holds the latest scroll task so stopScrollRunnable can remove it; each resume replaces it
     * with a fresh instance.
     */
    private var scrollRunnable: ScrollRunnable? = null

    override fun setup(state: State) {
        dialogCampaignBinding.dialogCampaignSendButton.setOnSingleClickListener {
            // currentScale is read from the state given to setup when the click happens; a null
            // scale throws here.
            lazyOnSendListener.get().onSendClick(state.currentScale!!, dialogCampaignBinding.dialogCampaignCommentEditText.text.toString())
            forceHideKeyboard()
        }
        dialogCampaignBinding.dialogCampaignCloseImageButton.setOnSingleClickListener {
            lazyCloseListener.get().onCloseClick()
        }

        // The selected language must be non-null; it is the key into each localized map, so a
        // missing entry leaves that text null.
        val language = localization.selectedLanguage!!
        val campaign = state.campaign

        dialogCampaignBinding.dialogCampaignTitleTextView.text = campaign.title?.get(language)
        dialogCampaignBinding.dialogCampaignMinScaleTextView.text = campaign.scaleMinText?.get(language)
        dialogCampaignBinding.dialogCampaignMaxScaleTextView.text = campaign.scaleMaxText?.get(language)
        dialogCampaignBinding.dialogCampaignCommentEditText.hint = campaign.commentPlaceholder?.get(language)

        // Converts 20 dp to pixels for the current density; at density 2.0 this gives 40 px.
        val radiusInPixels = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 20F,
            dialogCampaignBinding.dialogCampaignCardView.context.resources.displayMetrics
        )

        updateCardViewCorners(dialogCampaignBinding.dialogCampaignCardView, radiusInPixels)
        updateCardViewCorners(dialogCampaignBinding.dialogCampaignTitleCardView, radiusInPixels)

        // A null scale list gives an empty row, and -1 marks "no selection" when the state has no
        // scale yet.
        dialogCampaignBinding.dialogCampaignScalesLayout.setOnScaleClickListener(lazyScaleListener.get())
        dialogCampaignBinding.dialogCampaignScalesLayout.populateScales(campaign.scales ?: emptyList())
        dialogCampaignBinding.dialogCampaignScalesLayout.updateSelectedScale(state.currentScale ?: -1)

        // Looks up the Material bottom-sheet container inside the dialog; the non-null assertion
        // throws if the dialog has no such view.
        val bottomSheet = dialogFragment.requireDialog().findViewById<View>(R.id.design_bottom_sheet)!!
        // Gravity is only changed when the parent is a CoordinatorLayout; requestLayout makes the
        // new gravity take effect.
        if (bottomSheet.layoutParams is CoordinatorLayout.LayoutParams) {
            (bottomSheet.layoutParams as CoordinatorLayout.LayoutParams).gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            bottomSheet.requestLayout()
        }

        // Dragging is off, so the sheet cannot be swiped away or resized by the user.
        BottomSheetBehavior.from(bottomSheet).setDraggable(false)
    }

    override fun scheduleCampaignAnswer(authorization: Authorization, state: State, comment: String?) {
        // The enum name serves as the tag for both cancelling and tagging the request.
        val uniqueWorkName = WorkTag.CAMPAIGN.name

        val workManager = WorkManager.getInstance(dialogCampaignBinding.root.context.applicationContext)
        // Cancelling earlier work with this tag first means a new answer replaces any answer still
        // pending.
        workManager.cancelAllWorkByTag(uniqueWorkName)

        val campaign = state.campaign

        // Both the chosen scale and the user id must be non-null, or scheduling throws before
        // anything is enqueued.
        val scale = state.currentScale!!
        val userId = authorization.userId!!

        // These keys are what the worker receives; a null comment is stored as a null string
        // value.
        val inputData = Data.Builder()
            .putInt("campaignId", campaign.id)
            .putInt("scale", scale)
            .putString("comment", comment)
            .putString("userId", userId)
            .build()

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // The request runs at once when a network is connected; on retry the wait starts at two
        // minutes and grows exponentially.
        val request = OneTimeWorkRequest.Builder(CampaignAnswerWorker::class.java)
            .setInitialDelay(0L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.EXPONENTIAL,
                2,
                TimeUnit.MINUTES
            ).addTag(uniqueWorkName)
            .build()

        workManager.enqueue(request)
    }

    /**
     * The chosen scale is re-applied on every call. DEFAULT shows the min and max labels.
     * SCALE_AND_COMMENT shows the scale title, comment field and send button. COMPLETED swaps the
     * content for the thank-you group.
     */
    override fun updateAppearance(state: State, input: Input) {
        val campaign = state.campaign

        dialogCampaignBinding.dialogCampaignScalesLayout.updateSelectedScale(state.currentScale ?: -1)

        dialogCampaignBinding.dialogCampaignScaleTextView.visibility = if (input == Input.SCALE_AND_COMMENT)
            View.VISIBLE
        else
            View.GONE

        // Shows the title of the scale whose value equals currentScale; it is null when no scale
        // matches or none is chosen.
        dialogCampaignBinding.dialogCampaignScaleTextView.text = campaign.scales?.firstOrNull { it.scale == state.currentScale }?.title?.get(localization.selectedLanguage!!)
        dialogCampaignBinding.dialogCampaignMinScaleTextView.visibility = if (input == Input.DEFAULT) View.VISIBLE else View.GONE
        dialogCampaignBinding.dialogCampaignMaxScaleTextView.visibility = if (input == Input.DEFAULT) View.VISIBLE else View.GONE
        dialogCampaignBinding.dialogCampaignCommentEditText.visibility = if (input == Input.SCALE_AND_COMMENT)
            View.VISIBLE
        else if (input == Input.COMPLETED)
            // INVISIBLE rather than GONE keeps the field's layout space when completed, while
            // other inputs collapse it.
            View.INVISIBLE
        else
            View.GONE

        dialogCampaignBinding.dialogCampaignSendButton.visibility = if (input == Input.SCALE_AND_COMMENT)
            View.VISIBLE
        else if (input == Input.COMPLETED)
            View.INVISIBLE
        else
            View.GONE

        // In COMPLETED the top title and subtitle also turn INVISIBLE, keeping their space, while
        // the thank-you group becomes visible.
        dialogCampaignBinding.dialogCampaignTopTitleTextView.visibility = if (input == Input.COMPLETED)
            View.INVISIBLE
        else
            View.VISIBLE
        dialogCampaignBinding.dialogCampaignTopSubtitleTextView.visibility = if (input == Input.COMPLETED)
            View.INVISIBLE
        else
            View.VISIBLE

        dialogCampaignBinding.dialogCampaignContentViewGroup.visibility = if (input == Input.COMPLETED)
            View.INVISIBLE
        else
            View.VISIBLE

        dialogCampaignBinding.dialogCampaignThankYouViewGroup.visibility = if (input == Input.COMPLETED)
            View.VISIBLE
        else
            View.GONE
    }

    /**
     * A new campaign sheet is shown only when the fragment's context is an AppCompatActivity;
     * otherwise nothing happens.
     */
    override fun showCampaign(campaign: Campaign, customerType: CustomerType, nodeId: Int?) {
        val context = this.dialogFragment.requireContext()

        if (context is AppCompatActivity) {
            val tag = CampaignBottomSheetDialogFragment::class.java.name
            val supportFragmentManager = context.supportFragmentManager
            // Showing a fragment after the manager has saved state would throw, so the request is
            // skipped in that case.
            if (!supportFragmentManager.isStateSaved) {
                val bottomSheetFragment = CampaignBottomSheetDialogFragment.newIntent(campaign, nodeId, customerType)
                bottomSheetFragment.show(supportFragmentManager, tag)
            }
        }
    }

    /**
     * The scroll task runs only while the dialog is resumed.
     */
    override fun onResume() {
        startScrollRunnable()
    }

    override fun onPause() {
        stopScrollRunnable()
    }

    override fun close() {
        stopScrollRunnable()
        // The scroll loop is stopped first; dismissAllowingStateLoss also works after the host has
        // saved its state.
        dialogFragment.dismissAllowingStateLoss()
    }

    /**
     * Rounds only the top two corners to the given radius; a zero-size cut keeps the bottom
     * corners square.
     */
    private fun updateCardViewCorners(cardView: MaterialCardView, radius: Float) {
        val shapeAppearanceModel = cardView.shapeAppearanceModel.toBuilder()
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.CUT, 0f)
            .setBottomLeftCorner(CornerFamily.CUT, 0f)
            .build()

        cardView.shapeAppearanceModel = shapeAppearanceModel
    }

    private fun forceHideKeyboard() {
        val inputMethodManager = ContextCompat.getSystemService(dialogFragment.requireContext(), InputMethodManager::class.java)
        val windowToken = dialogCampaignBinding.dialogCampaignCommentEditText.windowToken
        // The token is null when the comment field is not attached to a window, and then nothing
        // is hidden.
        if (windowToken != null) {
            inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    private fun startScrollRunnable() {
        // The first check runs 500 ms after resume.
        scrollRunnable = ScrollRunnable(dialogCampaignBinding.dialogCampaignContentScrollView)

        dialogCampaignBinding.dialogCampaignContentScrollView
            .postDelayed(scrollRunnable, 500)
    }

    private fun stopScrollRunnable() {
        // The task reposts itself on every run, so removing the pending callback ends the loop.
        scrollRunnable?.let {
            dialogCampaignBinding.dialogCampaignContentScrollView.removeCallbacks(it)
        }
    }

    // Periodically scrolls the content to the bottom once it becomes scrollable
    private class ScrollRunnable(private val scrollView: ScrollView) : Runnable {
        /**
         * Marks that the jump to the bottom was already done, so the task does not keep pulling
         * the view down while the user scrolls.
         */
        private var scrolledDown = false

        override fun run() {
            val shouldScroll = scrollView.canScrollVertically(1) || scrollView.canScrollVertically(-1)

            // Example: on the first run the content overflows downward and the flag is false, so
            // the view jumps to the bottom and the flag becomes true. Later runs take the else
            // branch and keep the flag true while the view can still scroll. If the content stops
            // overflowing, the flag resets, and the next overflow scrolls down again.
            if (scrollView.canScrollVertically(1) && !scrolledDown) {
                scrollView.fullScroll(ScrollView.FOCUS_DOWN)
                scrolledDown = true
            } else {
                scrolledDown = shouldScroll
            }

            // Reschedules itself every 500 ms until stopScrollRunnable removes it.
            scrollView.postDelayed(this, 500)
        }
    }
}
