/*
 * Supplies the campaign component's bindings. The view binding and dialog fragment come in at
 * construction, the concrete presenter and view are bound to their contract interfaces, and all
 * three click-listener interfaces resolve to the same presenter. Every provision is CampaignScope,
 * so one component yields one instance of each.
 */
package lv.cytavel.elektrum.client.ui.campaign.di

import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.campaign.CampaignPresenter
import lv.cytavel.elektrum.client.ui.campaign.CampaignView
import lv.cytavel.elektrum.databinding.ClientDialogCampaignBinding

@Module(includes = [(ClientActivityModule::class)])
internal class CampaignModule(private val campaignBinding: ClientDialogCampaignBinding, private val dialogFragment: DialogFragment) {

    @Provides
    @CampaignScope
    fun campaignBinding(): ClientDialogCampaignBinding = campaignBinding

    @Provides
    @CampaignScope
    fun dialogFragment(): DialogFragment = dialogFragment

    @Provides
    @CampaignScope
    fun campaignPresenter(campaignPresenter: CampaignPresenter): CampaignContract.Presenter = campaignPresenter

    @Provides
    @CampaignScope
    fun campaignView(campaignView: CampaignView): CampaignContract.View = campaignView

    /**
     * The listeners reuse the scoped Presenter, not CampaignPresenter directly, so clicks reach
     * the same instance the fragment injects.
     */
    @Provides
    @CampaignScope
    fun sendClickListener(campaignPresenter: CampaignContract.Presenter): CampaignContract.OnSendClickListener = campaignPresenter

    @Provides
    @CampaignScope
    fun closeListener(campaignPresenter: CampaignContract.Presenter): CampaignContract.OnCloseClickListener = campaignPresenter

    @Provides
    @CampaignScope
    fun scaleListener(campaignPresenter: CampaignContract.Presenter): CampaignContract.OnScaleClickListener = campaignPresenter
}
