package lv.cytavel.elektrum.client.ui.dashboard

import androidx.recyclerview.widget.RecyclerView

/**
 * A view that shows its items in one list container.
 */
interface BaseView {

    fun getContainer(): RecyclerView

}
