/*
 * Lets callers show or dismiss a version prompt carrying text, link and mandatory flag.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

interface VersionDialog {

    fun show(header: String, description: String, url: String, isMandatory: Boolean)

    fun dismiss()
}
