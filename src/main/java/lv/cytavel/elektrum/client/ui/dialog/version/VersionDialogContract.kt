/*
 * Defines the version dialog's MVP pieces: the presenter reads a State holding header,
 * description, link and mandatory flag, drives the View through setup, and receives button clicks
 * as an OnDialogClickListener, answering with openUrl or close.
 */
package lv.cytavel.elektrum.client.ui.dialog.version

import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface VersionDialogContract {

    interface View : MvpView {

        fun setup(header: String, description: String, url: String, isMandatory: Boolean)

        fun openUrl(url: String)

        fun close()
    }

    interface Presenter : MvpStatefulPresenter<View, State>, OnDialogClickListener {

        fun onCreate()
    }

    interface OnDialogClickListener {

        fun onPositiveClick(url: String)

        fun onNegativeClick()
    }

    interface State : SavedState {

        val header: String

        val description: String

        val url: String

        val isMandatory: Boolean
    }
}
