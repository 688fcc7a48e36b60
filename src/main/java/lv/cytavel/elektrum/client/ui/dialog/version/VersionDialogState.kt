/*
 * Plain immutable holder the fragment fills from its arguments.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

class VersionDialogState(
    override val header: String,
    override val description: String,
    override val url: String,
    override val isMandatory: Boolean
) : VersionDialogContract.State
