/*
 * Binds the report screen's graph in ReportScope. The binding passed in provides the content view.
 * Each contract interface is mapped to its concrete class, and every click listener interface
 * resolves to the same scoped presenter.
 */
package lv.cytavel.elektrum.client.ui.report.di

import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.report.ReportPresenter
import lv.cytavel.elektrum.client.ui.report.ReportView
import lv.cytavel.elektrum.client.ui.report.ReportViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityReportBinding

@Module(includes = [ClientActivityModule::class])
internal class ReportModule(
    private val reportBinding: ClientActivityReportBinding
) {

    @Provides
    @ReportScope
    fun activityReportBindingBinding() = reportBinding

    /**
     * Exposes the binding's root as a plain View for classes that ask for the content view.
     */
    @Provides
    @ReportScope
    fun contentView(
        reportBinding: ClientActivityReportBinding
    ): View = reportBinding.root

    @Provides
    @ReportScope
    fun reportPresenter(
        reportPresenter: ReportPresenter
    ): ReportContract.Presenter = reportPresenter

    @Provides
    @ReportScope
    fun reportView(
        reportView: ReportView
    ): ReportContract.View = reportView

    @Provides
    @ReportScope
    fun reportViewNavigator(
        reportViewNavigator: ReportViewNavigator
    ): ReportContract.ViewNavigator = reportViewNavigator

    /**
     * This works only because the presenter is scoped: the adapter's click listener is the same
     * presenter instance the view talks to.
     */
    @Provides
    @ReportScope
    fun reportClickListener(
        reportPresenter: ReportContract.Presenter
    ): ReportContract.OnReportNodeClickListener = reportPresenter

    @Provides
    @ReportScope
    fun backClickListener(
        reportPresenter: ReportContract.Presenter
    ): ReportContract.OnBackClickListener = reportPresenter

    @Provides
    @ReportScope
    fun reportStClickListener(
        reportPresenter: ReportContract.Presenter
    ): ReportContract.OnStClickListener = reportPresenter
}
