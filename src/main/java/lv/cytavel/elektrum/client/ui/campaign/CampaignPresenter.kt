/*
 * Drives the campaign screen from a shared state object. Each send, close or scale tap first marks
 * the state's campaign as answered through the source. Lookups run on the background scope, and a
 * nested launch on the main scope passes their results to the view. The stored scale decides which
 * input mode the view draws.
 */
package lv.cytavel.elektrum.client.ui.campaign

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.data.model.Scale
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.campaign.di.CampaignContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase

class CampaignPresenter @Inject constructor(
    view: CampaignContract.View,
    private val authorizationUseCase: AuthorizationUseCase,
    private val campaignSource: CampaignSource,
    @param:MainThread private val mainThreadScope: CoroutineScope,
    @param:BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<CampaignContract.View, CampaignContract.State>(view),
    CampaignContract.Presenter {
    override fun onCreate() {
        view.setup(state())
        val input = createInputState()
        view.updateAppearance(state(), input)
    }

    override fun onResume() {
        view.onResume()
    }

    override fun onPause() {
        view.onPause()
    }

    override fun onSendClick(currentScale: Int, comment: String) {
        campaignSource.markCampaignAsAnswered(state().campaign)
        // The view switches to COMPLETED at once and does not wait for the authorization lookup
        // that schedules the answer.
        view.updateAppearance(state(), CampaignContract.State.Input.COMPLETED)
        scheduleCampaignAnswer(comment)
    }

    override fun onCloseClick() {
        campaignSource.markCampaignAsAnswered(state().campaign)
        backgroundThreadScope.launch {
            val campaign =
                campaignSource.getAvailableCampaign(state().customerType, state().nodeId)
            // If no campaign is available the screen only closes; otherwise the next campaign is
            // shown first and then this screen closes.
            mainThreadScope.launch {
                campaign?.let {
                    view.showCampaign(
                        it,
                        state().customerType,
                        state().nodeId
                    )
                }
                view.close()
            }
        }
    }

    override fun onScaleClick(scale: Scale) {
        campaignSource.markCampaignAsAnswered(state().campaign)
        // Once the scale is set, createInputState returns SCALE_AND_COMMENT instead of DEFAULT.
        state().currentScale = scale.scale
        // The answer is scheduled now with no comment; a later send schedules another answer that
        // carries the comment.
        scheduleCampaignAnswer(null)
        val input = createInputState()
        view.updateAppearance(state(), input)
    }

    override fun cleanup() {
        // Cancelling both scopes stops pending lookups and drops main-thread callbacks that have
        // not run yet, so the view is not called after cleanup.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    private fun createInputState(): CampaignContract.State.Input {
        return if (state().currentScale == null) {
            CampaignContract.State.Input.DEFAULT
        } else {
            CampaignContract.State.Input.SCALE_AND_COMMENT
        }
    }

    private fun scheduleCampaignAnswer(comment: String?) {
        backgroundThreadScope.launch {
            val enabledAuthorization = authorizationUseCase.getEnabledAuthorization()
            mainThreadScope.launch {
                // state() is read when this callback runs, so the answer carries the scale held at
                // that moment.
                view.scheduleCampaignAnswer(enabledAuthorization, state(), comment)
            }
        }
    }
}
