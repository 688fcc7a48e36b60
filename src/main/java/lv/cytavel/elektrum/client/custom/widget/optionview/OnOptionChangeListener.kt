/*
 * Callback fired with the option a user taps in the option list.
 */
package lv.cytavel.elektrum.client.custom.widget.optionview

interface OnOptionChangeListener {
    fun onOptionChanged(option: Option)
}
