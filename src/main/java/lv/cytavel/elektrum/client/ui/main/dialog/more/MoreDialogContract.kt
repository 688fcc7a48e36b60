/*
 * Defines the contract between the menu dialog's view and its presenter. The presenter also acts
 * as the listener for section, node, close and logout clicks, for the back button, and for node
 * group changes, so the view can pass user actions straight to it. The saved state keeps only the
 * selected section, which lets that section survive recreation.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more

import java.util.ArrayList

import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupObserver
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface MoreDialogContract {

    interface View : MvpView {

        fun setup()

        fun setMenuGroups(items: ArrayList<Any>)

        fun setProgressVisibility(visible: Boolean)

        fun setSelectedButton(moreItem: MoreList)

        fun close()

        fun showErrorMessage(ex: Exception)

    }

    /**
     * Because the presenter implements NodeGroupObserver, the fragment can register it directly
     * with a NodeGroupObservable.
     */
    interface Presenter : MvpStatefulPresenter<View, State>, OnSectionClickListener, OnCloseClickListener,
            OnNodeClickListener, BackButtonInterceptor, NodeGroupObserver, OnLogoutClickListener {

        fun onCreate()

        fun loadMenu()

    }

    /**
     * Holds only the selected section, and the fragment saves and restores that section by its
     * enum name.
     */
    interface State : SavedState {

        var moreList: MoreList

    }

    interface OnSectionClickListener {

        fun onSectionClick(moreItem: MoreList)

    }

    interface OnNodeClickListener {

        fun onNodeClick(node: Node)

    }

    interface OnCloseClickListener {

        fun onCloseClick()

    }

    interface OnLogoutClickListener {

        fun onLogoutClick()

    }

}
