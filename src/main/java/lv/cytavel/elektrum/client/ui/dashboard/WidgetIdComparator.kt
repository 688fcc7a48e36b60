/*
 * Orders widgets by where their ids sit in the list of visible ids.
 */
package lv.cytavel.elektrum.client.ui.dashboard

import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget

class WidgetIdComparator<T>(
        private val currentVisibleWidgetIds: List<Int>
): Comparator<T> {
    /**
     * An id missing from the list gets index -1, so that widget sorts first.
     */
    override fun compare(lhs: T, rhs: T): Int = compareValues(
            currentVisibleWidgetIds.indexOf((lhs as Widget<*>).id),
            currentVisibleWidgetIds.indexOf((rhs as Widget<*>).id)
    )
}
