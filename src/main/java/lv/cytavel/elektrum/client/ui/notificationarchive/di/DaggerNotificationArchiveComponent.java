/*
 * Builds the object graph for the notification archive screen and fills an activity's fields from
 * it. The Builder collects three required inputs and passes them to the component implementation,
 * whose constructor wires a chain of providers; no screen object is created until something calls
 * get. Most screen objects sit behind DoubleCheck, so one component holds a single binding, view,
 * presenter, navigator, listener pair, content view and customer type, shared by every consumer.
 * App-wide services are read through small adapter providers that ask the
 * ClientApplicationComponent on each request. The view and presenter depend on each other, which a
 * DelegateFactory placeholder resolves.
 */
package lv.cytavel.elektrum.client.ui.notificationarchive.di;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchivePresenter;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchivePresenter_Factory;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveView;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveViewNavigator;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.notificationarchive.NotificationArchiveView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationArchiveBinding;

/**
 * Provides object creation instructions for dependency injection framework.
 */
public final class DaggerNotificationArchiveComponent {
    /**
     * Prevent external instances.
     */
    private DaggerNotificationArchiveComponent() {
        // Intentional no-op
    }

    /**
     * Return builder instance.
     *
     * @return Builder instance
     */
    public static Builder builder() {
        // Each call returns a new builder with all three inputs unset.
        return new Builder();
    }

    /**
     * Setters may be chained in any order, and a second call to the same setter replaces the
     * earlier value.
     */
    public static final class Builder {
        private NotificationArchiveModule notificationArchiveModule;
        private ClientActivityModule clientActivityModule;
        private ClientApplicationComponent clientApplicationComponent;

        private Builder() {
            // Intentional no-op
        }

