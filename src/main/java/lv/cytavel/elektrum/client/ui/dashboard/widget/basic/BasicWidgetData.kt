/*
 * Holds only the locked flag that BasicViewHolder reads to show its lock icon.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget.basic

data class BasicWidgetData(
    val locked: Boolean
)
