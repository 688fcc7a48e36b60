/*
 * Carries a datetime option and its option type and, on execute, passes both to the presenter's
 * view so it updates that option.
 */
package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

private class FetchConsumptionsDatetimeOptionUpdate(
  private val presenter: ConsumptionPresenter,
  private val dateTimeOption: ConsumptionDatetimeOption,
  private val datetimeOptionType: ConsumptionContract.DatetimeOptionType
) {
  fun execute() {
    presenter.view.updateDatetimeOption(dateTimeOption, datetimeOptionType)
  }
}
