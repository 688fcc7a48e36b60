/*
 * Defines the report screen's MVP roles. The view shows nodes and can close. The presenter
 * receives node, back and St clicks. The navigator carries out the resulting navigation.
 */
package lv.cytavel.elektrum.client.ui.report.di

import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView

interface ReportContract {

    interface View : MvpView {

        fun setup()

        fun close()

        fun setReportNodes(reportNodes: List<ReportNode>)
    }

    /**
     * The presenter implements every click listener, so a single instance can be bound to all
     * three listener types.
     */
    interface Presenter :
        MvpPresenter<View>,
        OnReportNodeClickListener,
        OnBackClickListener, OnStClickListener {

        fun onCreate()
        fun cleanup()
    }

    interface ViewNavigator {
        fun openReportNode(reportNode: ReportNode)

        fun openSt()
    }

    interface OnReportNodeClickListener {
        fun onReportNodeClick(reportNode: ReportNode)
    }

    interface OnBackClickListener {
        fun onBackClick()
    }

    interface OnStClickListener {
        fun onStClick()
    }
}
