/*
 * Serves as a callback for a node group update and takes the same steps whether or not an error is
 * passed. On the presenter's main-thread scope it reloads items and updates the chatbot.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import kotlinx.coroutines.launch

import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.DashboardAdapterState

internal class NodeGroupsUpdateObserver(
    private val presenter: DashboardPresenter,
    private val previousNodeCount: Int
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        presenter.mainThreadScope.launch {
            when (presenter.view.state) {
                DashboardAdapterState.NORMAL -> {
                    // The second flag is true only when the node count before the update was zero.
                    presenter.loadDashboardItems(false, previousNodeCount == 0)
                }
                else -> {}
            }
            // Runs in every adapter state, after any reload.
            presenter.updateChatbotAppearance()
        }
    }
}
