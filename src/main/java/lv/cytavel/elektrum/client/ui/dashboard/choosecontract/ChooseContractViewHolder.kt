/*
 * Binds one contract row in a contract-picking list. updateAppearance fills the address, number
 * and radio button, and stores the ChooseContactItem as the row view's tag. The click listener,
 * set once in the constructor, reads that tag back and passes it to the OnContractChooseListener,
 * so a recycled holder always reports the item it shows now. updateType picks at most one type
 * label from the Features flags and the item's contract and meter data.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import lv.cytavel.elektrum.ConsumptionFeature
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.data.model.Item
import lv.cytavel.elektrum.databinding.ClientItemChooseContractBinding
import lv.cytavel.elektrum.setOnSingleClickListener

class ChooseContractViewHolder(
    itemView: View,
    private val features: Features,
    chooseListener: OnContractChooseListener
) : RecyclerView.ViewHolder(itemView) {
    private val chooseContractBinding: ClientItemChooseContractBinding = ClientItemChooseContractBinding.bind(itemView)

    init {
        itemView.setOnSingleClickListener {
            // The tag is set only by updateAppearance, so that call must run before any click on
            // this row is handled.
            val item = it.tag as ChooseContactItem
            chooseListener.onContractChosen(item)
        }
    }

    fun updateAppearance(chooseContactItem: ChooseContactItem, selected: Boolean) {
        itemView.tag = chooseContactItem
        chooseContractBinding.itemChooseContractAddressTextView.text = chooseContactItem.address
        chooseContractBinding.itemChooseContractNumberTextView.text = chooseContactItem.contractNumber
        chooseContractBinding.itemChooseContractRadioButton.isChecked = selected
        updateType(chooseContactItem)
    }

    private fun updateType(chooseContactItem: ChooseContactItem) {
        val itemChooseContractTypeTextView = chooseContractBinding.itemChooseContractTypeTextView
        // When objects are not identifiable, or the data is not an Item, no type label is shown.
        if (!features.hasIdentifiableObjects()) {
            itemChooseContractTypeTextView.text = null
        } else if (chooseContactItem.data !is Item) {
            itemChooseContractTypeTextView.text = null
        } else {
            val contract = chooseContactItem.contract
            val consumptionFeatures = features.consumptionFeatures

            // The first match wins. A contract that is both neto and has a solar park, with both
            // features enabled, gets the neto label; with NETO disabled it gets the solar label.
            when {
                contract != null && contract.neto && consumptionFeatures.contains(ConsumptionFeature.NETO) ->
                    itemChooseContractTypeTextView.setText(R.string.client_widget_consumption_neto_object)
                contract != null && contract.hasSolarPark && consumptionFeatures.contains(ConsumptionFeature.SOLAR_AGREEMENTS) ->
                    itemChooseContractTypeTextView.setText(R.string.client_widget_consumption_solar_contract)
                (chooseContactItem.data as Item).hasSmartCounter == true ->
                    itemChooseContractTypeTextView.setText(R.string.client_widget_consumption_smart_meter)
                (chooseContactItem.data as Item).hasManualCounter == true ->
                    itemChooseContractTypeTextView.setText(R.string.client_widget_consumption_manual_meter)
                else ->
                    itemChooseContractTypeTextView.text = null
            }
        }
        // Hides the label when no branch set any text, so the row leaves no blank space for it.
        itemChooseContractTypeTextView.isVisible = !itemChooseContractTypeTextView.text.isNullOrBlank()
    }
}
