/*
 * Supplies the notification archive screen's bindings from the inflated layout binding and the
 * launching Intent, and maps each contract interface onto its concrete class. Every provider is
 * scoped to NotificationArchiveScope, so one component yields a single presenter, view and
 * navigator, shared by everything that injects them.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di

import android.content.Intent
import android.view.View
import dagger.Module
import dagger.Provides
import lv.cytavel.elektrum.CustomerType
import lv.cytavel.elektrum.client.di.ClientActivityModule
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchivePresenter
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveView
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveViewNavigator
import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding

/**
 * Including ClientActivityModule brings its bindings into this component as well.
 */
@Module(includes = [ClientActivityModule::class])
class NotificationArchiveModule(
    private val notificationArchiveBinding: ClientActivityNotificationArchiveBinding,
    private val intent: Intent
) {

    @NotificationArchiveScope
    @Provides
    fun customerType() : CustomerType {
        // Throws NullPointerException when the Intent has no customerType extra; the value must
        // also match a CustomerType constant name exactly, or valueOf throws
        // IllegalArgumentException.
        val customerType = intent.getStringExtra("customerType")!!
        return CustomerType.valueOf(customerType)
    }

    @NotificationArchiveScope
    @Provides
    fun activityNotificationArchiveBinding() : ClientActivityNotificationArchiveBinding {
        return notificationArchiveBinding
    }

    @NotificationArchiveScope
    @Provides
    fun contentView(
        notificationsBinding: ClientActivityNotificationArchiveBinding
    ) : View {
        // Exposes the binding's root as the component's unqualified View binding.
        return notificationsBinding.root
    }

    @NotificationArchiveScope
    @Provides
    fun notificationArchivePresenter(
        notificationArchivePresenter: NotificationArchivePresenter
    ) : NotificationArchiveContract.Presenter {
        return notificationArchivePresenter
    }

    @NotificationArchiveScope
    @Provides
    fun notificationArchiveView(
        notificationArchiveView: NotificationArchiveView
    ) : NotificationArchiveContract.View {
        return notificationArchiveView
    }

    @NotificationArchiveScope
    @Provides
    fun notificationArchiveViewNavigator(
        notificationArchiveViewNavigator: NotificationArchiveViewNavigator
    ) : NotificationArchiveContract.ViewNavigator {
        return notificationArchiveViewNavigator
    }

    /**
     * Both listener bindings return the scoped Presenter, so clicks and back presses reach the
     * same instance that drives the view.
     */
    @NotificationArchiveScope
    @Provides
    fun notificationClickListener(
        notificationArchivePresenter: NotificationArchiveContract.Presenter
    ) : NotificationArchiveContract.OnNotificationClickListener {
        return notificationArchivePresenter
    }

    @NotificationArchiveScope
    @Provides
    fun backClickListener(
        notificationArchivePresenter: NotificationArchiveContract.Presenter
    ) : NotificationArchiveContract.OnBackClickListener {
        return notificationArchivePresenter
    }

}
