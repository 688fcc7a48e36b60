/*
 * Supplies the exchange screen's bindings within ExchangeScope: the activity view binding given at
 * construction and its root View, plus the concrete presenter, view and navigator bound to their
 * contract interfaces. The presenter is cached once per component, and every click and result
 * listener interface resolves to that same instance, so user events from any widget reach one
 * presenter. The bindings from ClientActivityModule are added to this graph as well.
 */
package lv.cytavel.elektrum.client.ui.exchange.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract
import lv.cytavel.elektrum.client.ui.exchange.ExchangePresenter
import lv.cytavel.elektrum.client.ui.exchange.ExchangeView
import lv.cytavel.elektrum.client.ui.exchange.ExchangeViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding

/**
 * Including ClientActivityModule merges its bindings into every component that installs this
 * module.
 */
@Module(includes = [ClientActivityModule::class])
class ExchangeModule(private val exchangeBinding: ClientActivityExchangeBinding) {
    @ExchangeScope
    @Provides
    fun exchangeBinding(): ClientActivityExchangeBinding {
        return exchangeBinding
    }

    @ExchangeScope
    @Provides
    fun contentView(exchangeBinding: ClientActivityExchangeBinding): View {
        return exchangeBinding.root
    }

    @ExchangeScope
    @Provides
    fun exchangePresenter(exchangePresenter: ExchangePresenter): ExchangeContract.Presenter {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun exchangeView(exchangeView: ExchangeView): ExchangeContract.View {
        return exchangeView
    }

    @ExchangeScope
    @Provides
    fun exchangeViewNavigator(exchangeViewNavigator: ExchangeViewNavigator): ExchangeContract.ViewNavigator {
        return exchangeViewNavigator
    }

    /**
     * Each listener provider from here on takes the contract Presenter rather than the concrete
     * class, so it reuses the scoped instance instead of building a second one.
     */
    @ExchangeScope
    @Provides
    fun closeClickListener(exchangePresenter: ExchangeContract.Presenter): ExchangeContract.OnCloseClickListener {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun exchangeClickListener(exchangePresenter: ExchangeContract.Presenter): ExchangeContract.OnExchangeClickListener {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun priceChooseClickListener(exchangePresenter: ExchangeContract.Presenter): ExchangeContract.OnPriceChooseClickListener {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun notificationsClickListener(exchangePresenter: ExchangeContract.Presenter): ExchangeContract.OnNotificationsClickListener {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun resulttListener(exchangePresenter: ExchangeContract.Presenter): ExchangeContract.OnResultListener {
        return exchangePresenter
    }

    @ExchangeScope
    @Provides
    fun exchangeDataFormattingFactory(): ExchangeDataFormattingFactory {
        return ExchangeDataFormattingFactory()
    }

    @ExchangeScope
    @Provides
    fun onExchangePriceItemClickListener(exchangeReminderPresenter: ExchangeContract.Presenter): ExchangeContract.OnExchangePriceItemClickListener {
        return exchangeReminderPresenter
    }
}
