/*
 * Defines the MVP contract of the campaign dialog. The presenter also serves as the send, close
 * and scale click listener, and the view receives the state and display calls. State holds the
 * campaign, customer type, node id and chosen score, and currentScale is its only mutable
 * property.
 */
package lv.cytavel.elektrum.client.ui.campaign.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Campaign
import lv.cytavel.elektrum.client.data.model.Scale
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface CampaignContract {

    interface Presenter : MvpStatefulPresenter<View, State>, OnSendClickListener, OnCloseClickListener, OnScaleClickListener {
        fun onCreate()
        fun onResume()
        fun onPause()
        fun cleanup()
    }

    interface View : MvpView {
        fun setup(state: State)
        fun showCampaign(campaign: Campaign, customerType: CustomerType, nodeId: Int?)
        fun updateAppearance(state: State, input: State.Input)
        /**
         * The comment is passed separately because State has no comment field.
         */
        fun scheduleCampaignAnswer(authorization: Authorization, state: State, comment: String?)
        fun onResume()
        fun onPause()
        fun close()
    }

    interface State : SavedState {
        val campaign: Campaign
        val customerType: CustomerType
        var currentScale: Int?
        val nodeId: Int?

        enum class Input { DEFAULT, SCALE_AND_COMMENT, COMPLETED }
    }

    interface OnSendClickListener {
        /**
         * currentScale is non-null here, unlike State.currentScale.
         */
        fun onSendClick(currentScale: Int, comment: String)
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }

    interface OnScaleClickListener {
        fun onScaleClick(scale: Scale)
    }

    enum class WorkTag { CAMPAIGN }
}
