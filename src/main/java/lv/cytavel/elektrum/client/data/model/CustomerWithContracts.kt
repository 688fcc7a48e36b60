package lv.cytavel.elektrum.client.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills contracts with ContractWithRefs rows whose contractId equals this customer's
 * customerId.
 */
data class CustomerWithContracts(

    @Embedded
    val customer: Customer,

    @Relation(entity = Contract::class, parentColumn = "customerId", entityColumn = "contractId")
    val contracts: List<ContractWithRefs>
)
