/*
 * Supplies the month screen's bindings from a view binding passed in at construction. The
 * presenter and view implementations are bound to their contract types. The presenter is also
 * returned as the navigation click listener and the chart swipe listener, so within one component
 * all three resolve to the same scoped object.
 */
package lv.cytavel.elektrum.client.ui.exchange.month.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthPresenter
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthView
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding

@Module
class ExchangeMonthModule(private val exchangeMonthBinding: ClientFragmentExchangeMonthBinding?) {
    @Provides
    @ExchangeMonthScope
    fun exchangeMonthBinding(): ClientFragmentExchangeMonthBinding? = exchangeMonthBinding

    /**
     * The binding may be null, but any request for the content View needs it to be non-null, or
     * the !! throws at injection.
     */
    @Provides
    @ExchangeMonthScope
    fun contentView(exchangeMonthBinding: ClientFragmentExchangeMonthBinding?): View =
        exchangeMonthBinding!!.root

    @Provides
    @ExchangeMonthScope
    fun exchangeMonthPresenter(exchangeMonthPresenter: ExchangeMonthPresenter): ExchangeMonthContract.Presenter =
        exchangeMonthPresenter

    @Provides
    @ExchangeMonthScope
    fun exchangeMonthView(exchangeMonthView: ExchangeMonthView): ExchangeMonthContract.View =
        exchangeMonthView

    @Provides
    @ExchangeMonthScope
    fun exchangeNavigationClickListener(exchangeMonthPresenter: ExchangeMonthContract.Presenter): ExchangeMonthContract.OnNavigationClickListener =
        exchangeMonthPresenter

    @Provides
    @ExchangeMonthScope
    fun exchangeChartItemSwipeListener(exchangeMonthPresenter: ExchangeMonthContract.Presenter): ExchangeMonthContract.OnExchangeChartItemSwipeListener =
        exchangeMonthPresenter
}
