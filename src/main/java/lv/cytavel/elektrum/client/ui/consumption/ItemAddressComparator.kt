/*
 * Orders items by their address values in natural order via compareValues.
 */
package lv.cytavel.elektrum.client.ui.consumption

import kotlin.comparisons.compareValues

import lv.cytavel.elektrum.client.data.model.Item

class ItemAddressComparator: Comparator<Item> {
  override fun compare(o1: Item, o2: Item): Int {
    return compareValues(o1.address, o2.address)
  }
}
