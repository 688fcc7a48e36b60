/*
 * Feeds contract rows to a RecyclerView by inflating one layout per row and binding each holder
 * with its item and a selected flag. Every holder gets the same features and choose listener.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R

class ChooseContractAdapter(
    val chooseContactItems: List<ChooseContactItem>,
    var selectedIndex: Int,
    private val features: Features,
    private val onContractChooseListener: OnContractChooseListener
) : RecyclerView.Adapter<ChooseContractViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ChooseContractViewHolder {
        // With attachToRoot false the RecyclerView adds the view itself, and the parent only
        // supplies layout params.
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.client_item_choose_contract, parent, false)
        return ChooseContractViewHolder(
            view,
            features,
            onContractChooseListener
        )
    }

    override fun onBindViewHolder(
        holder: ChooseContractViewHolder,
        position: Int
    ) {
        // Only the row whose position equals selectedIndex is flagged, so -1 flags none.
        holder.updateAppearance(chooseContactItems[position], position == selectedIndex)
    }

    override fun getItemCount(): Int {
        return chooseContactItems.size
    }
}
