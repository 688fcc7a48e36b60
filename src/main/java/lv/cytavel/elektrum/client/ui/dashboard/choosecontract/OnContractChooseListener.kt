/*
 * Callback a contract row uses to report which ChooseContactItem the user picked.
 */
package lv.cytavel.elektrum.client.ui.dashboard.choosecontract

interface OnContractChooseListener {
    fun onContractChosen(chooseContractItem: ChooseContactItem)
}
