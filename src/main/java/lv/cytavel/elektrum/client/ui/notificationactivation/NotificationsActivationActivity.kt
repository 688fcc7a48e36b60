/*
 * Hosts the notification activation screen. It builds its Dagger component lazily, injects the
 * view, presenter and navigator, and gives the presenter a state restored from the saved Bundle
 * before starting it. The only state it persists is the list of enabled activation types, written
 * as enum names on save and parsed back on create. Skip clicks from the accept dialog are
 * forwarded to the presenter, and the presenter is cleaned up when the activity is destroyed.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import javax.inject.Inject
import lv.cytavel.elektrum.App
import lv.cytavel.elektrum.BaseActivity
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notificationactivation.adapter.NotificationActivationType
import lv.cytavel.elektrum.client.ui.notificationactivation.di.DaggerNotificationsActivationComponent
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationComponentProvider
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationContract
import lv.cytavel.elektrum.client.ui.notificationactivation.di.NotificationsActivationModule
import lv.cytavel.elektrum.client.ui.notificationactivation.dialog.NotificationsActivationAcceptDialogFragment
import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding

class NotificationsActivationActivity :
    BaseActivity(),
    NotificationsActivationComponentProvider,
    NotificationsActivationAcceptDialogFragment.OnAcceptClickListener {

    companion object {

        /**
         * Bundle key for the enabled types, stored as an ArrayList of NotificationActivationType
         * names.
         */
        const val STATE_ENABLED_NOTIFICATION_ACTIVATION_TYPES = "enabledNotificationActivationTypes"

        fun newIntent(ctx: Context) = Intent(ctx, NotificationsActivationActivity::class.java)
    }

    @Inject lateinit var content: View
    @Inject lateinit var presenter: NotificationsActivationContract.Presenter
    @Inject lateinit var view: NotificationsActivationContract.View

    @Inject lateinit var viewNavigator: NotificationsActivationContract.ViewNavigator

    /**
     * Built on first access, so layoutInflater is read only once the activity is running. The
     * binding is inflated here and handed to the module.
     */
    private val notificationsActivationComponent by lazy {
        val notificationsActivationBinding = ClientActivityNotificationsActivationBinding.inflate(layoutInflater)
        DaggerNotificationsActivationComponent.builder()
            .clientApplicationComponent((applicationContext as App).clientApplicationComponent)
            .notificationsActivationModule(NotificationsActivationModule(notificationsActivationBinding))
            .clientActivityModule(ClientActivityModule(this))
            .build()
    }

    override fun notificationsActivationComponent() = notificationsActivationComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before setContentView and the presenter calls, because content and
        // presenter are lateinit and stay unset until then.
        notificationsActivationComponent().inject(this)
        setContentView(content)
        // The state is set before onCreate, so the presenter starts with the restored selection.
        presenter.setState(createState(savedInstanceState))
        presenter.onCreate()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Casts presenter.state() to the contract State; this throws ClassCastException if the
        // presenter holds another type.
        val state = presenter.state() as NotificationsActivationContract.State
        outState.putStringArrayList(
            STATE_ENABLED_NOTIFICATION_ACTIVATION_TYPES,
            ArrayList(state.enabledNotificationActivationTypes.map(NotificationActivationType::name))
        )
    }

    override fun onSkipClick() {
        presenter.onSkipClick()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.cleanup()
    }

    /**
     * With no saved Bundle or key, the list starts empty. Each stored name is parsed with valueOf,
     * which throws for a name that is not in NotificationActivationType.
     */
    private fun createState(savedInstanceState: Bundle?): NotificationsActivationContract.State = NotificationsActivationState(
        (savedInstanceState?.getStringArrayList(STATE_ENABLED_NOTIFICATION_ACTIVATION_TYPES) ?: listOf()).map(
            NotificationActivationType::valueOf
        ).toMutableList()
    )
}
