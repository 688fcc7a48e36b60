/*
 * Assembles the object graph for the notifications activation screen and injects it into
 * NotificationsActivationActivity. A Builder collects the screen module, the client activity
 * module and the parent ClientApplicationComponent. build() passes them to
 * NotificationsActivationComponentImpl, whose initialize() wires every provider once, in
 * dependency order. Application-wide services come from the parent component through small adapter
 * providers, while the binding, presenter, view, listeners, navigator and root view are wrapped in
 * DoubleCheck, so each component holds one of each. The presenter and the view depend on each
 * other through the click listeners, so the view provider starts as an empty DelegateFactory and
 * is filled in at the end of initialize().
 */
package lv.cytavel.elektrum.client.ui.notificationactivation.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationPresenter;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationPresenter_Factory;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationView;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationViewNavigator;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.notificationactivation.NotificationsActivationView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityNotificationsActivationBinding;

public final class DaggerNotificationsActivationComponent {
    /**
     * Not instantiable; components are obtained only through builder().
     */
    private DaggerNotificationsActivationComponent() {}

    /**
     * Each call returns a fresh Builder with all three inputs unset, so separate builds never
     * share state through the builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters may be called in any order, and a repeated call overwrites the earlier value, but
     * each of the three must be called at least once before build().
     */
    public static final class Builder {
        private ClientApplicationComponent clientApplicationComponent;

        private ClientActivityModule clientActivityModule;

        private NotificationsActivationModule notificationsActivationModule;

        private Builder() {
        }

        public Builder notificationsActivationModule(
                NotificationsActivationModule notificationsActivationModule) {
            // checkNotNull throws NullPointerException on a null module at once, so a missing
            // value is reported at the setter rather than later inside a factory.
            this.notificationsActivationModule =
                    Preconditions.checkNotNull(notificationsActivationModule);
            return this;
        }

        public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
            this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
            return this;
        }

