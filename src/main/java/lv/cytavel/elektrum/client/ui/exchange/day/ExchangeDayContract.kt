/*
 * Defines the MVP contract for the day exchange screen. The view receives chart items together
 * with their chart data configurations and active update jobs, and can step to the previous or
 * next chart. The presenter handles the previous and next clicks and also observes exchange
 * updates through ExchangeObserver.
 */
package lv.cytavel.elektrum.client.ui.exchange.day

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObserver
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartItem

interface ExchangeDayContract {

    interface View : MvpView {

        fun setup()
        fun cleanup()

        /**
         * Each activeUpdateJobs entry pairs a from and to timestamp with a running coroutine Job.
         */
        fun setExchangeDataConfigurations(
            items: List<ExchangeChartItem>,
            dataConfigurations: List<ExchangeChartView.DataConfiguration>,
            activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>>
        )

        fun moveToPreviousChart()
        fun moveToNextChart()
    }

    interface OnNavigationClickListener {
        fun onPreviousClick()
        fun onNextClick()
    }

    interface Presenter : MvpPresenter<View>, OnNavigationClickListener, ExchangeObserver {

        fun onCreate()
        fun cleanup()
        /**
         * Returns the Job so the caller can wait for the refresh or cancel it.
         */
        fun refreshData(): Job
        fun loadExchangeDataConfigurations()
    }
}
