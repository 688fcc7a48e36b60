/*
 * Builds the object graph for the terms screen and fills the fields of a TermsActivity from it. A
 * Builder collects one TermsModule, one ClientActivityModule and the application-wide
 * ClientApplicationComponent, and build passes them to a private implementation that wires every
 * provider once, in its constructor. Values owned by the application component are fetched through
 * small forwarding providers on each request. The binding, view, presenter, navigator and click
 * listeners are cached with DoubleCheck, so each component instance hands out one of each. The
 * view and the presenter depend on each other through the click listeners, so the view provider
 * starts as an empty DelegateFactory and is filled in at the end of wiring.
 */
package lv.cytavel.elektrum.client.ui.terms.di;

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
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.api.ApiClient;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.terms.TermsActivity;
import lv.cytavel.elektrum.client.ui.terms.TermsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.terms.TermsPresenter;
import lv.cytavel.elektrum.client.ui.terms.TermsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.terms.TermsView;
import lv.cytavel.elektrum.client.ui.terms.TermsViewNavigator;
import lv.cytavel.elektrum.client.ui.terms.TermsViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.terms.TermsView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityTermsBinding;

/**
 * Holds no state of its own; callers reach the graph only through builder().
 */
public final class DaggerTermsComponent {
    private DaggerTermsComponent() {

    }

    /**
     * Each call returns a new Builder, and each component built from it keeps its own cached view,
     * presenter and binding, separate from other instances.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * All three setters must be called before build; calling a setter twice keeps only the later
     * value.
     */
    public static final class Builder {
        private ClientApplicationComponent clientApplicationComponent;

        private TermsModule termsModule;

        private ClientActivityModule clientActivityModule;

        private Builder() {
        }

        /**
         * Each setter rejects null at once with a NullPointerException and returns the same
         * builder so calls can be chained.
         */
        public Builder termsModule(
                TermsModule termsModule) {
            this.termsModule = Preconditions.checkNotNull(termsModule);
            return this;
        }

        public Builder clientActivityModule(
                ClientActivityModule clientActivityModule) {
            this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
            return this;
        }

        public Builder clientApplicationComponent(
                ClientApplicationComponent clientApplicationComponent) {
            this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
            return this;
        }

        /**
         * Throws an IllegalStateException naming the missing class if any setter was skipped. The
         * checks run before any provider is created, so a partly wired component is never
         * returned.
         */
        public TermsComponent build() {
            Preconditions.checkBuilderRequirement(termsModule, TermsModule.class);
            Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
            Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
            return new TermsComponentImpl(termsModule, clientActivityModule, clientApplicationComponent);
        }
    }

    /**
     * Every provider field is assigned only in initialize. The DoubleCheck-wrapped ones keep their
     * first instance for as long as this object lives.
     */
    private static final class TermsComponentImpl implements TermsComponent {
        private final TermsComponentImpl termsComponentImpl = this;

        private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

        /**
         * Placeholder handed to the presenter factory before the real view chain exists; its
         * delegate is set at the end of initialize.
         */
        private Provider<TermsContract.View> termsViewProvider;

        private Provider<View> contentViewProvider;

        private Provider<AppCompatActivity> activityProvider;

        private Provider<Context> ctxProvider;

        private Provider<Features> featuresProvider;

        /**
         * Unscoped: each get builds a new TermsViewNavigator. Only termsViewNavigatorProvider2,
         * which wraps it, caches one.
         */
        private Provider<TermsViewNavigator> termsViewNavigatorProvider;

        private Provider<TermsContract.ViewNavigator> termsViewNavigatorProvider2;

        private Provider<Preferences> preferencesProvider;

        private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

        private Provider<CustomerSource> customerSourceProvider;

        private Provider<TermsVersionSource> termsVersionSourceProvider;

        private Provider<Logger> loggerProvider;

        private Provider<Localization> localizationProvider;

        private Provider<ApiClient> apiClientProvider;

        private Provider<AppInfo> appInfoProvider;

        private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

        /**
         * Unscoped factory for the concrete presenter. Consumers go through
         * termsPresenterProvider2, which caches a single presenter and passes it through the
         * module.
         */
        private Provider<TermsPresenter> termsPresenterProvider;

        private Provider<TermsContract.Presenter> termsPresenterProvider2;

        private Provider<ClientActivityTermsBinding> activityTermsBindingProvider;

        private Provider<TermsContract.OnContinueClickListener> continueClickListenerProvider;

        private Provider<TermsContract.OnReloadClickListener> reloadClickListenerProvider;

        /**
         * Unscoped factory for the concrete view, reached only through the DoubleCheck that
         * becomes the delegate of termsViewProvider.
         */
        private Provider<TermsView> termsViewProvider2;

        /**
         * Kept so injectTermsActivity can read values such as analytics, the banners source and
         * the application observable, which have no provider field here.
         */
        private final ClientApplicationComponent clientApplicationComponent;

