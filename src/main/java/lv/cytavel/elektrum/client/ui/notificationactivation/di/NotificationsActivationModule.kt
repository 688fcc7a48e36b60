package lv.cytavel.elektrum.client.ui.notificationactivation.di

import android.view.View

import dagger.Module
import dagger.Provides

import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationPresenter
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationView
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding

/**
 * Notifications activation screen module
 */

@Module(includes = [ClientActivityModule::class])
class NotificationsActivationModule(
    private val notificationsActivationBinding: ClientActivityNotificationsActivationBinding
)
{
    /**
     * Provides activity binding
     *
     * @return Activity binding
     */
    @Provides
    @NotificationsActivationScope
    fun activityNotificationsBinding(): ClientActivityNotificationsActivationBinding
    {
        // The binding is supplied through the constructor, so this module can only be created
        // after the activity layout is inflated.
        return notificationsActivationBinding
    }

    /**
     * Provides activity contentView
     *
     * @return Activity contentView
     */
    @Provides
    @NotificationsActivationScope
    fun contentView(notificationsActivationBinding: ClientActivityNotificationsActivationBinding): View
    {
        // The content view is the binding root, which keeps it the same view instance as the
        // binding provided above.
        return notificationsActivationBinding.root
    }

    /**
     * Provides activity presenter
     *
     * @param notificationsActivationPresenter Activity presenter
     *
     * @return Activity presenter
     */
    @Provides
    @NotificationsActivationScope
    fun notificationsActivationPresenter(notificationsActivationPresenter: NotificationsActivationPresenter): NotificationsActivationContract.Presenter
    {
        // This binds the concrete presenter to the contract. Because of the scope, one instance
        // exists per component.
        return notificationsActivationPresenter
    }

    /**
     * Provides activity view
     *
     * @param notificationsActivationView Activity view
     *
     * @return Activity view
     */
    @Provides
    @NotificationsActivationScope
    fun notificationsActivationView(notificationsActivationView: NotificationsActivationView): NotificationsActivationContract.View
    {
        // This binds the concrete view to the contract, and the scope keeps a single view per
        // component.
        return notificationsActivationView
    }

    /**
     * Provides activity view navigator
     *
     * @param notificationsActivationViewNavigator Activity view navigator
     *
     * @return Activity view navigator
     */
    @Provides
    @NotificationsActivationScope
    fun notificationsActivationViewNavigator(notificationsActivationViewNavigator: NotificationsActivationViewNavigator): NotificationsActivationContract.ViewNavigator
    {
        // This binds the concrete navigator to the contract, and the scope keeps a single
        // navigator per component.
        return notificationsActivationViewNavigator
    }

    /**
     * Provides save-click listener
     *
     * @param notificationsPresenter Notifications presenter
     *
     * @return Save-click listener
     */
    @Provides
    @NotificationsActivationScope
    fun saveClickListener(notificationsPresenter: NotificationsActivationContract.Presenter): NotificationsActivationContract.OnSaveClickListener
    {
        // This returns the scoped presenter, so save clicks reach the same instance that handles
        // the screen.
        return notificationsPresenter
    }

    /**
     * Provides notification-click listener
     *
     * @param notificationsPresenter Notifications presenter
     *
     * @return Notification-click listener
     */
    @Provides
    @NotificationsActivationScope
    fun notificationClickListener(notificationsPresenter: NotificationsActivationContract.Presenter): NotificationsActivationContract.OnNotificationClickListener
    {
        // This also returns the scoped presenter. Row clicks from the adapter therefore land on
        // the same presenter that owns the enabled list.
        return notificationsPresenter
    }
}
