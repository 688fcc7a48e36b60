/*
 * Controls drag-and-drop reordering of dashboard widgets through RecyclerView's ItemTouchHelper. A
 * drag can start only while the DashboardAdapter is in EDIT state and the held item is a movable
 * widget among the listener's current visible widgets. onMove checks both ends again, moves the
 * dragged item by adjacent swaps in the adapter's own items list and reports each swap to the
 * listener. Widgets whose isMoveable is false are then swapped back to their old indexes, so only
 * movable items change places.
 */
package lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import dagger.Lazy
import java.util.Collections
import javax.inject.Inject
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract
import lv.cytavel.elektrum.client.ui.dashboard.widget.Widget
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetBaseViewHolder

class WidgetDragDropCallback @Inject constructor(
    private val lazyListActionClickListener: Lazy<DashboardContract.OnListActionClickListener>
) : ItemTouchHelper.Callback() {
    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int = when {
        // Movement is offered only when allowDragAndDrop passes; returning 0 gives this holder no
        // movement at all.
        allowDragAndDrop(recyclerView, viewHolder) ->
            ItemTouchHelper.Callback.makeFlag(
                ItemTouchHelper.DOWN,
                ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
            )
        else -> 0
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter
        if (adapter is DashboardAdapter) {
            // A holder being removed or not yet laid out reports NO_POSITION, so the move is
            // refused instead of indexing with -1.
            val fromPosition = viewHolder.bindingAdapterPosition
            if (fromPosition == RecyclerView.NO_POSITION) return false

            val toPosition = target.bindingAdapterPosition
            if (toPosition == RecyclerView.NO_POSITION) return false

            val items = adapter.items!!
            val draggedItem = items[fromPosition]
            val targetItem = items[toPosition]

            // movementDisabled is false for non-Widget items, so the type checks are what keep
            // other kinds of rows from being swapped.
            if (draggedItem !is Widget<*> ||
                targetItem !is Widget<*> ||
                draggedItem.movementDisabled() ||
                targetItem.movementDisabled()
            ) {
                return false
            }

            val listener = lazyListActionClickListener.get()

            val visibleWidgets = listener.getCurrentVisibleWidgets()
            // Positions are compared with the visible widget count, so with 5 visible widgets a
            // drop at position 5 or later is refused.
            if (fromPosition >= visibleWidgets.size) {
                return false
            }
            if (toPosition >= visibleWidgets.size) {
                return false
            }
            if (!visibleWidgets.any { it.id == draggedItem.id }) {
                return false
            }
            if (!visibleWidgets.any { it.id == targetItem.id }) {
                return false
            }

            val notMovableItemIndexes = getNotMovableItemIndexes(items)

            // The dragged item travels by adjacent swaps, and onWidgetMoved reports each one;
            // dragging from 0 to 3 gives the swaps (0,1), (1,2) and (2,3).
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(items, i, i + 1)
                    listener.onWidgetMoved(i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(items, i, i - 1)
                    listener.onWidgetMoved(i, i - 1)
                }
            }
            // One notifyItemMoved covers the whole drag, because a chain of adjacent swaps from
            // fromPosition to toPosition equals a single move.
            adapter.notifyItemMoved(fromPosition, toPosition)

            // Each fixed widget the drag passed over has shifted one place toward fromPosition.
            // For example, [A, F, B, C] dragged from 0 to 3 becomes [F, B, C, A]; F went from 1 to
            // 0, and swapping 0 and 1 gives [B, F, C, A].
            var notMovableItemIndexesAfter = getNotMovableItemIndexes(items)
            // Forward drags restore from the last fixed widget back and backward drags from the
            // first one forward, so that a restore swap never lands on a fixed widget that still
            // has to move.
            val restoreOrder = if (fromPosition < toPosition) {
                notMovableItemIndexes.indices.reversed()
            } else {
                notMovableItemIndexes.indices
            }
            for (i in restoreOrder) {
                val expectedIndex = notMovableItemIndexes[i]
                val actualIndex = notMovableItemIndexesAfter[i]
                Collections.swap(items, actualIndex, expectedIndex)
                listener.onWidgetMoved(actualIndex, expectedIndex)
                // Each restore swap is reported to the adapter as its own move.
                adapter.notifyItemMoved(actualIndex, expectedIndex)
                // The indexes are recomputed after every restore swap because that swap can shift
                // another fixed widget.
                notMovableItemIndexesAfter = getNotMovableItemIndexes(items)
            }
            return true
        }
        return false
    }

    /**
     * Returns the indexes of [Widget]s that are not movable, so that their
     * positions can be restored after other items have been moved.
     */
    private fun getNotMovableItemIndexes(items: List<Any>): List<Int> {
        val indexes = mutableListOf<Int>()
        for (i in items.indices) {
            val item = items[i]
            if (item is Widget<*> && !item.isMoveable) {
                indexes.add(i)
            }
        }
        return indexes
    }

    private fun allowDragAndDrop(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Boolean {
        val adapter = recyclerView.adapter as DashboardAdapter
        val state = adapter.state
        // A drag starts only in EDIT state, only from a WidgetBaseViewHolder, and only for a
        // movable widget whose id is among the visible widgets; every other case falls through to
        // false.
        if (state == DashboardAdapterState.EDIT) {
            when (viewHolder) {
                is WidgetBaseViewHolder<*> -> {
                    val position = viewHolder.bindingAdapterPosition
                    if (position == RecyclerView.NO_POSITION) return false
                    val itemAt = adapter.items!![position]
                    if (itemAt.movementDisabled()) return false
                    if (itemAt is Widget<*>) {
                        val visibleWidgets =
                            lazyListActionClickListener.get().getCurrentVisibleWidgets()
                        return visibleWidgets.any { it.id == itemAt.id }
                    }
                }
            }
        }
        return false
    }

    /**
     * True only for a Widget whose isMoveable is false; any other item counts as not disabled.
     */
    private fun Any.movementDisabled(): Boolean = this is Widget<*> && !this.isMoveable
}
