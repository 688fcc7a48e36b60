/*
 * Holds the header row's view; it does no binding of its own.
 */
package lv.cytavel.elektrum.client.ui.customerconsents.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class CustomerConsentHeaderViewHolder(
    itemView: View,
) : RecyclerView.ViewHolder(itemView)
