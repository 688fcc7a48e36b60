/*
 * Common type for adapter rows; each row names the layout that renders it.
 */
package lv.cytavel.elektrum.client.ui.consumption.adapter.consumption

import androidx.annotation.LayoutRes

interface ConsumptionListItem {

    @get:LayoutRes
    val layoutId: Int
}
