/*
 * Produces the screen's root View by passing a binding, taken from a provider, to the module's
 * contentView(). get() reads the binding provider each time and caches nothing. In the component
 * that provider is a DoubleCheck, so the root view and the screen view are derived from one
 * binding.
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding;

public final class NotificationsActivationModule_ContentViewFactory implements Factory<View> {
    private final NotificationsActivationModule module;

    /**
     * A provider rather than a binding, so the binding is not requested until get() first runs.
     */
    private final Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider;

    public NotificationsActivationModule_ContentViewFactory(
            NotificationsActivationModule module,
            Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider) {
        this.module = module;
        this.notificationsActivationBindingProvider = notificationsActivationBindingProvider;
    }

    @Override
    public View get() {
        // Resolves the binding at call time; repeated calls reuse it only if the supplied provider
        // caches.
        return contentView(module, notificationsActivationBindingProvider.get());
    }

    public static NotificationsActivationModule_ContentViewFactory create(
            NotificationsActivationModule module,
            Provider<ClientActivityNotificationsActivationBinding> notificationsActivationBindingProvider) {
        return new NotificationsActivationModule_ContentViewFactory(module, notificationsActivationBindingProvider);
    }

    public static View contentView(NotificationsActivationModule instance,
                                   ClientActivityNotificationsActivationBinding notificationsActivationBinding) {
        // A null result from the module method raises NullPointerException here instead of
        // reaching the activity.
        return Preconditions.checkNotNullFromProvides(instance.contentView(notificationsActivationBinding));
    }
}
