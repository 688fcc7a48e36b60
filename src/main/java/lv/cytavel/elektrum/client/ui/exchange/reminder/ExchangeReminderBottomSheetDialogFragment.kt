/*
 * Bottom sheet dialog that shows a reminder setting for one market price alert. The alert arrives
 * as a parcelable argument set by newInstance. The host must implement the reminder update
 * listener, which is captured in onAttach. Once the view exists, onViewStateRestored builds the
 * Dagger component from the binding, this fragment and the listener, injects the presenter and
 * view, gives the presenter its state and starts it. The enabled flag is written when state is
 * saved and read back into that state, and the presenter is cleaned up when the view is destroyed.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.R
import lv.cytavel.elektrum.client.base.BaseBottomSheetDialogFragment
import lv.cytavel.elektrum.client.data.model.MarketPriceAlert
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.DaggerExchangeReminderComponent
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderComponent
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderComponentProvider
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderContract
import lv.cytavel.elektrum.client.ui.exchange.reminder.di.ExchangeReminderModule
import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding

class ExchangeReminderBottomSheetDialogFragment : BaseBottomSheetDialogFragment(),
  ExchangeReminderComponentProvider {
  private lateinit var exchangeReminderBinding: ClientDialogExchangeReminderBinding

  private var reminderUpdateListener: ExchangeReminderContract.OnReminderUpdateListener? = null

  @Inject
  lateinit var presenter: ExchangeReminderContract.Presenter

  @Inject
  lateinit var view: ExchangeReminderContract.View

  /**
   * Built on first access, which first happens in onViewStateRestored. By then onCreateView has
   * set the binding and onAttach has set the listener; otherwise the lateinit read or the !!
   * throws. The built component is kept for the life of this fragment instance.
   */
  private val exchangeReminderComponent: ExchangeReminderComponent by lazy {
    val binding = exchangeReminderBinding
    val fragment = this
    val onReminderUpdateListener = reminderUpdateListener!!
    val exchangeReminderModule = ExchangeReminderModule(
      binding,
      fragment,
      onReminderUpdateListener
    )
    DaggerExchangeReminderComponent.builder()
      .clientApplicationComponent((requireActivity().applicationContext as App).clientApplicationComponent)
      .exchangeReminderModule(exchangeReminderModule)
      .clientActivityModule(ClientActivityModule(requireContext()))
      .build()
  }

  override fun exchangeReminderComponent(): ExchangeReminderComponent = exchangeReminderComponent

  override fun getTheme(): Int {
    return R.style.DialogStyle
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Throws ClassCastException if the host context does not implement the listener.
    reminderUpdateListener = context as ExchangeReminderContract.OnReminderUpdateListener
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.client_dialog_exchange_reminder, container, false)
    exchangeReminderBinding = ClientDialogExchangeReminderBinding.bind(view)
    return view
  }

  override fun onViewStateRestored(savedInstanceState: Bundle?) {
    super.onViewStateRestored(savedInstanceState)
    // Injection has to come before setState and onCreate, because both calls use the injected
    // presenter.
    exchangeReminderComponent.inject(this)
    presenter.setState(createState(savedInstanceState))
    presenter.onCreate()
  }

  override fun onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(STATE_REMINDER_ENABLED, presenter.state().isReminderEnabled)
    super.onSaveInstanceState(outState)
  }

  override fun onDestroyView() {
    presenter.cleanup()
    super.onDestroyView()
  }

  override fun onDetach() {
    super.onDetach()
    reminderUpdateListener = null
  }

  private fun createState(savedInstanceState: Bundle?): ExchangeReminderContract.State {
    val arguments = requireArguments()
    val marketPriceAlert = arguments.getParcelable<Parcelable>(ARGUMENT_MARKET_PRICE_ALERT) as? MarketPriceAlert
    // Defaults to true when there is no saved state, as on first display, and also when the saved
    // bundle lacks the key.
    val isReminderEnabled = savedInstanceState?.getBoolean(STATE_REMINDER_ENABLED, true) ?: true
    return ExchangeReminderState(
      marketPriceAlert = marketPriceAlert!!,
      reminderEnabled = isReminderEnabled
    )
  }

  companion object {
    private const val ARGUMENT_MARKET_PRICE_ALERT = "marketPriceAlert"
    private const val STATE_REMINDER_ENABLED = "marketPriceAlert"

    fun newInstance(marketPriceAlert: MarketPriceAlert): ExchangeReminderBottomSheetDialogFragment {
      val args = Bundle().apply {
        putParcelable(ARGUMENT_MARKET_PRICE_ALERT, marketPriceAlert)
      }
      return ExchangeReminderBottomSheetDialogFragment().apply {
        arguments = args
      }
    }
  }
}
