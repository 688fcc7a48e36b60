/*
 * Defines the MVP contract for the exchange screen. Small single-purpose listener interfaces let
 * views and child screens call back without depending on the whole presenter. Presenter combines
 * all of them with exchange updates, back-button interception and reminder updates. View handles
 * chart touches, fragment visibility, the price and VAT option pickers, and the price list.
 */
package lv.cytavel.elektrum.client.ui.exchange

import lv.cytavel.elektrum.client.base.BackButtonInterceptor
import lv.cytavel.elektrum.client.base.FragmentVisibilityListener
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.ExchangePrice
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObserver
import lv.cytavel.elektrum.client.data.source.exchange.ExchangePriceCalculator
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.notifications.ExchangeNotificationConfiguration
import lv.cytavel.elektrum.client.ui.exchange.adapter.price.ExchangePriceItem
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract

interface ExchangeContract {
	
	/**
	 * Selects the period shown; the activity starts with DAY on a fresh start.
	 */
	enum class Exchange {
		DAY, MONTH
	}
	
	interface ViewNavigator {
		fun openExchangeNotifications()
		fun showExchange(exchange: Exchange)
	}
	
	interface OnNotificationsClickListener {
		fun onNotificationsClick()
	}
	
	interface OnResultListener {
		fun afterExchangeNotificationsChange()
	}
	
	interface OnCloseClickListener {
		fun onCloseClick()
	}
	
	/**
	 * Pairs a click that opens a choice with a callback for the chosen value, once for price and
	 * once for VAT.
	 */
	interface OnPriceChooseClickListener {
		fun onPriceClick()
		fun onPriceChosen(price: ExchangePrice)
		fun onVatClick()
		fun onVatChosen(withVat: Boolean)
	}
	
	interface OnExchangeClickListener {
		fun onExchangeClick(exchange: Exchange)
	}
	
	interface OnExchangePriceItemClickListener {
		fun onExchangePriceItemClick(exchangePriceItem: ExchangePriceItem)
	}

	interface Presenter : MvpPresenter<View>,
		OnCloseClickListener,
		OnExchangeClickListener,
		BackButtonInterceptor,
		OnPriceChooseClickListener,
		ExchangeObserver,
		OnResultListener,
		OnNotificationsClickListener,
		OnExchangePriceItemClickListener,
		ExchangeReminderContract.OnReminderUpdateListener
	{
		// The activity calls onCreate after injection, and calls cleanup in onDestroy after
		// removing the presenter from ExchangeObservable.
		fun onCreate()
		fun cleanup()
	}
	
	interface View : MvpView,
		FragmentVisibilityListener,
		BackButtonInterceptor,
		ExchangeChartView.OnChartTouchListener
	{
		fun setup()
		fun cleanup()
		fun close()
		fun showPriceOptions()
		fun showVatOptions()
		// The selected item is nullable, so the list can be shown with nothing selected.
		fun setExchangeItems(
			exchangePriceItems: List<ExchangePriceItem>,
			selectedExchangePriceItem: ExchangePriceItem?,
			priceCalculator: ExchangePriceCalculator
		)
		fun updatePriceAppearance()
		fun updateNotificationButtonAppearance(exchangeNotificationConfiguration: ExchangeNotificationConfiguration)
		fun showExchangePopupIfNecessary()
		fun showExchangeReminderView(marketPriceAlert: MarketPriceAlert)
	}
	
}
