/*
 * Read-only description of one dashboard card: its node, layout resource, grid span, payload, and
 * whether editing may move or remove it.
 */
package lv.cytavel.elektrum.client.ui.dashboard.widget

import androidx.annotation.LayoutRes
import lv.cytavel.elektrum.client.data.model.Node

interface Widget<T> {
    val id: Int
    val node: Node
    @get:LayoutRes
    val layout: Int
    val spanSize: Int
    val data: T
    val isMoveable: Boolean
    val isRemovable: Boolean
}
