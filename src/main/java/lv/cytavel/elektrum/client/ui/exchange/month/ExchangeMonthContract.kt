/*
 * Defines the month screen's MVP contract: the View draws chart items and moves between charts.
 * The Presenter loads the data and refreshes it as a coroutine Job, and also takes navigation
 * clicks, chart swipes and exchange updates as an ExchangeObserver.
 */
package lv.cytavel.elektrum.client.ui.exchange.month

import kotlin.Triple

import kotlinx.coroutines.Job

import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeChartView
import lv.cytavel.elektrum.client.data.model.UnixTimestamp
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObserver
import lv.cytavel.elektrum.client.mvp.MvpPresenter
import lv.cytavel.elektrum.client.mvp.MvpView
import lv.cytavel.elektrum.client.ui.exchange.adapter.chart.ExchangeChartItem

interface ExchangeMonthContract {
    interface View : MvpView {
        fun setup()

        fun cleanup()

        /**
         * activeUpdateJobs pairs each running Job with two UnixTimestamps, and is passed alongside
         * the items and their chart configurations.
         */
        fun setExchangeDataConfigurations(
            items: List<ExchangeChartItem>,
            dataConfigurations: List<ExchangeChartView.DataConfiguration>,
            activeUpdateJobs: List<Triple<UnixTimestamp, UnixTimestamp, Job>>,
        )

        fun moveToNextChart()

        fun moveToPreviousChart()
    }

    interface Presenter : MvpPresenter<View>, OnNavigationClickListener, OnExchangeChartItemSwipeListener,
        ExchangeObserver {
        fun onCreate()

        fun cleanup()

        fun loadExchangeDataConfigurations()

        /**
         * Returns the Job so callers can wait for or cancel the refresh;
         * ExchangeMonthFragment.refreshData forwards it.
         */
        fun refreshData(): Job
    }

    interface OnNavigationClickListener {
        fun onPreviousClick()
        fun onNextClick()
    }

    interface OnExchangeChartItemSwipeListener {
        fun onExchangeChartItemSwipeListener(exchangeChartItem: ExchangeChartItem)
    }
}
