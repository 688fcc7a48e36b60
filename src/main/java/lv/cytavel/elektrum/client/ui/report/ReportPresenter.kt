/*
 * Drives the report screen. On create it sets up the view, loads all report nodes on the
 * background scope, and hands them to the view on the main scope. Clicks go to the navigator or
 * close the view. Cleanup cancels both scopes.
 */
package lv.cytavel.elektrum.client.ui.report

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.data.model.ReportNode
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.report.di.ReportContract

class ReportPresenter @Inject constructor(
        view: ReportContract.View,
        private val viewNavigator: ReportContract.ViewNavigator,
        private val reportNodeSource: ReportNodeSource,
        @MainThread private val mainThreadScope: CoroutineScope,
        @BackgroundThread private val backgroundThreadScope: CoroutineScope,
) : BasePresenter<ReportContract.View>(view), ReportContract.Presenter {

    override fun onCreate() {
        view.setup()
        loadReportNodes()
    }

    override fun onStClick() {
        viewNavigator.openSt()
    }

    override fun onReportNodeClick(reportNode: ReportNode) {
        viewNavigator.openReportNode(reportNode)
    }

    override fun onBackClick() {
        view.close()
    }

    /**
     * A cancelled scope starts no new work, so any load launched after this silently does nothing.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    private fun loadReportNodes() {
        backgroundThreadScope.launch {
            val reportNodes = reportNodeSource.getAll()
            // Switches back to the main scope to touch the view. If cleanup has already cancelled
            // that scope, this block never runs.
            mainThreadScope.launch {
                view.setReportNodes(reportNodes)
            }
        }
    }

}
