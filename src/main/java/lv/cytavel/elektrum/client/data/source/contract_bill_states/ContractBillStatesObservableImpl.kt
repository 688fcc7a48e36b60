/*
 * Takes its observer list from the caller, who decides its initial contents.
 */
package lv.cytavel.elektrum.client.data.source.contract_bill_states

class ContractBillStatesObservableImpl constructor(
    override val observers: ArrayList<ContractBillStatesObserver>
) : ContractBillStatesObservable