        /**
         * The parent component supplies every application-wide dependency, and the built component
         * keeps this reference for its whole lifetime.
         */
        public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
            this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
            return this;
        }

        /**
         * Each checkBuilderRequirement throws IllegalStateException naming the class whose setter
         * was never called. Every build() creates a new component with its own providers, so two
         * builds give two separate DoubleCheck caches and two presenters.
         */
        public NotificationsActivationComponent build() {
            Preconditions.checkBuilderRequirement(notificationsActivationModule, NotificationsActivationModule.class);
            Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
            Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
            return new NotificationsActivationComponentImpl(
                    notificationsActivationModule, clientActivityModule, clientApplicationComponent);
        }
    }

    /**
     * Holds one provider per binding. The constructor fills every field through initialize(), and
     * nothing reassigns them afterwards.
     */
    private static final class NotificationsActivationComponentImpl implements NotificationsActivationComponent {
        private final NotificationsActivationComponentImpl notificationsActivationComponentImpl = this;

        private Provider<AppCompatActivity> activityProvider;

        private Provider<Context> ctxProvider;

        private Provider<ClientActivityNotificationsActivationBinding>
                activityNotificationsBindingProvider;

        /**
         * Root view derived from the binding. It is the last provider set in initialize() and is
         * read only by inject().
         */
        private Provider<View> contentViewProvider;

        private Provider<NotificationsActivationViewNavigator> notificationsActivationViewNavigatorProvider;

        /**
         * Scoped navigator exposed as the contract type and fed by the unscoped provider above.
         * The presenter and the activity both receive this same cached instance.
         */
        private Provider<NotificationsActivationContract.ViewNavigator>
                notificationsActivationViewNavigatorProvider2;

        /**
         * The application-level providers from here down forward to the parent component on every
         * get() and cache nothing, so reuse of these objects depends on how the parent provides
         * them.
         */
        private Provider<Analytics> analyticsProvider;

        private Provider<NotificationProvider> notificationProvider;

        private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

        private Provider<Localization> localizationProvider;

        private Provider<Logger> loggerProvider;

        private Provider<CustomerSource> customerSourceProvider;

        private Provider<Device> deviceProvider;

        private Provider<Features> featuresProvider;

        private Provider<AppInfo> appInfoProvider;

        private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

        private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

        private Provider<NotificationsActivationPresenter> notificationsActivationPresenterProvider;

        /**
         * Cached presenter handed to the activity and to both click listener factories, so all
         * three act on one presenter per component.
         */
        private Provider<NotificationsActivationContract.Presenter>
                notificationsActivationPresenterProvider2;

        private Provider<NotificationsActivationContract.OnSaveClickListener>
                saveClickListenerProvider;

        private Provider<NotificationsActivationContract.OnNotificationClickListener>
                notificationClickListenerProvider;

        private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

        private Provider<ApiErrorHandler> apiErrorHandlerProvider;

        /**
         * Placeholder DelegateFactory that lets the presenter factory receive a View provider
         * before the view chain exists. After initialize(), it forwards to a DoubleCheck over the
         * module's view binding.
         */
        private Provider<NotificationsActivationContract.View> notificationsActivationViewProvider;

        /**
         * Unscoped view constructor provider. It is reached only through the scoped delegate
         * above, so the view is built once per component.
         */
        private Provider<NotificationsActivationView> notificationsActivationViewProvider2;

        /**
         * Kept after initialize() because inject() asks it directly for the BaseActivity
         * dependencies on every call.
         */
        private final ClientApplicationComponent clientApplicationComponent;

        private NotificationsActivationComponentImpl(
                NotificationsActivationModule notificationsActivationModuleParam,
                ClientActivityModule clientActivityModuleParam,
                ClientApplicationComponent clientApplicationComponentParam) {
            this.clientApplicationComponent = clientApplicationComponentParam;
            // Every provider field stays null until this call returns, so initialize() must run
            // here, before the component is handed out.
            initialize(notificationsActivationModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
        }

        @SuppressWarnings("unchecked")
        private void initialize(
                final NotificationsActivationModule notificationsActivationModuleParam,
                final ClientActivityModule clientActivityModuleParam,
                final ClientApplicationComponent clientApplicationComponentParam) {
            // Created first because both the view constructor and the content view read this
            // binding. DoubleCheck makes them share one binding object, so the root view belongs
            // to the same binding the screen view uses.
            this.activityNotificationsBindingProvider =
                    DoubleCheck.provider(NotificationsActivationModule_ActivityNotificationsBindingFactory.create(notificationsActivationModuleParam));
            // Empty at this point: the presenter factory captures this reference, and setDelegate
            // at the end connects it. Calling get() on it before then throws
            // IllegalStateException.
            this.notificationsActivationViewProvider =
                    new DelegateFactory<NotificationsActivationContract.View>();
            // The context provider is created inline and kept in ctxProvider because the
            // ApiErrorHandlerImpl factory further down reads that field. Moving that later line
            // above this one would hand it a null provider.
            this.activityProvider =
                    ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam));
            // Builds a new navigator from the activity on each get(), but only the DoubleCheck on
            // the next line calls it, so in practice it runs once.
            this.notificationsActivationViewNavigatorProvider =
                    NotificationsActivationViewNavigator_Factory.create(activityProvider);
            this.notificationsActivationViewNavigatorProvider2 =
                    DoubleCheck.provider(NotificationsActivationModule_NotificationsActivationViewNavigatorFactory.create(notificationsActivationModuleParam, notificationsActivationViewNavigatorProvider));
            this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
            this.notificationProvider =
                    new NotificationProviderProvider(clientApplicationComponentParam);
            this.authorizationUseCaseProvider =
                    new AuthorizationUseCaseProvider(clientApplicationComponentParam);
            this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
            this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
            this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
            this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
            this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
            this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
            this.mainThreadCoroutineScopeProvider =
                    new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
            this.backgroundThreadCoroutineScopeProvider =
                    new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
            // Receives providers, not instances, so nothing is constructed yet. The view argument
            // is still the empty delegate here.
            this.notificationsActivationPresenterProvider =
                    NotificationsActivationPresenter_Factory.create(notificationsActivationViewProvider, notificationsActivationViewNavigatorProvider2, analyticsProvider, notificationProvider, authorizationUseCaseProvider, localizationProvider, loggerProvider, customerSourceProvider, deviceProvider, featuresProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
            // The module method exposes the concrete presenter as the contract type, and
            // DoubleCheck caches the result as the single presenter of this component.
            this.notificationsActivationPresenterProvider2 =
                    DoubleCheck.provider(NotificationsActivationModule_NotificationsActivationPresenterFactory.create(notificationsActivationModuleParam, notificationsActivationPresenterProvider));
            // Both listeners are built from the same cached presenter and are themselves cached,
            // so each is created once per component.
            this.saveClickListenerProvider =
                    DoubleCheck.provider(NotificationsActivationModule_SaveClickListenerFactory.create(notificationsActivationModuleParam, notificationsActivationPresenterProvider2));
            this.notificationClickListenerProvider =
                    DoubleCheck.provider(NotificationsActivationModule_NotificationClickListenerFactory.create(notificationsActivationModuleParam, notificationsActivationPresenterProvider2));
            // Unscoped, so each view construction would get a new handler, but the view is built
            // only once through the scoped delegate.
            this.apiErrorHandlerImplProvider =
                    ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
            this.apiErrorHandlerProvider =
                    ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
            // The view needs the binding, both listeners and the error handler. All of these must
            // already be assigned, which is why this line comes after them.
            this.notificationsActivationViewProvider2 =
                    NotificationsActivationView_Factory.create(activityNotificationsBindingProvider, saveClickListenerProvider, notificationClickListenerProvider, apiErrorHandlerProvider);
            // Closes the cycle: from here on, the placeholder given to the presenter forwards to a
            // cached view, so the presenter and the activity see the same view object. setDelegate
            // throws if a delegate is already set, so this runs exactly once.
            DelegateFactory.setDelegate(
                    notificationsActivationViewProvider,
                    DoubleCheck.provider(NotificationsActivationModule_NotificationsActivationViewFactory.create(notificationsActivationModuleParam, notificationsActivationViewProvider2)));
            this.contentViewProvider =
                    DoubleCheck.provider(NotificationsActivationModule_ContentViewFactory.create(notificationsActivationModuleParam, activityNotificationsBindingProvider));
        }

        @Override
        public void inject(NotificationsActivationActivity activity) {
            // inject() may be called more than once. Parent services are requested again each
            // time, but the scoped providers keep returning the same view, root view, presenter
            // and navigator.
            injectNotificationsActivationActivity(activity);
        }

        private NotificationsActivationActivity injectNotificationsActivationActivity(
                NotificationsActivationActivity instance) {
            // Base class dependencies come straight from the parent. checkNotNullFromComponent
            // throws NullPointerException if the parent returns null, so a missing service fails
            // during injection rather than later in the activity.
            BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
            BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
            BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
            BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
            BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
            // Getting the view first resolves its chain, which creates the listeners and the
            // cached presenter. The presenter injected two lines below is that same cached
            // instance.
            NotificationsActivationActivity_MembersInjector.injectView(instance, notificationsActivationViewProvider.get());
            NotificationsActivationActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
            NotificationsActivationActivity_MembersInjector.injectPresenter(instance, notificationsActivationPresenterProvider2.get());
            NotificationsActivationActivity_MembersInjector.injectViewNavigator(instance, notificationsActivationViewNavigatorProvider2.get());
            return instance;
        }

        /**
         * Each get() asks the parent again and applies the same null check; the adapters below
         * follow this pattern, each with its own parent method.
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            private final ClientApplicationComponent clientApplicationComponent;

            AnalyticsProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Analytics get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics());
            }
        }

        private static final class NotificationProviderProvider implements Provider<NotificationProvider> {
            private final ClientApplicationComponent clientApplicationComponent;

            NotificationProviderProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public NotificationProvider get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationProvider());
            }
        }

        private static final class AuthorizationUseCaseProvider implements Provider<AuthorizationUseCase> {
            private final ClientApplicationComponent clientApplicationComponent;

            AuthorizationUseCaseProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public AuthorizationUseCase get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase());
            }
        }

        private static final class LocalizationProvider implements Provider<Localization> {
            private final ClientApplicationComponent clientApplicationComponent;

            LocalizationProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Localization get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization());
            }
        }

        private static final class LoggerProvider implements Provider<Logger> {
            private final ClientApplicationComponent clientApplicationComponent;

            LoggerProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.logger());
            }
        }

        private static final class CustomerSourceProvider implements Provider<CustomerSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            CustomerSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public CustomerSource get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.customerSource());
            }
        }

        private static final class DeviceProvider implements Provider<Device> {
            private final ClientApplicationComponent clientApplicationComponent;

            DeviceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Device get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.device());
            }
        }

        private static final class FeaturesProvider implements Provider<Features> {
            private final ClientApplicationComponent clientApplicationComponent;

            FeaturesProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Features get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
            }
        }

        private static final class AppInfoProvider implements Provider<AppInfo> {
            private final ClientApplicationComponent clientApplicationComponent;

            AppInfoProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.appInfo());
            }
        }

        /**
         * This adapter and the background one share the CoroutineScope type but call different
         * parent methods, which keeps the presenter's main-thread and background arguments apart.
         */
        private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
            }
        }

        private static final class BackgroundThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
            }
        }
    }
}
