/*
 * Builds dashboard widget lists from page nodes. When login is enabled it fetches the customer's
 * contracts, then hands each node to the creator registered for its widget type.
 * createChosenWidgets filters the results by saved and removed widget ids and by which contracts
 * exist, orders them, moves invoices (in LV) and the app alert to the front, packs them into rows
 * of width 2 when no saved order exists, and caches the list per customer id. createEditWidgets
 * and createWidgets skip that filtering and return every widget a creator produces.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.Authorization
import lv.cytavel.elektrum.client.data.model.Contract
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.model.Widget.Type
import lv.cytavel.elektrum.client.data.model.filterBalancedBillContracts
import lv.cytavel.elektrum.client.data.model.filterElectricityManualContracts
import lv.cytavel.elektrum.client.data.model.filterGasManualContracts
import lv.cytavel.elektrum.client.data.model.filterSmartCounterContracts
import lv.cytavel.elektrum.client.data.model.isEnabledLogin
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource
import lv.cytavel.elektrum.client.ui.dashboard.widget.creator.WidgetCreator
import lv.cytavel.elektrum.common.localization.Country

class WidgetFactoryImpl @Inject constructor(
    private val widgetPreferences: WidgetPreferences,
    private val contractsSource: ContractsSource,
    private val widgetCreators: Map<Type, @JvmSuppressWildcards WidgetCreator>,
    private val features: Features
) : WidgetFactory {

    /**
     * Кеширование виджетов.
     */
    private val cache = ConcurrentHashMap<String, List<Widget<*>>>()

    /**
     * Returns the list last stored by cache for this customer id. The list is empty when there is
     * no customer id or nothing has been cached yet.
     */
    override fun getCachedChosenWidgets(authorization: Authorization): List<Widget<*>> {
        val customerId = authorization.customerId ?: return emptyList()
        return cache[customerId] ?: emptyList()
    }

    /**
     * Does nothing without a customer id; otherwise it replaces any earlier list for that id.
     */
    override fun cache(authorization: Authorization, widgets: List<Widget<*>>) {
        val customerId = authorization.customerId ?: return
        cache[customerId] = widgets
    }

    override suspend fun createChosenWidgets(
        nodes: List<Node>,
        authorization: Authorization?
    ): List<Widget<*>> {
        val sorted = ArrayList<Widget<*>>()
        val allUnsorted = ArrayList<Widget<*>>()

        // Without authorization, the private customer's preferences are read.
        val type = authorization?.customerType ?: CustomerType.PRIVATE
        // A null ids means no saved order exists; that null selects the contract rules below, the
        // order-field sort and the slot packing.
        val ids = widgetPreferences.getIds(type)
        val deletedIds = widgetPreferences.getRemovedIds(type)

        // Contracts are fetched only when login is enabled; otherwise every contract rule below
        // sees an empty list.
        val enabledLogin = authorization.isEnabledLogin()
        val contracts = if (enabledLogin) {
            contractsSource.getAll(authorization!!.customerId!!)
        } else {
            emptyList()
        }

        nodes.forEach { node ->
            val widget = createWidget(
                node = node,
                contracts = contracts,
                authorization = authorization,
                state = WidgetFactory.State.NORMAL,
                nodes = nodes
            ) ?: return@forEach

            val widgetNode = widget.node.widget ?: return@forEach
            val baseType = widgetNode.type ?: return@forEach
            val primary = widgetNode.primary

            // A removed id hides a widget only when it is primary; a non-primary widget listed in
            // ids is kept even if its id is also in the removed list.
            val deleted = primary && deletedIds?.contains(widget.id) == true

            // Because && binds tighter than ||, APP_ALERT is always kept, whatever ids or the
            // removed list say.
            if (ids?.contains(widget.id) == true && !deleted || widgetNode.type == Type.APP_ALERT) {
                sorted.add(widget)
                return@forEach
            }

            if (ids != null) {
                // Если уже есть сохраненные какие-то, то больше ничего не нужно.
                // Все кроме этих виджетов показывать не нужно.
                return@forEach
            }

            // Если пользователь не авторизован, то показываем только основные виджеты.

            if (!enabledLogin) {
                if (primary) {
                    allUnsorted.add(widget)
                    return@forEach
                }
            } else {
                // From here on, a widget goes to sorted when forceShowing holds, whether or not it
                // is primary.
                val visibleIfHasContract = forceShowing(baseType, contracts)

                val isConsumption = baseType == Type.CONSUMPTION
                val isElectricity = baseType == Type.ELECTRICITY_MAIN
                val isGas = baseType == Type.GAS_MAIN

                if (isConsumption && visibleIfHasContract) {

                    // Показывать потребление только если есть продукты или счетчики.
                    sorted.add(widget)
                } else if (visibleIfHasContract && !isConsumption) {

                    // Если есть наличие продукта, то добавляем виджет.
                    sorted.add(widget)
                } else if (isElectricity || isGas) {

                    // Main electricity and gas widgets that are not forced are kept only when they
                    // are primary and a manual contract of that kind exists; otherwise they are
                    // dropped.
                    if (isElectricity &&
                        contracts.filterElectricityManualContracts().isNotEmpty() &&
                        primary
                    ) {
                        sorted.add(widget)
                    } else if (
                        isGas && contracts.filterGasManualContracts().isNotEmpty() &&
                        primary
                    ) {
                        sorted.add(widget)
                    }
                } else if (primary && !isConsumption) {
                    sorted.add(widget)
                } else if (primary) {
                    allUnsorted.add(widget)
                }
            }
        }

        // sortedWith is stable, so among widgets with equal keys, those from sorted stay ahead of
        // those from allUnsorted. With ids set, the key is the position in ids; otherwise it is
        // the node order field.
        val result = (sorted + allUnsorted).sortedWith(WidgetComparator(ids)).toMutableList().apply {
            if (features.country == Country.LV) {
                val ind = indexOfFirst { it.node.widget?.type == Type.INVOICES_MAIN }

                // Переносим счета в начало списка.
                if (ind != -1 && ind != 0 && size > 0) {
                    // Example: invoices at index 3 go to index 0, and the widgets that were at 0
                    // to 2 shift to 1 to 3.
                    add(0, removeAt(ind))
                }
            }
        }

        // Расставляем APP_ALERT виджет в начало списка.
        val alertIndex = result.indexOfFirst { it.node.widget?.type == Type.APP_ALERT }
        if (alertIndex != -1) {
            // This runs after the invoice move, so the alert ends up ahead of the invoices.
            result.add(0, result.removeAt(alertIndex))
        }

        // Если сохраненного порядка нет,
        // то виджеты нужно расставить по слотам без дыр.
        val res = Collections.unmodifiableList(
            if (ids == null) {
                // Packing happens only without a saved order, so a saved layout is never
                // rearranged.
                createFilledList(result)
            } else {
                result
            }
        )

        if (authorization != null) {
            // Caching also needs a customer id, which cache checks itself.
            cache(authorization, res)
        }
        return res
    }

    // Виджет показывается всегда, если есть подходящие договоры.
    private fun forceShowing(widgetType: Type, contracts: List<Contract>): Boolean {
        // Widgets of these types count as forced even with an empty contract list.
        if (WidgetPreferences.ALWAYS_VISIBLE_IF_HAS_CONTRACT.contains(widgetType)) {
            return true
        }
        if (widgetType == Type.CONSUMPTION) {
            return contracts.filterBalancedBillContracts().isNotEmpty() ||
                    contracts.filterSmartCounterContracts().isNotEmpty()
        }
        return false
    }

    /**
     * First pass: a span-2 widget gets a row of its own, and a narrower widget joins the last row
     * if the total stays at most 2. Second pass: each row still under 2 pulls widgets from the
     * front of later rows while they fit. Example: spans [1,2,1] give rows [1],[2],[1]. Row 0
     * cannot take the 2, but it takes the last 1, so the output is [1,1,2]. Rows emptied this way
     * vanish in flatten.
     */
    override fun createFilledList(widgets: List<Widget<*>>): List<Widget<*>> {
        val rows = mutableListOf<MutableList<Widget<*>>>()
        widgets.forEach { widget ->
            val spanSize = widget.spanSize
            if (widget.spanSize == 2) {
                rows.add(mutableListOf(widget))
            } else {
                val last = rows.lastOrNull()
                if (last != null && last.sumOf { it.spanSize } + spanSize <= 2) {
                    last.add(widget)
                } else {
                    rows.add(mutableListOf(widget))
                }
            }
        }

        for (i in rows.indices) {
            val row = rows[i]
            if (row.sumOf { it.spanSize } < 2) {
                for (k in (i + 1) until rows.size) {
                    val other = rows[k]
                    // The break leaves only this while, so the next later row is still tried.
                    while (other.isNotEmpty() && row.sumOf { it.spanSize } < 2) {
                        if (row.sumOf { it.spanSize } + other.first().spanSize <= 2) {
                            row.add(other.removeFirst())
                        } else {
                            break
                        }
                    }
                }
            }
        }

        return rows.flatten()
    }

    override suspend fun createEditWidgets(
        nodes: List<Node>,
        authorization: Authorization?
    ): List<Widget<*>> {
        val widgets = ArrayList<Widget<*>>()
        // Unlike createChosenWidgets, this applies no preference filtering or caching, and the
        // widgets are built in EDITING state.
        val contracts = if (authorization.isEnabledLogin()) {
            contractsSource.getAll(authorization!!.customerId!!)
        } else {
            emptyList()
        }
        nodes.forEach { node ->
            createWidget(
                node = node,
                contracts = contracts,
                authorization = authorization,
                state = WidgetFactory.State.EDITING,
                nodes = nodes
            )
                ?.let(widgets::add)
        }
        return Collections.unmodifiableList(widgets)
    }

    override suspend fun createWidgets(
        nodes: List<Node>,
        authorization: Authorization?
    ): List<Widget<*>> {
        val contracts = if (authorization.isEnabledLogin()) {
            contractsSource.getAll(authorization!!.customerId!!)
        } else {
            emptyList()
        }

        // Nodes whose creation returns null are dropped; the order of the remaining widgets
        // follows nodes.
        return Collections.unmodifiableList(nodes.mapNotNull { node ->
            createWidget(
                node = node,
                contracts = contracts,
                authorization = authorization,
                state = WidgetFactory.State.NORMAL,
                nodes = nodes
            )
        })
    }

    /**
     * Returns null when allowToCreate refuses, when the node has no widget type or when no creator
     * is registered for that type; otherwise it returns the creator's result, which may itself be
     * null.
     */
    private suspend fun createWidget(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
        nodes: List<Node>
    ): Widget<*>? {
        if (!allowToCreate(
                node = node,
                contracts = contracts,
                authorization = authorization,
                state = state,
                nodes = nodes
            )
        ) return null

        val type = node.widget?.type ?: return null
        val creator = widgetCreators[type] ?: return null
        return creator.create(
            node = node,
            contracts = contracts,
            authorization = authorization,
            state = state
        )
    }

    /**
     * Если на странице присутствует виджет
     * ELECTRICITY_NO_AGREEMENT или GAS_NO_AGREEMENT,
     * то основной виджет ELECTRICITY_MAIN или GAS_MAIN создается, только если
     * соответствующий виджет без договора для этого узла не создается.
     */
    private suspend fun allowToCreate(
        node: Node,
        contracts: List<Contract>,
        authorization: Authorization?,
        state: WidgetFactory.State,
        nodes: List<Node>
    ): Boolean {

        // Only ELECTRICITY_MAIN and GAS_MAIN are checked; every other type is allowed at once.
        val type = node.widget?.type ?: return false

        val widgetType = when (type) {
            Type.ELECTRICITY_MAIN -> Type.ELECTRICITY_NO_AGREEMENT
            Type.GAS_MAIN -> Type.GAS_NO_AGREEMENT
            else -> return true
        }

        if (nodes.none { it.widget?.type == widgetType }) {

            // Нет нужных типов, значит можно создавать.
            return true
        }

        val widgetCreator = widgetCreators[widgetType]
        if (widgetCreator == null) {

            // Нет нужного создателя, значит можно создавать.
            return true
        }

        // The trial creation runs on this main node itself, not on the no-agreement node. A
        // non-null result blocks the main widget, and the trial widget is discarded.
        return widgetCreator.create(
            node = node,
            contracts = contracts,
            authorization = authorization,
            state = state
        ) == null
    }

    /**
     * With ids set, indexOf gives -1 for an id that is not saved, so such widgets, such as an
     * unsaved APP_ALERT, sort before all saved ones. Without ids, a missing order counts as 0.
     */
    private inner class WidgetComparator(
        private val ids: List<Int>?
    ) : Comparator<Widget<*>> {

        override fun compare(w1: Widget<*>, w2: Widget<*>): Int {
            if (ids != null) {
                val i1 = ids.indexOf(w1.id)
                val i2 = ids.indexOf(w2.id)
                return i1.compareTo(i2)
            }

            val w1O = w1.node.widget?.order ?: 0
            val w2O = w2.node.widget?.order ?: 0
            return w1O.compareTo(w2O)
        }
    }
}
