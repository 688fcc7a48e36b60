/*
 * Hosts the exchange price screen. On first use it builds its Dagger component from an inflated
 * layout, then injects itself, shows the injected content view, and keeps the presenter registered
 * with ExchangeObservable until onDestroy. Chart touches, fragment visibility changes and reminder
 * updates are forwarded to the view or the presenter. A fresh start shows the day exchange; after
 * recreation, the restored fragments are kept.
 */
package lv.cytavel.elektrum.client.ui.exchange

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import java.util.Date
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.base.FragmentVisibilityListener
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.exchange.di.DaggerExchangeComponent
import lv.cytavel.elektrum.client.ui.exchange.di.ExchangeComponent
import lv.cytavel.elektrum.client.ui.exchange.di.ExchangeComponentProvider
import lv.cytavel.elektrum.client.ui.exchange.di.ExchangeModule
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding

class ExchangeActivity : BaseActivity(),
	ExchangeComponentProvider,
	FragmentVisibilityListener,
	ExchangeChartView.OnChartTouchListener,
	ExchangeReminderContract.OnReminderUpdateListener
{
	
	companion object {
		
		fun newIntent(ctx: Context) : Intent {
			return Intent(ctx, ExchangeActivity::class.java)
		}
		
	}
	
	@Inject
	lateinit var content: View
	
	@Inject
	lateinit var presenter: ExchangeContract.Presenter
	
	@Inject
	lateinit var view: ExchangeContract.View
	
	@Inject
	lateinit var viewNavigator: ExchangeContract.ViewNavigator
	
	@Inject
	lateinit var exchangeObservable: ExchangeObservable
	
	// Lazy, so the binding is inflated and the component built only once, on the first
	// exchangeComponent() call. Child fragments can also reach that call through
	// ExchangeComponentProvider.
	private val exchangeComponent by lazy {
		val exchangeBinding = ClientActivityExchangeBinding.inflate(layoutInflater)
		val exchangeModule = ExchangeModule(exchangeBinding)
		DaggerExchangeComponent.builder()
			.clientApplicationComponent((applicationContext as App).clientApplicationComponent)
			.exchangeModule(exchangeModule)
			.clientActivityModule(ClientActivityModule(this))
			.build()
	}
	
	override fun exchangeComponent(): ExchangeComponent {
		return exchangeComponent
	}
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Injection must come before setContentView, because content is a lateinit field that the
		// component fills.
		exchangeComponent().inject(this)
		setContentView(content)
		presenter.onCreate()
		// Paired with remove in onDestroy, which runs before presenter.cleanup().
		exchangeObservable.add(presenter)
		// Runs only on a fresh start; after recreation, the fragment manager restores what was
		// shown.
		if (savedInstanceState == null) {
			viewNavigator.showExchange(ExchangeContract.Exchange.DAY)
		}
	}
	
	override fun onFragmentVisibilityChanged(fragment: Fragment, visible: Boolean) {
		view.onFragmentVisibilityChanged(fragment, visible)
	}
	
	override fun onDestroy() {
		exchangeObservable.remove(presenter)
		presenter.cleanup()
		super.onDestroy()
	}
	
	override fun onBackButtonIntercepted() : Boolean {
		// The default back handling runs only when the presenter does not consume the press. If
		// the presenter returns true, this method returns false without calling super.
		return presenter.onBackButtonIntercepted().not() && super.onBackButtonIntercepted()
	}
	
	override fun onExchangeChartTouched(
		exchangeChartView: ExchangeChartView,
		price: Double,
		date: Date
	) {
		view.onExchangeChartTouched(exchangeChartView, price, date)
	}
	
	override fun onExchangeChartChange() {
		view.onExchangeChartChange()
	}
	
	override fun onReminderUpdated() {
		presenter.onReminderUpdated()
	}
	
}
