/*
 * Holds the logout row of the More list, binding the item view once and attaching the button's
 * single-click handler in init. The handler is therefore set when the holder is created, not on
 * each bind, and the adapter binds nothing further for it.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract
import lv.cytavel.elektrum.databinding.ClientItemMoreLogoutBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class LogoutViewHolder(
    itemView: View,
    private val logoutClickListener: MoreDialogContract.OnLogoutClickListener,
) : RecyclerView.ViewHolder(itemView) {

    private val logoutBinding = ClientItemMoreLogoutBinding.bind(itemView)

    init {
        logoutBinding.moreMenuLogoutButton.setOnSingleClickListener {
            logoutClickListener.onLogoutClick()
        }
    }
}