        public Builder notificationArchiveModule(final NotificationArchiveModule module) {
            // A null module is rejected here with a NullPointerException, so the failure points at
            // the caller rather than at a later provider call.
            notificationArchiveModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder clientActivityModule(final ClientActivityModule module) {
            clientActivityModule = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder clientApplicationComponent(final ClientApplicationComponent component) {
            clientApplicationComponent = Preconditions.checkNotNull(component);
            return this;
        }

        public NotificationArchiveComponent build() {
            // Every input is required: a setter left uncalled makes checkBuilderRequirement throw
            // IllegalStateException naming that class. Calling build twice on one builder yields
            // two independent components, each with its own cached objects.
            Preconditions.checkBuilderRequirement(notificationArchiveModule, NotificationArchiveModule.class);
            Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
            Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
            return new NotificationArchiveComponentImpl(notificationArchiveModule, clientActivityModule, clientApplicationComponent);
        }
    }

    /**
     * The DoubleCheck-backed providers cache their object for the life of this component, so two
     * activities injected by the same component would receive the same view, content view and
     * presenter.
     */
    private static final class NotificationArchiveComponentImpl implements NotificationArchiveComponent {
        private final NotificationArchiveComponentImpl notificationArchiveComponentImpl = this;

        /**
         * Kept as a field because activity injection reads several app-wide services straight from
         * it instead of through provider fields.
         */
        private final ClientApplicationComponent clientApplicationComponent;

        /**
         * Not wrapped in DoubleCheck, so each request goes back to the activity module's factory;
         * only the concrete navigator factory reads it.
         */
        private Provider<Context> ctxProvider;

        private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

        private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

        private Provider<ClientActivityNotificationArchiveBinding> activityNotificationArchiveBindingProvider;

        private Provider<NotificationProvider> notificationProvider;

        private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

        private Provider<Features> featuresProvider;

        /**
         * Unscoped factory for the concrete navigator; it is read only through the cached
         * contract-typed provider below, which limits the navigator to one per component.
         */
        private Provider<NotificationArchiveViewNavigator> notificationArchiveViewNavigatorProvider;

        private Provider<NotificationArchiveContract.ViewNavigator> notificationArchiveViewNavigatorProvider2;

        /**
         * Builds a new presenter on every get; only the cached contract-typed provider reads it,
         * so the activity and both click listeners share one presenter.
         */
        private Provider<NotificationArchivePresenter> notificationArchivePresenterProvider;

        private Provider<NotificationArchiveContract.Presenter> notificationArchivePresenterProvider2;

        private Provider<NotificationArchiveContract.OnNotificationClickListener> notificationClickListenerProvider;

        private Provider<NotificationArchiveContract.OnBackClickListener> backClickListenerProvider;

        /**
         * Starts as a DelegateFactory placeholder and gets its real, cached provider at the end of
         * initialize; a get before that throws IllegalStateException.
         */
        private Provider<NotificationArchiveContract.View> notificationArchiveViewProvider;

        /**
         * Unscoped concrete view factory, reached only through the cached provider that becomes
         * the placeholder's delegate.
         */
        private Provider<NotificationArchiveView> notificationArchiveViewProvider2;

        /**
         * Built by the module from the same cached binding the view wraps, so the activity's
         * content and the view's widgets come from one binding object.
         */
        private Provider<View> contentViewProvider;

        /**
         * Cached, so the presenter and the activity read the same customer type.
         */
        private Provider<CustomerType> customerTypeProvider;

        private NotificationArchiveComponentImpl(final NotificationArchiveModule notificationArchiveModuleParam,
                                                 final ClientActivityModule clientActivityModuleParam,
                                                 final ClientApplicationComponent clientApplicationComponentParam) {
            this.clientApplicationComponent = clientApplicationComponentParam;
            initialize(notificationArchiveModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(final NotificationArchiveModule notificationArchiveModuleParam,
                                final ClientActivityModule clientActivityModuleParam,
                                final ClientApplicationComponent clientApplicationComponentParam) {
            // Creating providers only links them together; nothing is built here, so the order
            // below matters only because each provider must exist before a later one takes it as
            // an argument.
            activityNotificationArchiveBindingProvider = DoubleCheck.provider(NotificationArchiveModule_ActivityNotificationArchiveBindingFactory.create(notificationArchiveModuleParam));
            // Placeholder for the view, which depends on the presenter that in turn depends on the view
            this.notificationArchiveViewProvider = new DelegateFactory<>();
            this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
            this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
            this.notificationArchiveViewNavigatorProvider = NotificationArchiveViewNavigator_Factory.create(ctxProvider, featuresProvider);
            this.notificationArchiveViewNavigatorProvider2 = DoubleCheck.provider(NotificationArchiveModule_NotificationArchiveViewNavigatorFactory.create(notificationArchiveModuleParam, notificationArchiveViewNavigatorProvider));
            this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
            this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
            this.customerTypeProvider = DoubleCheck.provider(NotificationArchiveModule_CustomerTypeFactory.create(notificationArchiveModuleParam));
            this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
            this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
            // The presenter is wired with the view placeholder, not a view, which is how it can be
            // set up before the view's real provider exists.
            this.notificationArchivePresenterProvider = NotificationArchivePresenter_Factory.create(notificationArchiveViewProvider, notificationArchiveViewNavigatorProvider2, notificationProvider, authorizationUseCaseProvider, customerTypeProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
            this.notificationArchivePresenterProvider2 = DoubleCheck.provider(NotificationArchiveModule_NotificationArchivePresenterFactory.create(notificationArchiveModuleParam, notificationArchivePresenterProvider));
            // Both listeners read the cached presenter, so clicks reach the same presenter the
            // activity receives.
            this.notificationClickListenerProvider = DoubleCheck.provider(NotificationArchiveModule_NotificationClickListenerFactory.create(notificationArchiveModuleParam, notificationArchivePresenterProvider2));
            this.backClickListenerProvider = DoubleCheck.provider(NotificationArchiveModule_BackClickListenerFactory.create(notificationArchiveModuleParam, notificationArchivePresenterProvider2));
            // The view depends on the listeners, which depend on the presenter, which depends on
            // the view placeholder, closing the cycle.
            this.notificationArchiveViewProvider2 = NotificationArchiveView_Factory.create(activityNotificationArchiveBindingProvider, notificationClickListenerProvider, backClickListenerProvider);
            // Filling the placeholder completes the cycle; setDelegate throws
            // IllegalStateException if a delegate is already set, so this runs exactly once per
            // component. DoubleCheck makes the activity and the presenter see one view.
            DelegateFactory.setDelegate(notificationArchiveViewProvider, DoubleCheck.provider(NotificationArchiveModule_NotificationArchiveViewFactory.create(notificationArchiveModuleParam, notificationArchiveViewProvider2)));
            this.contentViewProvider = DoubleCheck.provider(NotificationArchiveModule_ContentViewFactory.create(notificationArchiveModuleParam, activityNotificationArchiveBindingProvider));
        }

        @Override
        public void inject(final NotificationArchiveActivity notificationArchiveActivity) {
            // Fills the fields of an existing activity in place; the instance returned by the
            // helper is not needed.
            injectNotificationArchiveActivity(notificationArchiveActivity);
        }

        /**
         * Base activity fields come first, each read directly from the app component and rejected
         * if null. Requesting the view first builds the binding, both listeners and the presenter;
         * the later presenter and customer type requests return those cached objects. Injecting
         * the same activity twice sets the same cached objects again.
         */
        private NotificationArchiveActivity injectNotificationArchiveActivity(final NotificationArchiveActivity instance) {
            BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
            BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
            BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
            BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
            BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
            NotificationArchiveActivity_MembersInjector.injectView(instance, notificationArchiveViewProvider.get());
            NotificationArchiveActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
            NotificationArchiveActivity_MembersInjector.injectPresenter(instance, notificationArchivePresenterProvider2.get());
            NotificationArchiveActivity_MembersInjector.injectNotificationsObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationObservable()));
            NotificationArchiveActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));
            NotificationArchiveActivity_MembersInjector.injectCustomerType(instance, customerTypeProvider.get());
            return instance;
        }

        /**
         * Adapts an app component accessor into a Provider; it caches nothing, so each get calls
         * features() again and throws NullPointerException if that returns null. The adapters
         * below follow the same pattern for the services the presenter needs.
         */
        private static final class FeaturesProvider implements Provider<Features> {
            private final ClientApplicationComponent clientApplicationComponent;

            FeaturesProvider(final ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public Features get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
            }
        }

        private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            BackgroundThreadCoroutineScopeProvider(final ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
            }
        }

        private static final class AuthorizationUseCaseProvider implements Provider<AuthorizationUseCase> {
            private final ClientApplicationComponent clientApplicationComponent;

            AuthorizationUseCaseProvider(final ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public AuthorizationUseCase get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase());
            }
        }

        private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            MainThreadCoroutineScopeProvider(final ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
            }
        }

        private static final class NotificationProviderProvider implements Provider<NotificationProvider> {
            private final ClientApplicationComponent clientApplicationComponent;

            NotificationProviderProvider(final ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public NotificationProvider get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationProvider());
            }
        }
    }
}
