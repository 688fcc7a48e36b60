/*
 * Gives subclasses one way to set a RecyclerView item view's padding: each subclass works out the
 * four values in updateItemViewPadding from the adapter and holder, then passes them to
 * updatePadding. updatePadding writes them only when they differ from what the view already has.
 */
package lv.cytavel.elektrum.client.custom

import androidx.recyclerview.widget.RecyclerView

/**
 * Base class for updating [RecyclerView.ViewHolder]'s itemView padding
 */
abstract class ItemViewPadding {

    /**
     * Update [RecyclerView.ViewHolder]'s itemView padding
     */
    abstract fun updateItemViewPadding(adapter: RecyclerView.Adapter<*>, holder: RecyclerView.ViewHolder)

    /**
     * Update [RecyclerView.ViewHolder]'s itemView [paddingStart], [paddingEnd], [paddingTop] and
     * [paddingBottom] padding values
     */
    protected fun updatePadding(
        holder: RecyclerView.ViewHolder,
        paddingStart: Int,
        paddingTop: Int,
        paddingEnd: Int,
        paddingBottom: Int
    ) {
        holder.itemView.apply {
            // Reads relative padding, so start and end follow the view's layout direction,
            // matching the setPaddingRelative call below.
            val currentStartPadding = this.paddingStart
            val currentTopPadding = this.paddingTop
            val currentEndPadding = this.paddingEnd
            val currentBottomPadding = this.paddingBottom
            // The padding is rewritten only if at least one of the four sides changed.
            if (currentStartPadding != paddingStart
                || currentTopPadding != paddingTop
                || currentEndPadding != paddingEnd
                || currentBottomPadding != paddingBottom
            ) {
                setPaddingRelative(paddingStart, paddingTop, paddingEnd, paddingBottom)
            }
        }
    }
}
