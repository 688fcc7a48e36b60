/*
 * Exposes the concrete NotificationsActivationPresenter as
 * NotificationsActivationContract.Presenter through the module's
 * notificationsActivationPresenter() method. The concrete presenter comes from a provider read
 * inside get(), so it is built only when a presenter is first requested. Nothing is cached here;
 * the component wraps this factory in DoubleCheck, making its result the one presenter shared by
 * the activity and both click listeners.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationPresenter;

public final class NotificationsActivationModule_NotificationsActivationPresenterFactory implements Factory<NotificationsActivationContract.Presenter> {
    private final NotificationsActivationModule module;

    /**
     * Supplies the concrete presenter; in the component this is the unscoped constructor factory,
     * which is called only through the cached wrapper.
     */
    private final Provider<NotificationsActivationPresenter>
            notificationsActivationPresenterProvider;

    public NotificationsActivationModule_NotificationsActivationPresenterFactory(
            NotificationsActivationModule module,
            Provider<NotificationsActivationPresenter> notificationsActivationPresenterProvider) {
        this.module = module;
        this.notificationsActivationPresenterProvider =
                notificationsActivationPresenterProvider;
    }

    @Override
    public NotificationsActivationContract.Presenter get() {
        // Each call asks the provider for a presenter, so without an outer cache every call would
        // construct a new one.
        return notificationsActivationPresenter(module, notificationsActivationPresenterProvider.get());
    }

    public static NotificationsActivationModule_NotificationsActivationPresenterFactory create(
            NotificationsActivationModule module,
            Provider<NotificationsActivationPresenter> notificationsActivationPresenterProvider) {
        return new NotificationsActivationModule_NotificationsActivationPresenterFactory(module, notificationsActivationPresenterProvider);
    }

    public static NotificationsActivationContract.Presenter notificationsActivationPresenter(
            NotificationsActivationModule instance,
            NotificationsActivationPresenter notificationsActivationPresenter) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
        // missing presenter fails during injection.
        return Preconditions.checkNotNullFromProvides(instance.notificationsActivationPresenter(notificationsActivationPresenter));
    }
}
