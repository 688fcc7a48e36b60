/*
 * Shows the notification management screen. It builds its Dagger graph from the app's
 * ClientApplicationComponent, an activity module and an inflated layout binding. It then injects
 * itself, shows the injected root view, and forwards lifecycle and permission-result events to the
 * presenter. The same component is exposed through NotificationManagementComponentProvider, so
 * other code reuses this graph.
 */
package lv.cytavel.elektrum.client.ui.notification.management

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notification.management.di.DaggerNotificationManagementComponent
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementComponent
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementComponentProvider
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementContract
import lv.cytavel.elektrum.client.ui.notification.management.di.NotificationManagementModule
import lv.cytavel.elektrum.databinding.ClientActivityNotificationManagementBinding

class NotificationManagementActivity : BaseActivity(), NotificationManagementComponentProvider {

    companion object {
        /**
         * Builds an explicit intent for this activity from any Context.
         */
        fun newIntent(ctx: Context) = Intent(ctx, NotificationManagementActivity::class.java)
    }

    @Inject
    lateinit var presenter: NotificationManagementContract.Presenter

    @Inject
    lateinit var view: NotificationManagementContract.View

    @Inject
    lateinit var viewNavigator: NotificationManagementContract.ViewNavigator

    @Inject
    lateinit var content: View

    /**
     * The lazy block runs once, on first access, so onCreate and later provider callers share one
     * graph and one inflated layout.
     */
    private val notificationManagementComponent: NotificationManagementComponent by lazy {
        val binding = ClientActivityNotificationManagementBinding.inflate(layoutInflater)
        DaggerNotificationManagementComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .clientActivityModule(ClientActivityModule(this))
            .notificationManagementModule(NotificationManagementModule(binding))
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next lines, because content and presenter are lateinit and reading
        // them uninjected throws UninitializedPropertyAccessException.
        notificationManagementComponent.inject(this)
        setContentView(content)
        presenter.onCreate()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code, permissions and results are not passed on; the presenter only learns that
        // a result arrived.
        presenter.onRequestPermissionsResult()
    }

    override fun notificationManagementComponent(): NotificationManagementComponent {
        return notificationManagementComponent
    }

    override fun onDestroy() {
        // Calls cleanUp on the presenter before the base class's own destroy handling.
        presenter.cleanUp()

        super.onDestroy()
    }


}
