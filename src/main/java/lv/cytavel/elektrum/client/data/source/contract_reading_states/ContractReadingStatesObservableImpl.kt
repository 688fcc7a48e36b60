/*
 * Takes its observer list from the caller, who decides its initial contents.
 */
package lv.cytavel.elektrum.client.data.source.contract_reading_states

class ContractReadingStatesObservableImpl constructor(
    override val observers: ArrayList<ContractReadingStatesObserver>
) : ContractReadingStatesObservable
