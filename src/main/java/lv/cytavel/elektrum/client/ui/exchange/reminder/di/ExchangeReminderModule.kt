/*
 * Supplies the exchange reminder dialog's dependency graph. Objects that Dagger cannot create
 * itself, such as the view binding, the dialog fragment and the update listener, are passed into
 * the module's constructor and handed back out as scoped bindings. The concrete presenter and view
 * are bound to their contract interfaces, and the presenter is also exposed as the click listener.
 * Every provider carries ExchangeReminderScope, so one component instance shares a single object
 * per binding.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di

import androidx.fragment.app.DialogFragment
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderPresenter
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderView
import lv.cytavel.elektrum.databinding.ClientDialogExchangeReminderBinding

/**
 * Exchange reminder module
 *
 * @param reminderBinding Binding
 * @param dialogFragment The dialog fragment
 * @param reminderUpdateListener The reminder update listener
 */
@Module(
        includes = [
            ClientActivityModule::class
        ]
)
/**
 * Must be built with the live binding, fragment and listener before the component is created,
 * because nothing else in the graph can produce them.
 */
class ExchangeReminderModule(
        private val reminderBinding: ClientDialogExchangeReminderBinding,
        private val dialogFragment: DialogFragment,
        private val reminderUpdateListener: ExchangeReminderContract.OnReminderUpdateListener
) {

    @ExchangeReminderScope
    @Provides
    fun dialogFragment() : DialogFragment = dialogFragment

    @ExchangeReminderScope
    @Provides
    fun reminderUpdateListener(): ExchangeReminderContract.OnReminderUpdateListener = reminderUpdateListener

    @ExchangeReminderScope
    @Provides
    fun reminderBinding(): ClientDialogExchangeReminderBinding = reminderBinding

    /**
     * ExchangeReminderPresenter must be constructible by this component, since it is taken as a
     * provider parameter.
     */
    @ExchangeReminderScope
    @Provides
    fun exchangeReminderPresenter(
            exchangeReminderPresenter: ExchangeReminderPresenter
    ): ExchangeReminderContract.Presenter = exchangeReminderPresenter

    @ExchangeReminderScope
    @Provides
    fun exchangeReminderView(
            exchangeReminderView: ExchangeReminderView
    ): ExchangeReminderContract.View = exchangeReminderView

    /**
     * Because the presenter binding is scoped, this returns the same presenter instance, so view
     * clicks reach the presenter that holds the state.
     */
    @ExchangeReminderScope
    @Provides
    fun onActionClickListener(
            exchangeReminderPresenter: ExchangeReminderContract.Presenter
    ): ExchangeReminderContract.OnActionClickListener = exchangeReminderPresenter
}
