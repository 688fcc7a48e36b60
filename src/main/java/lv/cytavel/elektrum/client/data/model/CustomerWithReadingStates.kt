package lv.cytavel.elektrum.client.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

/**
 * Room fills contractReadingStates with the rows linked to this customer's id through
 * customer_contract_reading_state_ref.
 */
data class CustomerWithReadingStates(

    @Embedded
    val customer: Customer,

    @Relation(
        entity = ContractReadingState::class,
        parentColumn = "id",
        entityColumn = "id",
        associateBy = Junction(
            value = CustomerContractReadingStateRef::class,
            parentColumn = "customerId",
            entityColumn = "contractReadingStateId"
        )
    )
    val contractReadingStates: List<ContractReadingState>
)
