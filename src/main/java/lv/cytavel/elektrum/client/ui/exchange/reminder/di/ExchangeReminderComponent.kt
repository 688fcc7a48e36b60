/*
 * Declares the Dagger component for the exchange reminder dialog. It combines
 * ExchangeReminderModule with bindings exposed by ClientApplicationComponent and fills the
 * fragment's injected members through inject.
 */
package lv.cytavel.elektrum.client.ui.exchange.reminder.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.exchange.reminder.ExchangeReminderBottomSheetDialogFragment

/**
 * Exchange reminder dialog component
 */
@ExchangeReminderScope
@Component(
        modules = [ExchangeReminderModule::class],
        dependencies = [ClientApplicationComponent::class]
)
interface ExchangeReminderComponent {

    /**
     * Injects exchange reminder dialog
     */
    fun inject(exchangeReminderBottomSheetDialogFragment: ExchangeReminderBottomSheetDialogFragment)
}
