/*
 * MVP contract for the banner popup. The presenter itself implements both click listeners, so the
 * view can call it through these narrow interfaces. State holds the banner, customer type and
 * optional node, and is kept as SavedState.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di

import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.data.model.Banner
import lv.cytavel.elektrum.client.data.model.Node
import lv.cytavel.elektrum.client.mvp.MvpStatefulPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.mvp.SavedState

interface BannerPopupContract {
    interface Presenter : MvpStatefulPresenter<View, State>, OnCloseClickListener,
        OnBannerClickListener {
        fun onCreate()
        fun cleanup()
    }

    interface OnCloseClickListener {
        fun onCloseClick()
    }

    interface OnBannerClickListener {
        fun onBannerClick()
    }

    interface View : MvpView {
        fun setup(state: State)
        /**
         * Implementations open a further popup dialog rather than changing the current one.
         */
        fun showNextBanner(
            banner: Banner,
            customerType: CustomerType,
            node: Int?
        )

        fun openBanner(node: Node, banner: Banner, customerType: CustomerType)
        fun close()
    }

    interface State : SavedState {
        val banner: Banner
        val customerType: CustomerType
        val node: Int?
    }
}
