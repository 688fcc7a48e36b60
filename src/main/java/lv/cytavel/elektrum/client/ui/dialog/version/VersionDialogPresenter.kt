/*
 * Feeds the saved State into the view when the dialog starts and turns a positive click into
 * opening its link.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

import javax.inject.Inject
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter

class VersionDialogPresenter @Inject constructor(
    view: VersionDialogContract.View
) :
    BaseStatefulPresenter<VersionDialogContract.View, VersionDialogContract.State>(view),
    VersionDialogContract.Presenter {

    override fun onCreate() {
        // state() is only usable after setState, which the fragment calls first.
        view.setup(state().header, state().description, state().url, state().isMandatory)
    }

    override fun onPositiveClick(url: String) {
        view.openUrl(url)
    }

    override fun onNegativeClick() {
    }
}
