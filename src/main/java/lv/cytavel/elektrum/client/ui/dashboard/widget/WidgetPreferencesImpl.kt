/*
 * Persists dashboard widget state in Android SharedPreferences, with one preferences file per
 * customer type: the ordered list of shown widget ids, the list of removed ids, and, per customer,
 * the last contract, last option index and last smart consumption item. Every read or write first
 * resolves the file through a cached lookup and then builds a formatted string key. Id lists are
 * stored as one comma-joined string and parsed back into ints. migrate runs a one-off reordering
 * for private customers, guarded by a stored boolean flag.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import android.content.Context
import android.content.SharedPreferences
import java.util.Locale
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget.Type
import lv.cytavel.elektrum.client.di.ClientApplicationContext

@Suppress("TooManyFunctions")
class WidgetPreferencesImpl @Inject constructor(
    @ClientApplicationContext private val ctx: Context
) : WidgetPreferences {

    /**
     * Cache of preferences files keyed by file name; the plain HashMap is only touched inside the
     * synchronized block in preferences().
     */
    private val preferences: MutableMap<String, SharedPreferences> = HashMap()

    private fun saveOrRemove(key: String, ids: List<Int>?, customerType: CustomerType) {
        val preferences = preferences(customerType)
        // A null or empty list removes the key, so get later returns null rather than an empty
        // list.
        if (ids.isNullOrEmpty()) {
            preferences.edit().remove(key).apply()
        } else {
            // For example, [3, 7, 12] is stored as "3,7,12".
            preferences.edit().putString(key, ids.joinToString(separator = SEPARATOR)).apply()
        }
    }

    private fun get(key: String, customerType: CustomerType): MutableList<Int>? {
        // Splits on the separator and converts each piece with toInt, so "3,7,12" becomes [3, 7,
        // 12]; a piece that is not an integer throws NumberFormatException.
        return preferences(customerType).getString(key, null)?.split(SEPARATOR)?.map { it.toInt() }?.toMutableList()
    }

    private fun preferences(customerType: CustomerType): SharedPreferences {
        synchronized(this) {
            // For PRIVATE this yields "<packageName>.widgets.private"; Locale.ROOT keeps the
            // lowercased name the same whatever the device locale is.
            val name = "%s.widgets.%s".format(ctx.packageName, customerType.name.lowercase(Locale.ROOT))
            return preferences[name] ?: ctx.getSharedPreferences(name, Context.MODE_PRIVATE).also {
                preferences[name] = it
            }
        }
    }

    private fun createLastContractPrefsKey(widgetType: Type?, customerId: String, customerType: CustomerType): String {
        // A null widget type formats as "null", so all widgets without a type share one contract
        // key per customer.
        return "%s.%s.%s".format(widgetType?.name, customerId, customerType.name)
    }

    private fun createLastOptionIndexPrefsKey(widget: Widget<*>, customerId: String, customerType: CustomerType): String {
        return createLastOptionIndexPrefsKey(widget.node.widget?.type, customerId, customerType)
    }

    private fun createLastOptionIndexPrefsKey(widgetType: Type?, customerId: String, customerType: CustomerType): String {
        // The ".option" suffix keeps this int entry apart from the string contract entry for the
        // same type and customer, which lives in the same file.
        return "%s.%s.%s.option".format(widgetType?.name, customerId, customerType.name)
    }

    private fun createLastSelectedItemPrefsKey(customerId: String, customerType: CustomerType): String {
        // This key depends only on customer, not on widget type, so one value is kept per
        // customer.
        return "%s.%s.smartConsumption.option".format(customerId, customerType.name)
    }

    override fun getIds(customerType: CustomerType): List<Int>? {
        return get(KEY_IDS, customerType)
    }

    override fun setIds(ids: List<Int>?, customerType: CustomerType) {
        saveOrRemove(KEY_IDS, ids, customerType)
    }

    override fun isAddable(widget: Widget<*>, customerType: CustomerType): Boolean {
        return true
    }

    override fun getRemovedIds(customerType: CustomerType): List<Int>? {
        return get(KEY_REMOVED_IDS, customerType)
    }

    override fun setRemovedIds(ids: List<Int>?, customerType: CustomerType) {
        saveOrRemove(KEY_REMOVED_IDS, ids, customerType)
    }

    override fun getLastContractId(widget: Widget<*>, customerId: String, customerType: CustomerType): String? {
        return getLastContractId(widget.node.widget?.type, customerId, customerType)
    }

    override fun getLastContractId(widgetType: Type?, customerId: String, customerType: CustomerType): String? {
        return preferences(customerType).getString(createLastContractPrefsKey(widgetType, customerId, customerType), null)
    }

    override fun setLastContractId(contractId: String, widget: Widget<*>, customerId: String, customerType: CustomerType) {
        setLastContractId(contractId, widget.node.widget?.type, customerId, customerType)
    }

    override fun setLastContractId(contractId: String, widgetType: Type?, customerId: String, customerType: CustomerType) {
        preferences(customerType).edit().putString(createLastContractPrefsKey(widgetType, customerId, customerType), contractId).apply()
    }

    override fun setLastOptionIndex(optionIndex: Int, widget: Widget<*>, customerId: String, customerType: CustomerType) {
        setLastOptionIndex(optionIndex, widget.node.widget?.type, customerId, customerType)
    }

    override fun setLastOptionIndex(optionIndex: Int, widgetType: Type?, customerId: String, customerType: CustomerType) {
        preferences(customerType).edit().putInt(createLastOptionIndexPrefsKey(widgetType, customerId, customerType), optionIndex).apply()
    }

    override fun getLastOptionIndex(widget: Widget<*>, customerId: String, customerType: CustomerType): Int? {
        return getLastOptionIndex(widget.node.widget?.type, customerId, customerType)
    }

    override fun getLastOptionIndex(widgetType: Type?, customerId: String, customerType: CustomerType): Int? {
        // -1 marks an absent value, so a stored index of -1 also reads back as null.
        val index = preferences(customerType).getInt(createLastOptionIndexPrefsKey(widgetType, customerId, customerType), -1)
        return if (index == -1) {
            null
        } else {
            index
        }
    }

    override fun setLastSelectedItemId(smartConsumptionId: String, customerId: String, customerType: CustomerType) {
        preferences(customerType).edit().putString(createLastSelectedItemPrefsKey(customerId, customerType), smartConsumptionId).apply()
    }

    override fun getLastSelectedItemId(customerId: String, customerType: CustomerType): String? {
        return preferences(customerType).getString(createLastSelectedItemPrefsKey(customerId, customerType), null)
    }

    override fun migrate(customerType: CustomerType, nodes: List<Node>) {
        migrateNewAgreementWidgets(customerType, nodes)
    }

    // Inserts the new agreement widgets right after the vouchers widget (or at the end), once per private customer.
    private fun migrateNewAgreementWidgets(customerType: CustomerType, nodes: List<Node>) {
        // Only private customers with a non-empty node list are migrated.
        if (nodes.isEmpty() || customerType != CustomerType.PRIVATE) {
            return
        }
        val preferences = preferences(customerType)
        // The flag is written only after a successful reorder, so each early return below leaves
        // it unset and the migration is tried again on the next call.
        val isMigrationDone = preferences.getBoolean(KEY_MIGRATION_NEW_AGREEMENTS, false)
        if (isMigrationDone) {
            return
        }
        val ids = getIds(customerType)
        if (ids.isNullOrEmpty()) {
            return
        }
        // All three widget nodes must exist; if any is missing, nothing changes.
        val electricity = nodes.firstOrNull { n -> n.widget?.type == Type.NEW_AGREEMENT_WIDGET } ?: return
        val gas = nodes.firstOrNull { n -> n.widget?.type == Type.NEW_GAS_AGREEMENT_WIDGET } ?: return
        val voucher = nodes.firstOrNull { n -> n.widget?.type == Type.VOUCHERS } ?: return
        val newIds = mutableListOf<Int>()
        var placed = false

        // Trace: ids [1, 5, 9] with voucher id 5, electricity 20 and gas 21 give [1, 5, 20, 21,
        // 9]; placed stops a second insertion if the voucher id appears twice.
        ids.forEach { id ->
            newIds.add(id)
            if (id == voucher.id && !placed) {
                newIds.add(electricity.id)
                newIds.add(gas.id)
                placed = true
            }
        }
        // Without the vouchers id, both are appended at the end, so [1, 9] becomes [1, 9, 20, 21].
        if (!placed) {
            newIds.add(electricity.id)
            newIds.add(gas.id)
        }
        setIds(newIds, customerType)
        // Written only after the new ids are saved, in the same file.
        preferences.edit().putBoolean(KEY_MIGRATION_NEW_AGREEMENTS, true).apply()
    }

    companion object {
        /**
         * These keys share each customer-type file with the per-widget keys built above.
         */
        private const val KEY_IDS = "ids"
        private const val KEY_REMOVED_IDS = "removedIds"
        private const val SEPARATOR = ","
        private const val KEY_MIGRATION_NEW_AGREEMENTS = "migrationNewAgreements"
    }
}
