/*
 * Handles the popup's lifecycle and its two user actions. Opening sets up the view and logs an
 * analytics event. A close or banner tap first marks the banner as clicked, then does a lookup on
 * the background scope and hops to the main scope to update the view and close. Each action keeps
 * its own Job so that repeat taps are ignored while that job is active. cleanup cancels both
 * injected scopes.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.analytics.Analytics
import lv.cytavel.elektrum.client.data.model.Widget
import lv.cytavel.elektrum.client.data.source.banners.BannersSource
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.bannerpopup.di.BannerPopupContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Localization

class BannerPopupPresenter @Inject constructor(view: BannerPopupContract.View,
                                                        private val authorizationUseCase: AuthorizationUseCase,
                                                        private val bannersSource: BannersSource,
                                                        private val localization: Localization,
                                                        private val nodeGroupSource: NodeGroupSource,
                                                        internal val analytics: Analytics,
                                                        @MainThread private val mainThreadScope: CoroutineScope,
                                                        @BackgroundThread private val backgroundThreadScope: CoroutineScope)
    : BaseStatefulPresenter<BannerPopupContract.View, BannerPopupContract.State>(view), BannerPopupContract.Presenter {

    /**
     * Re-reads the base presenter's state on every access, so it only works after the fragment has
     * called setState.
     */
    private val state get() = state()
    private var closeJob: Job? = null
    private var bannerClickJob: Job? = null

    override fun onCreate() {
        view.setup(state)
        analytics.logBannerOpening(state.banner)
    }

    override fun onCloseClick() {
        // Ignores a second tap while the previous close lookup is still running; once that job
        // finishes, another tap launches again.
        if (closeJob?.isActive == true) return
        bannersSource.markBannerAsClicked(state.banner)
        closeJob = backgroundThreadScope.launch {
            val customerType = state.customerType
            val authorization = authorizationUseCase.getAuthorization(state.customerType)
            // Looks up the next popup banner for the same node. A null selected language throws,
            // and a null result means the dialog just closes.
            val nextBanner = bannersSource.getFirstPopupBanner(authorization = authorization,
                                                               language = localization.selectedLanguage!!,
                                                               node = state.node)
            // The view must be touched on the main scope, so the results are handed over there.
            mainThreadScope.launch {
                analytics.logBannerClosing(state.banner)
                // The follow-up banner is requested before close, so it is shown with the same
                // customer type and node.
                nextBanner?.let { view.showNextBanner(banner = it, customerType = customerType, node = state.node) }
                view.close()
            }
        }
    }

    override fun onBannerClick() {
        if (bannerClickJob?.isActive == true) return
        bannersSource.markBannerAsClicked(state.banner)
        bannerClickJob = backgroundThreadScope.launch {
            // Throws inside the coroutine if no node is configured for the banner widget type, and
            // in that case neither openBanner nor close runs.
            val node = nodeGroupSource.getNodeByWidgetType(Widget.Type.BANNER, state.customerType)!!
            mainThreadScope.launch {
                view.openBanner(node, state.banner, state.customerType)
                view.close()
            }
        }
    }

    override fun cleanup() {
        // A cancelled scope does not run later launches, so the presenter cannot be reused after
        // cleanup.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

}
