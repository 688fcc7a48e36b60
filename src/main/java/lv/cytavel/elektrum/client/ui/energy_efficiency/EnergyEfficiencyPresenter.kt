/*
 * Loads energy efficiency items for the current language on a background coroutine, then filters
 * and orders them and hands the list to the view on the main coroutine. Item clicks also fetch an
 * authorization in the background, then open a web screen through the navigator. onCreate sets up
 * the view before the first load. Every call shares the two injected scopes until cleanup cancels
 * them. Only HTTP and IO failures of the load are caught, and they are logged without telling the
 * view.
 */
package lv.cytavel.elektrum.client.ui.energy_efficiency

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.EnergyEfficiencyItem
import lv.cytavel.elektrum.client.data.source.energy_efficiency.EnergyEfficiencyItemsSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.ui.energy_efficiency.di.EnergyEfficiencyContract
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase
import lv.cytavel.elektrum.common.localization.Language
import lv.cytavel.elektrum.common.localization.Localization
import lv.cytavel.elektrum.common.logger.Logger

import retrofit2.HttpException

class EnergyEfficiencyPresenter @Inject constructor(
    view: EnergyEfficiencyContract.View,
    internal val viewNavigator: EnergyEfficiencyContract.ViewNavigator,
    private val energyEfficiencyItemsSource: EnergyEfficiencyItemsSource,
    private val authorizationUseCase: AuthorizationUseCase,
    private val localization: Localization,
    private val logger: Logger,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope,
) : BasePresenter<EnergyEfficiencyContract.View>(view), EnergyEfficiencyContract.Presenter,
    EnergyEfficiencyContract.OnItemClickListener {

    override fun onCreate() {
        view.setup()
        getData()
    }

    /**
     * Cancelling both scopes stops running work, and coroutines launched on them afterwards start
     * already cancelled, so the presenter cannot be reused after this.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    override fun getData() {
        // The language is resolved once, before launching, and falls back to the feature default
        // when none is selected. The same value drives both the request and the per-language
        // hidden filter.
        val language = localization.selectedLanguage ?: features.defaultLanguage
        backgroundThreadScope.launch {
            try {
                val response = energyEfficiencyItemsSource.getAll(language)
                // Items must be active. English hides items flagged isHiddenInEn, Russian hides
                // those flagged isHiddenInRu, and any other language keeps every active item. For
                // example, order ids 3, null, 7 come out as null, 7, 3.
                val data = response
                    .filter { item ->
                        item.isActive &&
                            (language != Language.EN || !item.isHiddenInEn) &&
                            (language != Language.RU || !item.isHiddenInRu)
                    }
                    // Descending by order id; items without one come first
                    .sortedWith { item, otherItem ->
                        (otherItem.orderId ?: Int.MAX_VALUE) - (item.orderId ?: Int.MAX_VALUE)
                    }

                // isActive is the background coroutine's own state, so if cleanup cancelled it
                // while the request ran, the result never reaches the view.
                if (isActive) {
                    mainThreadScope.launch {
                        view.setData(data = data)
                    }
                }
            } catch (e: HttpException) {
                // On these failures the view keeps whatever it showed before, and nothing retries
                // the load.
                logger.e(e)
            } catch(e: IOException) {
                logger.e(e)
            }
        }
    }

    override fun onItemClick(energyEfficiencyItem: EnergyEfficiencyItem) {
        backgroundThreadScope.launch {
            val authorization = authorizationUseCase.getEnabledAuthorization()
            if (isActive) {
                mainThreadScope.launch {
                    // An item with an empty url opens no screen, although the authorization lookup
                    // has already run.
                    if (energyEfficiencyItem.url.isEmpty()) {
                        return@launch
                    }

                    // The item's own flag chooses the full-screen landscape web screen. Otherwise
                    // the regular web screen opens, and both receive the same authorization.
                    if (energyEfficiencyItem.isDisplayedInFullscreenLandscape) {
                        viewNavigator.openWebFsView(
                            energyEfficiencyItem = energyEfficiencyItem,
                            authorization = authorization,
                        )
                    } else {
                        viewNavigator.openWebView(
                            energyEfficiencyItem = energyEfficiencyItem,
                            authorization = authorization,
                        )
                    }
                }
            }
        }
    }
}
