/*
 * Defines the MVP roles for the submissions screen. The presenter drives the View's title, list,
 * progress and visibility. Row clicks and back clicks reach it through the listener interfaces it
 * extends, and it asks the ViewNavigator to open a submission with an authorization.
 */
package lv.cytavel.elektrum.client.ui.submissions.di

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface SubmissionsContract {

    interface View : MvpView {

        fun setup()

        fun setTitle(title: String)

        fun setSubmissions(submissions: List<Submission>)

        fun setProgressVisibility(progressVisibility: Boolean)

        fun setSubmissionsVisibility(submissionsVisibility: Boolean)

        fun close()
    }

    /**
     * Because Presenter extends both listeners, one presenter object can be bound to all three
     * types.
     */
    interface Presenter : MvpPresenter<View>, OnSubmissionClickListener, OnBackClickListener {
        fun onCreate()

        fun cleanup()
    }

    interface ViewNavigator {
        fun openSubmission(submission: Submission, authorization: Authorization)
    }

    interface OnSubmissionClickListener {
        fun onSubmissionClick(submission: Submission)
    }

    interface OnBackClickListener {
        fun onBackClick()
    }
}
