/*
 * Hosts the month exchange chart: it inflates and binds the layout, lazily builds a month
 * subcomponent from the activity's ExchangeComponent, injects the presenter and observable, and
 * registers the presenter for exchange updates. The component and binding live only while the view
 * exists. onDestroyView unregisters and cleans up the presenter before clearing both, so a
 * recreated view gets a fresh component holding the new binding.
 */
package lv.cytavel.elektrum.client.ui.exchange.month

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.ui.exchange.di.ExchangeComponentProvider
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthComponent
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthComponentProvider
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding

class ExchangeMonthFragment : BaseFragment(), ExchangeMonthComponentProvider {

    private var exchangeMonthBinding: ClientFragmentExchangeMonthBinding? = null

    private var exchangeMonthComponent: ExchangeMonthComponent? = null

    companion object {
        fun newInstance(): ExchangeMonthFragment = ExchangeMonthFragment()
    }

    @Inject
    lateinit var presenter: ExchangeMonthContract.Presenter

    @Inject
    lateinit var exchangeObservable: ExchangeObservable

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.client_fragment_exchange_month, container, false)
        exchangeMonthBinding = ClientFragmentExchangeMonthBinding.bind(view)

        return exchangeMonthBinding?.root!!
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Injection happens here, after onCreateView, because the module needs the binding created
        // there.
        exchangeMonthComponent().inject(this)

        presenter.onCreate()
        presenter.loadExchangeDataConfigurations()
        // Registration comes after loading and is undone in onDestroyView.
        exchangeObservable.add(presenter)
    }

    override fun refreshData(): Job {
        return presenter.refreshData()
    }

    override fun exchangeMonthComponent(): ExchangeMonthComponent {
        // Cached so repeated calls return the same component, and its scoped instances, until
        // onDestroyView clears it.
        if (exchangeMonthComponent == null) {
            val exchangeMonthModule = ExchangeMonthModule(exchangeMonthBinding)
            // requireContext throws if the fragment is detached, and the cast fails unless the
            // host context implements ExchangeComponentProvider.
            exchangeMonthComponent =
                (requireContext() as ExchangeComponentProvider).exchangeComponent().exchangeMonthComponentBuilder()
                    .exchangeMonthModule(exchangeMonthModule).build()
        }
        return exchangeMonthComponent!!
    }

    override fun onDestroyView() {
        exchangeObservable.remove(presenter)
        presenter.cleanup()
        super.onDestroyView()

        exchangeMonthComponent = null
        exchangeMonthBinding = null
    }
}
