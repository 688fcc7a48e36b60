/*
 * Hosts the day exchange screen. It inflates the layout and keeps its binding, then builds an
 * injection component from the host context's exchange component. It injects the presenter and
 * observable into itself, starts the presenter and registers it for exchange updates.
 * onDestroyView undoes these steps in reverse and drops both the component and the binding, so a
 * recreated view gets a fresh component tied to its new binding. refreshData simply hands off to
 * the presenter.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseFragment
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayComponent
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayComponentProvider
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule
import lv.cytavel.elektrum.client.ui.exchange.di.ExchangeComponentProvider
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding

class ExchangeDayFragment : BaseFragment(), ExchangeDayComponentProvider {

    private var exchangeDayBinding: ClientFragmentExchangeDayBinding? = null
    private var exchangeDayComponent: ExchangeDayComponent? = null

    @Inject
    lateinit var presenter: ExchangeDayContract.Presenter

    @Inject
    lateinit var exchangeObservable: ExchangeObservable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.client_fragment_exchange_day, container, false)
        exchangeDayBinding = ClientFragmentExchangeDayBinding.bind(view)
        return exchangeDayBinding!!.root
    }

    /**
     * Injection happens here because the module captures the binding, which only exists once
     * onCreateView has run.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val exchangeDayComponent = exchangeDayComponent()
        exchangeDayComponent.inject(this)

        // The presenter is initialised before loading, and it is registered for updates only after
        // the first load has been requested.
        presenter.onCreate()
        presenter.loadExchangeDataConfigurations()

        // Register
        exchangeObservable.add(presenter)
    }

    override fun refreshData(): Job {
        return presenter.refreshData()
    }


    override fun onDestroyView() {
        // The presenter is unregistered before cleanup so no exchange update reaches it during or
        // after cleanup.
        exchangeObservable.remove(presenter)
        presenter.cleanup()
        super.onDestroyView()

        // Clearing the component makes the next exchangeDayComponent() call build a new one, so it
        // does not keep the destroyed view's binding.
        exchangeDayComponent = null
        exchangeDayBinding = null
    }

    override fun exchangeDayComponent(): ExchangeDayComponent {
        if (exchangeDayComponent == null) {
            val exchangeDayModule = ExchangeDayModule(exchangeDayBinding = exchangeDayBinding)

            // requireContext throws if the fragment is not attached, and the cast throws if the
            // host context does not implement ExchangeComponentProvider.
            exchangeDayComponent = (requireContext() as ExchangeComponentProvider)
                .exchangeComponent()
                .exchangeDayComponentBuilder()
                .exchangeDayModule(exchangeDayModule)
                .build()
        }

        return exchangeDayComponent!!
    }

    companion object {

        fun newInstance(): ExchangeDayFragment {
            return ExchangeDayFragment()
        }
    }
}
