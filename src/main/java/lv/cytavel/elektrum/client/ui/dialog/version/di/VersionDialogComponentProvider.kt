/*
 * Lets a host supply the version dialog's component without exposing how it is built.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di

interface VersionDialogComponentProvider {

    fun versionDialogComponent(): VersionDialogComponent

}
