/*
 * Stores dashboard choices for each customer type. These include the widget ids in order, removed
 * ids, and the last selected item, contract and option index for each customer. Each per-widget
 * getter and setter has two overloads, one taking a widget and one taking a nullable model widget
 * type. WidgetBaseViewHolder relies on isAddable to decide whether the add button appears in edit
 * mode. The companion holds fixed indexes and type groupings.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget as ModelWidget

interface WidgetPreferences {

    /**
     * Keyed by both customer id and customer type; the getter returns null when nothing is stored.
     */
    fun setLastSelectedItemId(smartConsumptionId: String, customerId: String, customerType: CustomerType)

    fun getLastSelectedItemId(customerId: String, customerType: CustomerType): String?

    fun setIds(ids: List<Int>?, customerType: CustomerType)

    /**
     * Null differs from an empty list; it means no id list is stored for this customer type.
     */
    fun getIds(customerType: CustomerType): List<Int>?

    fun setRemovedIds(ids: List<Int>?, customerType: CustomerType)

    fun getRemovedIds(customerType: CustomerType): List<Int>?

    fun getLastContractId(widget: Widget<*>, customerId: String, customerType: CustomerType): String?

    fun getLastContractId(widgetType: ModelWidget.Type?, customerId: String, customerType: CustomerType): String?

    fun setLastContractId(
        contractId: String,
        widget: Widget<*>, customerId: String, customerType: CustomerType)

    /**
     * Takes the widget type directly, and that type may be null.
     */
    fun setLastContractId(contractId: String, widgetType: ModelWidget.Type?, customerId: String, customerType: CustomerType)

    fun getLastOptionIndex(widget: Widget<*>, customerId: String, customerType: CustomerType): Int?

    fun getLastOptionIndex(widgetType: ModelWidget.Type?, customerId: String, customerType: CustomerType): Int?

    fun setLastOptionIndex(optionIndex: Int, widget: Widget<*>, customerId: String, customerType: CustomerType)

    fun setLastOptionIndex(optionIndex: Int, widgetType: ModelWidget.Type?, customerId: String, customerType: CustomerType)

    /**
     * Receives the current nodes so that stored data for this customer type can be updated against
     * them.
     */
    fun migrate(customerType: CustomerType, nodes: List<Node>)

    /**
     * Also depends on the customer type, so the same widget can be addable for one type and not
     * for another.
     */
    fun isAddable(widget: Widget<*>, customerType: CustomerType): Boolean

    companion object {

        /**
         * All three index constants are zero.
         */
        const val INVOICE_MAIN_INDEX = 0
        const val APP_ALERT_INDEX = 0
        const val CONCLUDE_AGREEMENT_INDEX_INDEX = 0

        /**
         * Widget types listed here are marked in their name as visible whenever a contract exists.
         */
        val ALWAYS_VISIBLE_IF_HAS_CONTRACT = arrayOf(ModelWidget.Type.GAS_MAIN)
        /**
         * Array order gives the sequence of these six contract-related widget types.
         */
        val ORDER_CONTRACTS = arrayOf(
            ModelWidget.Type.ELECTRICITY_MAIN,
            ModelWidget.Type.INVOICES_MAIN,
            ModelWidget.Type.GAS_MAIN,
            ModelWidget.Type.EQUALISED,
            ModelWidget.Type.SMART,
            ModelWidget.Type.CONSUMPTION
        )

        /**
         * Groups the three secondary widget types.
         */
        val AGREEMENT_WIDGET_TYPE = arrayOf(
            ModelWidget.Type.ELECTRICITY_SECONDARY,
            ModelWidget.Type.GAS_SECONDARY,
            ModelWidget.Type.INVOICES_SECONDARY,
        )
    }
}
