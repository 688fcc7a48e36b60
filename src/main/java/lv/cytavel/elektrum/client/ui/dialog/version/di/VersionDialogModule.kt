/*
 * Dagger bindings for the version dialog, built from a fragment and an already inflated binding
 * that the caller passes in. Every provider is VersionDialogScope, so one component yields one
 * presenter, one view and one binding, shared by everything it injects.
 */
package lv.cytavel.elektrum.client.ui.dialog.version.di

import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogContract
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogPresenter
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogView
import lv.cytavel.elektrum.databinding.ClientDialogLatestVersionBinding

@Module
class VersionDialogModule(private val dialogFragment: DialogFragment,
                          private val binding: ClientDialogLatestVersionBinding) {

    @Provides
    @VersionDialogScope
    fun dialogFragment(): DialogFragment = dialogFragment

    @Provides
    @VersionDialogScope
    fun dialogLatestVersionBinding() = binding

    @Provides
    @VersionDialogScope
    fun versionDialogPresenter(presenter: VersionDialogPresenter): VersionDialogContract.Presenter = presenter

    @Provides
    @VersionDialogScope
    fun versionDialogView(view: VersionDialogView): VersionDialogContract.View = view

    /**
     * Resolves to the same scoped presenter instance as the Presenter binding above, so dialog
     * clicks reach the presenter that the view works with.
     */
    @Provides
    @VersionDialogScope
    fun dialogClickListener(presenter: VersionDialogContract.Presenter): VersionDialogContract.OnDialogClickListener = presenter

}
