/*
 * Dagger component for the report screen in ReportScope. It combines ReportModule with the
 * bindings that the client application component exposes, and it injects ReportActivity.
 */
package lv.cytavel.elektrum.client.ui.report.di

import dagger.Component
import lv.cytavel.elektrum.client.di.ClientApplicationComponent
import lv.cytavel.elektrum.client.ui.report.ReportActivity

@ReportScope
@Component(
    dependencies = [ClientApplicationComponent::class],
    modules = [ReportModule::class]
)
interface ReportComponent {

    fun inject(reportActivity: ReportActivity)
}
