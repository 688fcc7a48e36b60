/*
 * Loads exchange price items and keeps the exchange panel view in step with the saved price
 * settings. loadItems fetches the configured time range on the background scope, pairs each item
 * with the first stored device, then switches to the main scope to pick the item covering the
 * current time and hand everything to the view. VAT and price choices each rebuild the saved
 * calculator, keeping the other setting, and broadcast an update; an observed update refreshes the
 * price appearance and reloads. cleanup cancels both scopes, so loads launched afterwards no
 * longer run.
 */
package lv.cytavel.elektrum.client.ui.exchange

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import lv.cytavel.elektrum.Features
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.device.DeviceSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculatorImpl
import lv.cytavel.elektrum.client.device.Device
import lv.cytavel.elektrum.client.di.BackgroundThread
import lv.cytavel.elektrum.client.di.MainThread
import lv.cytavel.elektrum.client.mvp.BasePresenter
import lv.cytavel.elektrum.client.notifications.NotificationProvider
import lv.cytavel.elektrum.client.ui.exchange.adapter.price.ExchangePriceItem

/**
 * Exchange panel presenter.
 */
class ExchangePresenter @Inject constructor(
    view: ExchangeContract.View,
    private val device: Device,
    private val viewNavigator: ExchangeContract.ViewNavigator,
    private val exchangeItemSource: ExchangeItemSource,
    private val exchangeConfiguration: ExchangeConfiguration,
    private val exchangeObservable: ExchangeObservable,
    private val notificationProvider: NotificationProvider,
    private val deviceSource: DeviceSource,
    private val features: Features,
    @MainThread private val mainThreadScope: CoroutineScope,
    @BackgroundThread private val backgroundThreadScope: CoroutineScope
) : BasePresenter<ExchangeContract.View>(view), ExchangeContract.Presenter {

    /**
     * The view is set up before its appearance is updated. Items are loaded last and reach the
     * view later, from a coroutine.
     */
    override fun onCreate() {
        view.setup()
        view.updatePriceAppearance()
        view.showExchangePopupIfNecessary()
        view.updateNotificationButtonAppearance(notificationProvider.getExchangeNotificationConfiguration())

        loadItems()
    }

    private fun loadItems() {
        backgroundThreadScope.launch {
            val (start, end) = exchangeConfiguration.getExchangePanelTimeRange()
            val exchangeItems = exchangeItemSource.getAll(start, end)
            // This device may be null; each item keeps it, and item clicks treat a null device as
            // having no alerts.
            val device = deviceSource.getFirst()

            val exchangeItemsWithMetadata = exchangeItems.map { exchangeItem ->
                ExchangePriceItem(exchangeItem, device)
            }

            // The calculator is read on the main scope, so the view gets the one saved when the
            // items are shown, not when the load began.
            mainThreadScope.launch {
                val priceCalculator = exchangeItemSource.getSavedPriceCalculator()
                // The presenter's clock device, not the loaded data device
                val now = this@ExchangePresenter.device.currentTimeMillis()

                // Both ends are inclusive, so if one item's end equals the next item's start, the
                // earlier item in the list wins at that instant. If now is outside every item, the
                // selection is null.
                val todayExchangeItem = exchangeItemsWithMetadata.firstOrNull { priceItem ->
                    val startMs = priceItem.exchangeItem.from.ms()
                    val endMs = priceItem.exchangeItem.to.ms()
                    now >= startMs && now <= endMs
                }

                view.setExchangeItems(
                    exchangePriceItems = exchangeItemsWithMetadata,
                    selectedExchangePriceItem = todayExchangeItem,
                    priceCalculator = priceCalculator
                )
            }
        }
    }

    override fun onCloseClick() {
        view.close()
    }

    override fun onBackButtonIntercepted(): Boolean = view.onBackButtonIntercepted()

    override fun onVatClick() {
        view.showVatOptions()
    }

    override fun onPriceClick() {
        view.showPriceOptions()
    }

    /**
     * Only the VAT flag changes; the price unit is taken from the calculator saved now. Saving
     * happens before the update event, so listeners read the new calculator.
     */
    override fun onVatChosen(withVat: Boolean) {
        val currentPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
        val newPriceCalculator = ExchangePriceCalculatorImpl(
            currentPriceCalculator.price(),
            withVat,
            features
        )
        exchangeItemSource.savePriceCalculator(newPriceCalculator)

        exchangeObservable.sendUpdateEvent()
    }

    /**
     * The mirror of onVatChosen: the unit changes and the current VAT flag is kept.
     */
    override fun onPriceChosen(price: ExchangePrice) {
        val currentPriceCalculator = exchangeItemSource.getSavedPriceCalculator()
        val newPriceCalculator = ExchangePriceCalculatorImpl(
            price,
            currentPriceCalculator.withVat(),
            features
        )
        exchangeItemSource.savePriceCalculator(newPriceCalculator)

        exchangeObservable.sendUpdateEvent()
    }

    /**
     * The appearance is refreshed first; the reload then passes the view the newly saved
     * calculator.
     */
    override fun onExchangeUpdateObserved() {
        view.updatePriceAppearance()
        loadItems()
    }

    override fun afterExchangeNotificationsChange() {
        view.updateNotificationButtonAppearance(notificationProvider.getExchangeNotificationConfiguration())
    }

    override fun onNotificationsClick() {
        viewNavigator.openExchangeNotifications()
    }

    override fun onExchangePriceItemClick(exchangePriceItem: ExchangePriceItem) {
        val exchangeItem = exchangePriceItem.exchangeItem
        // An existing alert matches when its timestamp equals the item's start to the millisecond.
        // A null device, null alert list or no match all fall through to a new alert. A stored
        // alert holds its price already converted, so it is given the item's raw price, which the
        // sheet converts for display and saving.
        val existingAlert = exchangePriceItem.device?.marketPriceAlerts?.firstOrNull {
            it.timestamp?.ms() == exchangeItem.from.ms()
        }

        // A new alert gets id 0, starts at the item's start in whole seconds, and defaults to the
        // 10-minute reminder. It takes its VAT flag and power unit from the saved calculator.
        val marketPriceAlert = existingAlert?.copy(value = exchangeItem.value) ?: run {
            val priceCalculator = exchangeItemSource.getSavedPriceCalculator()
            MarketPriceAlert(
                id = 0L,
                timestamp = UnixTimestamp(exchangeItem.from.seconds()),
                value = exchangeItem.value,
                deliverySecondsBefore = ExchangeReminderTimeOption.BEFORE_10_MIN.deliverySecondsBefore,
                includeVat = priceCalculator.withVat(),
                powerUnit = priceCalculator.price().toNotificationPowerUnit()
            )
        }

        view.showExchangeReminderView(marketPriceAlert)
    }

    /**
     * Reloading rebuilds the items with a freshly read device, so they show the changed alerts.
     */
    override fun onReminderUpdated() {
        loadItems()
    }

    override fun onExchangeClick(exchange: ExchangeContract.Exchange) {
        viewNavigator.showExchange(exchange)
    }

    /**
     * Cancelling drops any load still in flight. Because both scopes stay cancelled, the presenter
     * cannot load again after this.
     */
    override fun cleanup() {
        backgroundThreadScope.cancel()
        mainThreadScope.cancel()
        view.cleanup()
    }
}
