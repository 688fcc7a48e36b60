/*
 * Adds bottom spacing between rows of the consents list according to each row's view type. A
 * header row gets 10dp below it, each consent row except the last gets 2dp, and every other case
 * gets none. It expects the adapter to be CustomerConsentsRecyclerViewAdapter and compares view
 * types against layout resource ids.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.adapter

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.R

class CustomerConsentItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val recyclerAdapter = parent.adapter
        // With no adapter attached there is nothing to measure, so offsets are zero.
        if (recyclerAdapter == null) {
            outRect.setEmpty()
            return
        }
        // An unchecked cast: attaching any other adapter type throws ClassCastException here.
        val adapter = recyclerAdapter as CustomerConsentsRecyclerViewAdapter
        val position = parent.getChildAdapterPosition(view)
        // NO_POSITION occurs for views that are being removed or are not yet bound, and these get
        // no spacing.
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty()
            return
        }
        when (adapter.getItemViewType(position)) {
            R.layout.client_item_customer_consent_header -> {
                outRect.set(
                    0,
                    0,
                    0,
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        10f,
                        parent.context.resources.displayMetrics,
                    ).toInt(),
                )
            }

            R.layout.client_item_customer_consent -> {
                when {
                    // With 5 items, position 3 gets 2dp because 4 < 5, while position 4 gets none
                    // because 5 < 5 is false, so the last row has no gap below it.
                    position + 1 < adapter.itemCount -> {
                        outRect.set(
                            0,
                            0,
                            0,
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                2f,
                                parent.context.resources.displayMetrics,
                            ).toInt(),
                        )
                    }

                    else -> {
                        outRect.setEmpty()
                    }
                }
            }

            else -> {
                outRect.setEmpty()
            }
        }
    }
}
