package lv.cytavel.elektrum.client.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills contracts with the ContractWithRefs rows linked to this customer's id through
 * customer_contract_ref.
 */
data class CustomerWithContracts(

    @Embedded
    val customer: Customer,

    @Relation(
        entity = Contract::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CustomerContractRef::class,
            parentColumn = "customerId",
            entityColumn = "contractId"
        )
    )
    val contracts: List<ContractWithRefs>
)