        private TermsComponentImpl(TermsModule termsModuleParam,
                ClientActivityModule clientActivityModuleParam,
                ClientApplicationComponent clientApplicationComponentParam) {

            this.clientApplicationComponent = clientApplicationComponentParam;
            initialize(termsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

        }

        /**
         * Order matters because each create call stores the providers it is given, so every
         * argument must already be assigned when it is passed. The shown module factories only
         * store their arguments in create, and objects are built later, when injectTermsActivity
         * calls get.
         */
        @SuppressWarnings("unchecked")
        private void initialize(final TermsModule termsModuleParam,
                final ClientActivityModule clientActivityModuleParam,
                final ClientApplicationComponent clientApplicationComponentParam) {
            // Cached so that the TermsView and the content view receive the same binding instance.
            // Without DoubleCheck the module method would run once for each consumer.
            this.activityTermsBindingProvider = DoubleCheck.provider(TermsModule_ActivityTermsBindingFactory.create(termsModuleParam));
            // Created empty because the presenter factory below needs a view provider, while the
            // real view needs the presenter through the listeners. Calling get on it before
            // setDelegate fails with an IllegalStateException.
            this.termsViewProvider = new DelegateFactory<>();
            // Neither the context provider nor the activity provider is cached here, so each get
            // goes through the module again.
            this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
            this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
            this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
            this.termsViewNavigatorProvider = TermsViewNavigator_Factory.create(activityProvider, featuresProvider);
            // Wrapped so that one navigator is shared by the presenter and by the activity's
            // viewNavigator field.
            this.termsViewNavigatorProvider2 = DoubleCheck.provider(TermsModule_TermsViewNavigatorFactory.create(termsModuleParam, termsViewNavigatorProvider));
            // This provider and the ones up to the background scope forward to the application
            // component on every get, with no caching at this level.
            this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
            this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
            this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
            this.termsVersionSourceProvider = new TermsVersionSourceProvider(clientApplicationComponentParam);
            this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
            this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
            this.apiClientProvider = new ApiClientProvider(clientApplicationComponentParam);
            this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
            // The main-thread and background providers both yield CoroutineScope, so
            // TermsPresenter_Factory tells them apart only by argument position. Swapping them
            // would still compile.
            this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
            this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
            // Takes thirteen providers in the order the factory declares them. The first is the
            // still-empty view placeholder, which is why it had to exist before this line.
            this.termsPresenterProvider = TermsPresenter_Factory.create(termsViewProvider, termsViewNavigatorProvider2, preferencesProvider, authorizationUseCaseProvider, customerSourceProvider, termsVersionSourceProvider, loggerProvider, localizationProvider, apiClientProvider, featuresProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
            // One presenter per component: both click listeners and the activity's presenter field
            // receive this cached instance.
            this.termsPresenterProvider2 = DoubleCheck.provider(TermsModule_TermsPresenterFactory.create(termsModuleParam, termsPresenterProvider));
            this.continueClickListenerProvider = DoubleCheck.provider(TermsModule_ContinueClickListenerFactory.create(termsModuleParam, termsPresenterProvider2));
            this.reloadClickListenerProvider = DoubleCheck.provider(TermsModule_ReloadClickListenerFactory.create(termsModuleParam, termsPresenterProvider2));
            // The view needs the binding and both listeners, so building it forces the presenter
            // and the navigator to be built first.
            this.termsViewProvider2 = TermsView_Factory.create(activityTermsBindingProvider, continueClickListenerProvider, reloadClickListenerProvider);
            // Closes the cycle. From here on, termsViewProvider yields one cached view for every
            // later get.
            DelegateFactory.setDelegate(termsViewProvider, DoubleCheck.provider(TermsModule_TermsViewFactory.create(termsModuleParam, termsViewProvider2)));
            // Reads the same cached binding as the view, so the content view belongs to that
            // binding.
            this.contentViewProvider = DoubleCheck.provider(TermsModule_ContentViewFactory.create(termsModuleParam, activityTermsBindingProvider));
        }

        /**
         * Entry point for the activity; the instance returned by injectTermsActivity is discarded
         * here.
         */
        @Override
        public void inject(TermsActivity termsActivity) {
            injectTermsActivity(termsActivity);
        }

        /**
         * Base-class fields are read straight from the application component, and any accessor
         * that returns null fails with a NullPointerException. Terms fields come from the
         * providers wired above.
         */
        private TermsActivity injectTermsActivity(TermsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
            BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
            BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
            BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
            BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
            BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
            // First get on the view builds the binding, then the listeners, the presenter and the
            // navigator, caching each one. For example, the presenter built here for the continue
            // listener is the object the presenter field receives two lines below.
            TermsActivity_MembersInjector.injectView(instance, termsViewProvider.get());
            TermsActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
            // Returns the cached presenter already built for the listeners, not a new one.
            TermsActivity_MembersInjector.injectPresenter(instance, termsPresenterProvider2.get());
            // Same cached navigator that was passed to the presenter during the view's build.
            TermsActivity_MembersInjector.injectViewNavigator(instance, termsViewNavigatorProvider2.get());
            TermsActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.analytics()));
            return instance;
        }

        /**
         * Each forwarding provider holds the application component and asks it again on every get.
         * A null result fails with a NullPointerException instead of entering the graph.
         */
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

        private static final class ApiClientProvider implements Provider<ApiClient> {
            private final ClientApplicationComponent clientApplicationComponent;

            ApiClientProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public ApiClient get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.apiClient());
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

        private static final class TermsVersionSourceProvider implements Provider<TermsVersionSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            TermsVersionSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public TermsVersionSource get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.termsVersionSource());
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

        private static final class PreferencesProvider implements Provider<Preferences> {
            private final ClientApplicationComponent clientApplicationComponent;

            PreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @Override
            public Preferences get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.preferences());
            }
        }
    }
}
