package lv.cytavel.elektrum.client.ui.main.dialog.more

import lv.cytavel.elektrum.CustomerType

enum class MoreList {
    /**
     * A "More" for private clients.
     */
    PRIVATE,

    /**
     * A "More" for business clients.
     */
    BUSINESS,
    ;

    /**
     * The when is exhaustive, so a new constant will not compile until it is mapped here.
     */
    fun toCustomerType(): CustomerType {
        return when (this) {
            PRIVATE -> CustomerType.PRIVATE
            BUSINESS -> CustomerType.BUSINESS
        }
    }
}
