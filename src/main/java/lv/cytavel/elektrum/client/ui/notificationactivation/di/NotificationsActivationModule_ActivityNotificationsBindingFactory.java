/*
 * Supplies the notifications activation view binding by calling the module's
 * activityNotificationsBinding() and rejecting a null result. The instance get() and the static
 * helper run the same code and neither caches, so a single shared binding relies on the
 * DoubleCheck the component wraps around this factory.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding;

public final class NotificationsActivationModule_ActivityNotificationsBindingFactory implements Factory<ClientActivityNotificationsActivationBinding> {
    private final NotificationsActivationModule module;

    public NotificationsActivationModule_ActivityNotificationsBindingFactory(
            NotificationsActivationModule module) {
        this.module = module;
    }

    @Override
    public ClientActivityNotificationsActivationBinding get() {
        return activityNotificationsBinding(module);
    }

    public static NotificationsActivationModule_ActivityNotificationsBindingFactory create(
            NotificationsActivationModule module) {
        return new NotificationsActivationModule_ActivityNotificationsBindingFactory(module);
    }

    public static ClientActivityNotificationsActivationBinding activityNotificationsBinding(
            NotificationsActivationModule instance) {
        // checkNotNullFromProvides throws NullPointerException if the module method returns null.
        return Preconditions.checkNotNullFromProvides(instance.activityNotificationsBinding());
    }
}
