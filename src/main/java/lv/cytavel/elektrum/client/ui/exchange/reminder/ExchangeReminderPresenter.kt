/*
 * Drives the exchange price reminder dialog by keeping an alert and an enabled flag in presenter
 * state and updating them on view events. Toggling and choosing a time only change state and
 * refresh the view. Saving runs the network call in the background scope: it posts a
 * price-converted alert or deletes the existing one, then switches to the main scope to notify the
 * listener, hide progress and close the view. Failures are logged and shown on the main scope, and
 * the dialog stays open. After cleanup cancels both scopes, neither runs further work.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder

import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.data.source.device.DeviceSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BaseStatefulPresenter
import lv.cytavel.elektrum.client.ui.exchange.ExchangeReminderTimeOption
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract
import lv.cytavel.elektrum.common.logger.Logger
import retrofit2.HttpException

class ExchangeReminderPresenter @Inject constructor(
    view: ExchangeReminderContract.View,
    private val logger: Logger,
    private val deviceSource: DeviceSource,
    internal val reminderUpdateListener: ExchangeReminderContract.OnReminderUpdateListener,
    private val exchangeItemSource: ExchangeItemSource,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BaseStatefulPresenter<ExchangeReminderContract.View, ExchangeReminderContract.State>(view), ExchangeReminderContract.Presenter {

    /**
     * This is re-evaluated on every access by calling the base presenter's state().
     */
    private val state get() = state()

    override fun onCreate() {
        // Gives the view the whole state, so it can render both the alert and the enabled flag.
        view.setup(state)
    }

    override fun onSaveClick() {
        // The alert is captured once before launching, so later state edits do not change what
        // this save sends.
        val marketPriceAlert = state.marketPriceAlert

        // The enabled flag decides whether saving posts the alert or deletes it.
        if (state.isReminderEnabled) {
            // Progress is hidden only on the main scope, either after success or in
            // showErrorMessage.
            view.updateProgressVisibility(true)

            backgroundThreadScope.launch {
                try {
                    val priceDecimalFormat = ExchangeDataFormattingFactory().createPriceDecimalFormat()
                    // Converts the alert's entered value with the saved price calculator, which
                    // requires the value to be non-null.
                    val priceInExchangePrices = exchangeItemSource.getSavedPriceCalculator().calculate(
                        marketPriceAlert.value!!
                    )

                    // Round the calculated price to the precision used for displaying prices
                    val fineValueDouble = priceDecimalFormat.format(priceInExchangePrices).toDouble()

                    // Posts a copy, so the alert held in state keeps its unconverted value.
                    deviceSource.postMarketPriceAlert(
                        marketPriceAlert.copy(
                            value = fineValueDouble
                        )
                    )
                } catch (e: IOException) {
                    logger.e(e)

                    showErrorMessage(e)

                    // Returning here skips the success block, so the dialog is neither closed nor
                    // reported as updated.
                    return@launch
                } catch (e: HttpException) {
                    logger.e(e)

                    showErrorMessage(e)

                    return@launch
                }

                // View and listener calls go back to the main scope after the background request
                // finishes.
                mainThreadScope.launch {
                    reminderUpdateListener.onReminderUpdated()

                    view.updateProgressVisibility(false)
                    view.close()
                }
            }
        } else {
            // An alert whose id is 0 closes the view without any delete request.
            if (marketPriceAlert.id == 0L) {
                view.close()

                return
            }

            backgroundThreadScope.launch {
                try {
                    deviceSource.deleteMarketPriceAlert(marketPriceAlert)
                } catch (e: IOException) {
                    logger.e(e)

                    showErrorMessage(e)

                    return@launch
                } catch (e: HttpException) {
                    logger.e(e)

                    showErrorMessage(e)

                    return@launch
                }

                mainThreadScope.launch {
                    reminderUpdateListener.onReminderUpdated()

                    view.updateProgressVisibility(false)
                    view.close()
                }
            }
        }
    }

    override fun onEnableClick() {
        // Only the flag flips and the alert is kept, so turning it back on restores the earlier
        // settings.
        state.isReminderEnabled = !state.isReminderEnabled

        view.updateReminderEnabled(state)
    }

    override fun onTimeClick() {
        view.showReminderTimeOptions()
    }

    override fun onTimeOptionChosen(exchangeReminderTimeOption: ExchangeReminderTimeOption) {
        // Replaces the alert with a copy that carries the chosen option's lead time, leaving the
        // other fields unchanged.
        val updatedMarketPriceAlert = state
            .marketPriceAlert
            .copy(deliverySecondsBefore = exchangeReminderTimeOption.deliverySecondsBefore)

        state.marketPriceAlert = updatedMarketPriceAlert

        view.updateTimeOptionState(state)
    }

    override fun cleanup() {
        // Cancelling stops pending requests along with any queued view updates.
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
    }

    private fun showErrorMessage(throwable: Throwable) {
        // Callers run on the background scope, so the view calls are moved to the main scope.
        mainThreadScope.launch {
            view.showErrorMessage(throwable)
            view.updateProgressVisibility(false)
        }
    }
}
