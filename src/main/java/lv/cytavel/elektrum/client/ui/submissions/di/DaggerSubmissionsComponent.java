/*
 * Builds the object graph for the submissions screen and fills a SubmissionsActivity with it. The
 * Builder collects a SubmissionsModule, a ClientActivityModule and the parent
 * ClientApplicationComponent, and build hands all three to SubmissionsComponentImpl, whose
 * constructor wires every provider once in initialize. Screen-level objects come from module
 * methods and are cached per component instance with DoubleCheck. These are the binding,
 * navigator, presenter, view, click listeners, content view and customer type. App-wide services
 * are fetched from the parent component on every get through small Provider adapters. inject then
 * copies parent services and the cached screen objects into the activity's fields.
 */
package lv.cytavel.elektrum.client.ui.submissions.di;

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
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.submission.SubmissionSource;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsPresenter;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsView;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsViewNavigator;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.submissions.SubmissionsView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivitySubmissionsBinding;

/**
 * Has only a private constructor and is never instantiated; builder() is the only way in.
 */
public final class DaggerSubmissionsComponent {

    private DaggerSubmissionsComponent() {
    }

    /**
     * Returns a new, empty Builder on each call, so all three setters must run on it before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {

        private SubmissionsModule submissionsModule;

        private ClientActivityModule clientActivityModule;

        private ClientApplicationComponent clientApplicationComponent;

        private Builder() {
        }

        /**
         * Setters may run in any order, and a second call replaces the earlier value. Each throws
         * NullPointerException on null, so a field stays null only when its setter was never
         * called, which build then reports.
         */
        public Builder submissionsModule(SubmissionsModule submissionsModule) {
            this.submissionsModule = Preconditions.checkNotNull(submissionsModule);
            return this;
        }

