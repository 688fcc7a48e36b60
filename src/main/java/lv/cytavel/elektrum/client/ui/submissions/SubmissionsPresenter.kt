/*
 * Drives the submissions screen. On creation it sets up the view and then works on the background
 * scope: it resolves the title node and the customer's authorization, reads stored submissions,
 * and filters them by customer type, language and unpaid-bill status. Results go to the view on
 * the main scope. The list is shown twice, once from storage and once after a download attempt
 * whose HTTP and I/O failures are only logged. A click fetches authorization in the background and
 * then navigates on the main scope, and cleanup cancels both scopes.
 */
package lv.cytavel.elektrum.client.ui.submissions

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.appinfo.AppInfo
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Submission
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.model.hasUnpaidBills
import lv.cytavel.elektrum.client.data.model.toHeaders
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.submissions.di.SubmissionsContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

import retrofit2.HttpException

class SubmissionsPresenter @Inject constructor(
    view: SubmissionsContract.View,
    val viewNavigator: SubmissionsContract.ViewNavigator,
    private val authorizationUseCase: AuthorizationUseCase,
    private val customerType: CustomerType,
    private val submissionSource: SubmissionSource,
    val localization: Localization,
    private val contractBillStatesSource: ContractBillStatesSource,
    private val nodeGroupSource: NodeGroupSource,
    private val features: Features,
    private val logger: Logger,
    private val appInfo: AppInfo,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<SubmissionsContract.View>(view), SubmissionsContract.Presenter {

    override fun onCreate() {
        view.setup()
        loadTitle()
        loadSubmissions()
    }

    override fun onSubmissionClick(submission: Submission) {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)
            // Skips navigation when cleanup cancelled the background job while authorization was
            // loading.
            if (isActive) {
                mainThreadScope.launch {
                    viewNavigator.openSubmission(submission, authorization)
                }
            }
        }
    }

    override fun onBackClick() {
        view.close()
    }

    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    private fun loadTitle() {
        backgroundThreadScope.launch {
            val node = nodeGroupSource.getNodeByWidgetType(Widget.Type.SUBMISSION_FORMS, customerType)

            if (isActive) {
                mainThreadScope.launch {
                    // Fails if no language is selected; a missing node or missing name for that
                    // language yields an empty title.
                    val selectedLanguage = localization.selectedLanguage!!
                    view.setTitle(node?.name?.get(selectedLanguage).orEmpty())
                }
            }
        }
    }

    // Shows the stored submissions first, then downloads fresh ones and shows them again
    private fun loadSubmissions() {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getAuthorization(customerType)

            val submissions = getSubmissions(authorization)

            if (isActive) {
                // Progress shows only while the stored list is empty. For example, zero stored
                // items give a progress indicator with the list hidden, and three items give the
                // list with progress hidden.
                mainThreadScope.launch { showSubmissions(submissions, submissions.isEmpty(), submissions.isNotEmpty()) }
            }

            // Only HttpException and IOException are caught, so after such a failed download the
            // second read still runs and shows whatever is stored.
            try {
                submissionSource.download(authorization.toHeaders(features, appInfo).toMutableMap())
            } catch (exception: HttpException) {
                logger.e(exception)
            } catch (exception: IOException) {
                logger.e(exception)
            }

            val newestSubmissions = getSubmissions(authorization)

            if (isActive) {
                // The second pass always hides progress and shows the list, even when it is empty.
                mainThreadScope.launch { showSubmissions(newestSubmissions, false, true) }
            }
        }
    }

    private fun showSubmissions(
        submissions: List<Submission>, progressVisibility: Boolean, submissionsVisibility: Boolean
    ) {
        view.setSubmissions(submissions)
        view.setProgressVisibility(progressVisibility)
        view.setSubmissionsVisibility(submissionsVisibility)
    }

    private suspend fun getSubmissions(authorization: Authorization): List<Submission> {
        // Without a customerId no payment status is requested, and the null status is passed on to
        // hasUnpaidBills.
        val paymentStatus = authorization.customerId?.let { contractBillStatesSource.getPaymentStatus(it) }
        val hasUnpaidBills = paymentStatus.hasUnpaidBills()
        // Read once per call so every submission is filtered against the same language.
        val selectedLanguage = localization.selectedLanguage!!

        return submissionSource.getAll().filter { it.submissionPredicate(hasUnpaidBills, selectedLanguage) }
    }

    private fun Submission.submissionPredicate(hasUnpaidBills: Boolean, selectedLanguage: Language): Boolean {
        // The submission's own customerType must equal the presenter's, so this@ is needed to tell
        // the two apart.
        if (this@SubmissionsPresenter.customerType != this.customerType) return false
        // A language missing from the visibility map reads as null, which is not false, so that
        // submission stays visible.
        if (visibility == null || visibility!![selectedLanguage] == false) return false
        if (title?.get(selectedLanguage).isNullOrBlank()) return false
        if (url?.get(selectedLanguage).isNullOrBlank()) return false
        // A submission with forUnpaidInvoices true and hasUnpaidBills false is dropped; one with
        // forUnpaidInvoices false always passes this last check.
        return forUnpaidInvoices.not() || hasUnpaidBills
    }
}
