/*
 * Binds the day screen's contract interfaces to their concrete presenter, view and resources
 * classes inside ExchangeDayScope, so each component holds one instance of each. The view binding
 * passed in at construction is exposed as it is, and its root becomes the content View.
 */
package lv.cytavel.elektrum.client.ui.exchange.day.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayContract
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayPresenter
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResources
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResourcesImpl
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayView
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding

@Module
class ExchangeDayModule(private val exchangeDayBinding: ClientFragmentExchangeDayBinding?) {
    @ExchangeDayScope
    @Provides
    fun exchangeDayBinding(): ClientFragmentExchangeDayBinding? = exchangeDayBinding

    @ExchangeDayScope
    @Provides
    fun contentView(exchangeDayBinding: ClientFragmentExchangeDayBinding?): View {
        // The binding is nullable, so this throws NullPointerException if the module was built
        // with null and anything asks for the View.
        return exchangeDayBinding!!.root
    }

    @ExchangeDayScope
    @Provides
    fun exchangeDayPresenter(exchangeDayPresenter: ExchangeDayPresenter): ExchangeDayContract.Presenter {
        return exchangeDayPresenter
    }

    @ExchangeDayScope
    @Provides
    fun exchangeNavigationClickListener(exchangeDayPresenter: ExchangeDayContract.Presenter): ExchangeDayContract.OnNavigationClickListener {
        return exchangeDayPresenter
    }

    @ExchangeDayScope
    @Provides
    fun exchangeDayView(exchangeDayView: ExchangeDayView): ExchangeDayContract.View {
        return exchangeDayView
    }

    @ExchangeDayScope
    @Provides
    fun exchangeDayResources(exchangeDayResources: ExchangeDayResourcesImpl): ExchangeDayResources {
        return exchangeDayResources
    }
}
