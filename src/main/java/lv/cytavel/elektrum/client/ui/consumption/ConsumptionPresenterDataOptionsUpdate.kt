package lv.cytavel.elektrum.client.ui.consumption

import lv.cytavel.elektrum.client.ui.consumption.di.ConsumptionContract

/**
 * Calls [ConsumptionContract.View.updateDataOptions] with the
 * current [state].
 *
 * @param statsType [ConsumptionContract.StatsType] passed on to the view.
 * */
internal fun ConsumptionPresenter.updateDataOptionsForPresenter(
	statsType: ConsumptionContract.StatsType
) {
	// state() is read at call time, so the view gets the current state, not a copy kept by the
	// caller.
	view.updateDataOptions(state(), statsType)
}
