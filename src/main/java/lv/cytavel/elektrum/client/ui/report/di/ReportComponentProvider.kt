package lv.cytavel.elektrum.client.ui.report.di

/**
 * Exposes the report screen's component to whatever implements it.
 */
interface ReportComponentProvider {

    fun reportComponent(): ReportComponent
}