        public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
            this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
            return this;
        }

        public Builder clientApplicationComponent(ClientApplicationComponent clientApplicationComponent) {
            this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
            return this;
        }

        /**
         * Throws IllegalStateException naming the module class if any of the three parts was never
         * set. The checks run before the component is created, so no provider is wired for an
         * incomplete builder.
         */
        public SubmissionsComponent build() {
            Preconditions.checkBuilderRequirement(submissionsModule, SubmissionsModule.class);
            Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
            Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
            return new SubmissionsComponentImpl(submissionsModule, clientActivityModule, clientApplicationComponent);
        }
    }

    /**
     * Holds the wired providers for one screen. The scoped providers are DoubleCheck wrappers kept
     * in this instance's fields, so one instance gives out at most one binding, navigator,
     * presenter, view, click listener of each kind, content view and customer type. A second
     * inject on the same instance hands over those same objects.
     */
    private static final class SubmissionsComponentImpl implements SubmissionsComponent {

        private final SubmissionsComponentImpl submissionsComponentImpl = this;

        /**
         * Kept after initialize because injectSubmissionsActivity reads the base activity's
         * dependencies straight from the parent component rather than through the Provider
         * adapters.
         */
        private final ClientApplicationComponent clientApplicationComponent;

        private Provider<SubmissionsViewNavigator> submissionsViewNavigatorImplProvider;

        private Provider<Context> ctxProvider;

        private Provider<Localization> localizationProvider;

        private Provider<SubmissionsContract.ViewNavigator> submissionsViewNavigatorInterfaceProvider;

        private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

        private Provider<CustomerType> customerTypeProvider;

        private Provider<SubmissionSource> submissionsSourceProvider;

        private Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

        private Provider<NodeGroupSource> menuGroupSourceProvider;

        private Provider<Features> featuresProvider;

        private Provider<Logger> loggerProvider;

        private Provider<AppInfo> appInfoProvider;

        private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

        private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

        /**
         * Not cached itself, so every get runs SubmissionsPresenter_Factory and makes a new
         * presenter. It is read only by the cached interface provider below, so inject and both
         * listeners see a single presenter.
         */
        private Provider<SubmissionsPresenter> submissionsPresenterImplProvider;

        private Provider<SubmissionsContract.Presenter> submissionsPresenterInterfaceProvider;

        private Provider<SubmissionsContract.OnSubmissionClickListener> submissionClickListenerProvider;

        private Provider<SubmissionsContract.OnBackClickListener> backClickListenerProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<SubmissionsView> submissionsViewImplProvider;

        /**
         * Starts as an empty DelegateFactory and receives its target only at the end of
         * initialize. A get before that point throws IllegalStateException.
         */
        private Provider<SubmissionsContract.View> submissionsViewInterfaceProvider;

        /**
         * Cached, so the view and the content view are both derived from one binding instance.
         */
        private Provider<ClientActivitySubmissionsBinding> activitySubmissionsBindingProvider;

        private Provider<View> contentViewProvider;

        /**
         * The parent component is stored before initialize runs. The two modules are not kept as
         * fields here; they live on only inside the factories that wrap them.
         */
        private SubmissionsComponentImpl(SubmissionsModule submissionsModuleParam,
                ClientActivityModule clientActivityModuleParam,
                ClientApplicationComponent clientApplicationComponentParam) {
            this.clientApplicationComponent = clientApplicationComponentParam;
            initialize(submissionsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
        }

        /**
         * Each factory is handed the field values as they stand at its create call, so every
         * provider must be assigned before any factory that takes it. The view provider is the one
         * exception: it is created empty up front and filled in last. initialize itself calls get
         * on no provider.
         */
        private void initialize(final SubmissionsModule submissionsModuleParam,
                final ClientActivityModule clientActivityModuleParam,
                final ClientApplicationComponent clientApplicationComponentParam) {
            this.activitySubmissionsBindingProvider = DoubleCheck
                    .provider(SubmissionsModule_ActivitySubmissionsBindingFactory
                            .create(submissionsModuleParam));
            // The view and the presenter depend on each other, so the view is bound through a delegate.
            this.submissionsViewInterfaceProvider = new DelegateFactory<>();
            this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
            // Shared by the navigator, the presenter and the view. Each get goes back to the
            // parent component, with no caching here.
            this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
            this.submissionsViewNavigatorImplProvider = SubmissionsViewNavigator_Factory.create(ctxProvider,
                    localizationProvider);
            this.submissionsViewNavigatorInterfaceProvider = DoubleCheck
                    .provider(SubmissionsModule_SubmissionsViewNavigatorFactory.create(submissionsModuleParam,
                            submissionsViewNavigatorImplProvider));
            this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
            // Cached, so the presenter and the activity receive the same CustomerType within one
            // component.
            this.customerTypeProvider = DoubleCheck.provider(
                    SubmissionsModule_CustomerTypeFactory.create(submissionsModuleParam));
            this.submissionsSourceProvider = new SubmissionsSourceProvider(clientApplicationComponentParam);
            this.contractBillStatesSourceProvider = new ContractBillStatesSourceProvider(clientApplicationComponentParam);
            this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
            this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
            this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
            this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
            this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
            this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
            // Receives the still empty view delegate. This holds because inject, the first place
            // that calls get, can only run after the constructor has returned from initialize, by
            // which time the delegate has its target.
            this.submissionsPresenterImplProvider = SubmissionsPresenter_Factory.create(submissionsViewInterfaceProvider,
                    submissionsViewNavigatorInterfaceProvider, authorizationUseCaseProvider,
                    customerTypeProvider, submissionsSourceProvider, localizationProvider,
                    contractBillStatesSourceProvider, menuGroupSourceProvider, featuresProvider,
                    loggerProvider, appInfoProvider, mainThreadCoroutineScopeProvider,
                    backgroundThreadCoroutineScopeProvider);
            // The only cached step in the presenter chain. Both listeners and inject read this
            // field, which is what keeps them on one presenter.
            this.submissionsPresenterInterfaceProvider = DoubleCheck.provider(
                    SubmissionsModule_SubmissionsPresenterFactory.create(submissionsModuleParam,
                            submissionsPresenterImplProvider));
            // Both listeners are built from the cached presenter interface, so clicks are handed
            // to the presenter the activity receives in inject.
            this.submissionClickListenerProvider = DoubleCheck.provider(
                    SubmissionsModule_SubmissionClickListenerFactory.create(submissionsModuleParam,
                            submissionsPresenterInterfaceProvider));
            this.backClickListenerProvider = DoubleCheck.provider(
                    SubmissionsModule_BackClickListenerFactory.create(submissionsModuleParam,
                            submissionsPresenterInterfaceProvider));
            this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
            // Unscoped, and reached only through the cached wrapper set as the delegate just
            // below.
            this.submissionsViewImplProvider = SubmissionsView_Factory.create(
                    activitySubmissionsBindingProvider, submissionClickListenerProvider,
                    backClickListenerProvider, imageLoaderProvider, localizationProvider);
            // Closes the cycle: from here on, the presenter's view provider returns the cached
            // view built from submissionsViewImplProvider. This must stay after that field is
            // assigned, or the wrapper would hold null. DelegateFactory accepts a target only
            // once, so this call cannot be repeated.
            DelegateFactory.setDelegate(submissionsViewInterfaceProvider, DoubleCheck
                    .provider(SubmissionsModule_SubmissionsViewFactory.create(
                            submissionsModuleParam, submissionsViewImplProvider)));
            // Derived from the same cached binding the view was given, so the content view and the
            // view work on one binding.
            this.contentViewProvider = DoubleCheck.provider(SubmissionsModule_ContentViewFactory.create(
                            submissionsModuleParam, activitySubmissionsBindingProvider));
        }

        @Override
        public void inject(SubmissionsActivity activity) {
            injectSubmissionsActivity(activity);
        }

        /**
         * Fills the base activity's fields first, straight from the parent component, then the
         * screen's own fields. Each parent value passes checkNotNullFromComponent, so a null from
         * the parent throws NullPointerException here instead of leaving a null field. All four
         * screen values come from cached providers.
         */
        private SubmissionsActivity injectSubmissionsActivity(SubmissionsActivity instance) {
            BaseActivity_MembersInjector.injectApplicationObservable(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.applicationObservable()));
            BaseActivity_MembersInjector.injectLocalization(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.localization()));
            BaseActivity_MembersInjector.injectAuthorizationUseCase(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.authorizationUseCase()));
            BaseActivity_MembersInjector.injectBannersSource(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.bannersSource()));
            BaseActivity_MembersInjector.injectBackgroundThreadScope(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.backgroundThreadCoroutineScope()));
            BaseActivity_MembersInjector.injectMainThreadScope(instance,
                    Preconditions.checkNotNullFromComponent(
                            clientApplicationComponent.mainThreadCoroutineScope()));
            SubmissionsActivity_MembersInjector.injectView(instance,
                    submissionsViewInterfaceProvider.get());
            SubmissionsActivity_MembersInjector.injectContent(instance,
                    contentViewProvider.get());
            SubmissionsActivity_MembersInjector.injectPresenter(instance,
                    submissionsPresenterInterfaceProvider.get());
            SubmissionsActivity_MembersInjector.injectCustomerType(instance,
                    customerTypeProvider.get());
            return instance;
        }

        /**
         * Each adapter below keeps the parent component and asks it again on every get. It passes
         * the result through checkNotNullFromComponent, so a null from the parent surfaces as
         * NullPointerException at the point of use. Nothing is cached here, so whether repeated
         * calls return one instance is up to the parent.
         */
        private static final class LocalizationProvider
                implements Provider<Localization> {

            private final ClientApplicationComponent clientApplicationComponent;

            LocalizationProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public Localization get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.localization());
            }
        }

        private static final class AuthorizationUseCaseProvider
                implements Provider<AuthorizationUseCase> {

            private final ClientApplicationComponent clientApplicationComponent;

            AuthorizationUseCaseProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public AuthorizationUseCase get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.authorizationUseCase());
            }
        }

        private static final class SubmissionsSourceProvider
                implements Provider<SubmissionSource> {

            private final ClientApplicationComponent clientApplicationComponent;

            SubmissionsSourceProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public SubmissionSource get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.submissionsSource());
            }
        }

        private static final class ContractBillStatesSourceProvider
                implements Provider<ContractBillStatesSource> {

            private final ClientApplicationComponent clientApplicationComponent;

            ContractBillStatesSourceProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public ContractBillStatesSource get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.contractBillStatesSource());
            }
        }

        /**
         * Exposes the parent's menuGroupSource under the NodeGroupSource type the presenter takes.
         */
        private static final class MenuGroupSourceProvider
                implements Provider<NodeGroupSource> {

            private final ClientApplicationComponent clientApplicationComponent;

            MenuGroupSourceProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public NodeGroupSource get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.menuGroupSource());
            }
        }

        private static final class FeaturesProvider
                implements Provider<Features> {

            private final ClientApplicationComponent clientApplicationComponent;

            FeaturesProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public Features get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.features());
            }
        }

        private static final class LoggerProvider
                implements Provider<Logger> {

            private final ClientApplicationComponent clientApplicationComponent;

            LoggerProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.logger());
            }
        }

        private static final class AppInfoProvider
                implements Provider<AppInfo> {

            private final ClientApplicationComponent clientApplicationComponent;

            AppInfoProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.appInfo());
            }
        }

        /**
         * The main and background scopes share the type CoroutineScope, so they are told apart
         * only by which parent method each adapter calls. Swapping the two providers in the
         * presenter's argument list would still compile.
         */
        private static final class MainThreadCoroutineScopeProvider
                implements Provider<CoroutineScope> {

            private final ClientApplicationComponent clientApplicationComponent;

            MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.mainThreadCoroutineScope());
            }
        }

        private static final class BackgroundThreadCoroutineScopeProvider
                implements Provider<CoroutineScope> {

            private final ClientApplicationComponent clientApplicationComponent;

            BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public CoroutineScope get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.backgroundThreadCoroutineScope());
            }
        }

        /**
         * Used only by the view factory.
         */
        private static final class ImageLoaderProvider
                implements Provider<ImageLoader> {

            private final ClientApplicationComponent clientApplicationComponent;

            ImageLoaderProvider(ClientApplicationComponent clientApplicationComponentParam) {
                this.clientApplicationComponent = clientApplicationComponentParam;
            }

            @Override
            public ImageLoader get() {
                return Preconditions.checkNotNullFromComponent(
                        clientApplicationComponent.imageLoader());
            }
        }
    }
}
