/*
 * Turns dashboard nodes into widget lists for an authorization. Separate suspend functions cover
 * all widgets, the chosen ones, and the edit-mode set. Finished lists can be cached per
 * authorization and read back later without a rebuild.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Node

interface WidgetFactory {

    suspend fun createWidgets(nodes: List<Node>, authorization: Authorization?): List<Widget<*>>

    suspend fun createChosenWidgets(nodes: List<Node>, authorization: Authorization?): List<Widget<*>>

    suspend fun createEditWidgets(nodes: List<Node>, authorization: Authorization?): List<Widget<*>>

    fun createFilledList(widgets: List<Widget<*>>): List<Widget<*>>

    /**
     * Stores widgets under the given authorization; getCachedChosenWidgets reads them back for it.
     */
    fun cache(authorization: Authorization, widgets: List<Widget<*>>)

    fun getCachedChosenWidgets(authorization: Authorization): List<Widget<*>>

    /**
     * Dashboard mode at the factory level: either normal or editing.
     */
    enum class State {
        NORMAL,
        EDITING
    }
}
