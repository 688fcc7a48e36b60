/*
 * Hosts the report screen. It lazily builds a Dagger report component from the application
 * component, a ReportModule holding a freshly inflated layout binding, and a ClientActivityModule
 * for this activity. It then injects itself, shows the injected content View and starts the
 * presenter. The same component is exposed to other code through ReportComponentProvider.
 */
package lv.cytavel.elektrum.client.ui.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.report.di.DaggerReportComponent
import lv.cytavel.elektrum.client.ui.report.di.ReportComponent
import lv.cytavel.elektrum.client.ui.report.di.ReportComponentProvider
import lv.cytavel.elektrum.client.ui.report.di.ReportContract
import lv.cytavel.elektrum.client.ui.report.di.ReportModule
import lv.cytavel.elektrum.databinding.ClientActivityReportBinding

class ReportActivity : BaseActivity(), ReportComponentProvider {
    @Inject
    lateinit var presenter: ReportContract.Presenter

    @Inject
    lateinit var view: ReportContract.View

    @Inject
    lateinit var content: View

    companion object {
        fun newIntent(ctx: Context): Intent {
            return Intent(ctx, ReportActivity::class.java)
        }
    }

    /**
     * Building is deferred until first access, so the layout is inflated and the graph built once,
     * by onCreate or by an earlier reportComponent() call.
     */
    private val reportComponentLazy: Lazy<ReportComponent> = lazy {
        val binding = ClientActivityReportBinding.inflate(layoutInflater)
        DaggerReportComponent.builder()
                .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
                .reportModule(ReportModule(binding))
                .clientActivityModule(ClientActivityModule(this))
                .build()
    }

    private val reportComponent: ReportComponent by reportComponentLazy

    override fun reportComponent() = reportComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because content and presenter are lateinit and would throw if
        // read before it.
        reportComponent.inject(this)
        setContentView(content)
        presenter.onCreate()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the presenter's coroutine scopes, so a load still running cannot update a
        // destroyed screen.
        presenter.cleanup()
    }
}
