package lv.cytavel.elektrum.client.ui.exchange.day.di

/**
 * Interface for instance which provides [ExchangeDayComponent]
 */
interface ExchangeDayComponentProvider {
    /**
     * Lets dependents reach the day graph without knowing who builds it.
     */
    fun exchangeDayComponent(): ExchangeDayComponent
}
