package lv.cytavel.elektrum.client.data.model

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills contractReadingStates with rows whose contractReadingStateId equals this customer's
 * customerId.
 */
data class CustomerWithReadingStates(

    @Embedded
    val customer: Customer,

    @Relation(
        entity = ContractReadingState::class,
        parentColumn = "customerId",
        entityColumn = "contractReadingStateId"
    )
    val contractReadingStates: List<ContractReadingState>
)
