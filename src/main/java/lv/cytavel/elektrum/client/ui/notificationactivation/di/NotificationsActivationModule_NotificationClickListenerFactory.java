/*
 * Builds the notification click listener by handing a presenter, taken from a provider, to the
 * module's notificationClickListener(). get() resolves the presenter on each call and caches
 * nothing. The component wraps this factory in DoubleCheck and passes the scoped presenter
 * provider, so the listener and the activity share one presenter.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NotificationsActivationModule_NotificationClickListenerFactory implements Factory<NotificationsActivationContract.OnNotificationClickListener> {
    private final NotificationsActivationModule module;

    /**
     * Typed as the contract presenter, so any implementation bound to that type can back the
     * listener.
     */
    private final Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider;

    public NotificationsActivationModule_NotificationClickListenerFactory(
            NotificationsActivationModule module,
            Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider) {
        this.module = module;
        this.notificationsPresenterProvider = notificationsPresenterProvider;
    }

    @Override
    public NotificationsActivationContract.OnNotificationClickListener get() {
        // The presenter is requested only when a listener is built, not when the factory is
        // created.
        return notificationClickListener(module, notificationsPresenterProvider.get());
    }

    public static NotificationsActivationModule_NotificationClickListenerFactory create(
            NotificationsActivationModule module,
            Provider<NotificationsActivationContract.Presenter> notificationsPresenterProvider) {
        return new NotificationsActivationModule_NotificationClickListenerFactory(module, notificationsPresenterProvider);
    }

    public static NotificationsActivationContract.OnNotificationClickListener notificationClickListener(
            NotificationsActivationModule instance,
            NotificationsActivationContract.Presenter notificationsPresenter) {
        // A null listener from the module method raises NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance.notificationClickListener(notificationsPresenter));
    }
}
