/*
 * One selectable entry; the view holder matches selection by comparing id.
 */
package lv.cytavel.elektrum.client.custom.widget.optionview

data class Option(val id: String, val value: String?, val data: Any?)
