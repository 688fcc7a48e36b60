/*
 * Builds the object graph behind the more dialog with Dagger's runtime helpers and uses it to fill
 * a MoreDialogFragment. A caller starts with builder(), passes in the dialog module, the contacts
 * module, the activity module and the parent application component, then calls build(). The
 * component's constructor runs initialize() once to link every Provider field. inject() later
 * takes the dialog presenter, the contacts presenter and a node group observable out of that
 * graph. Most shared services, such as the logger, localization, data sources and coroutine
 * scopes, are not built here: small adapter Providers read them from the parent component on each
 * request, while bindings wrapped in DoubleCheck are created at most once per component.
 */
package lv.cytavel.elektrum.client.ui.main.dialog.more.di;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter;
import lv.cytavel.elektrum.client.ui.contacts.ContactsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.contacts.ContactsView;
import lv.cytavel.elektrum.client.ui.contacts.ContactsView_Factory;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule_ContactsBindingFactory;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule_ContactsPresenterFactory;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule_ContactsViewFactory;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule_OnCloseClickListenerFactory;
import lv.cytavel.elektrum.client.ui.contacts.di.ContactsModule_ShowListenerFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialog;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogContract;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogFragment;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogPresenter;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogPresenter_Factory;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogView;
import lv.cytavel.elektrum.client.ui.main.dialog.more.MoreDialogView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.contentprovider.DrivePreferences;
import lv.cytavel.elektrum.databinding.ClientDialogMoreBinding;
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

@SuppressWarnings({"checkstyle:TypeName", "checkstyle:MethodName"})
public final class DaggerMoreDialogComponent {
    // Private so no instance of this holder class is ever made; the static builder() is the only
    // entry point.
    private DaggerMoreDialogComponent() {
    }

    // Returns a fresh, empty Builder on each call; builders share nothing, so each one leads to an
    // independent component with its own cached instances.
    public static Builder builder() {
        return new Builder();
    }

    // Collects the four inputs the graph needs. Each setter rejects null at once and returns this
    // for chaining, and calling a setter twice keeps only the last value. The builder holds plain
    // references, so build() can be called more than once and gives a separate component over the
    // same module objects each time.
    public static final class Builder {
        private MoreDialogModule moreDialogModule;

        private ContactsModule contactsModule;

        private ClientActivityModule clientActivityModule;

        /**
         * Parent component that supplies every app-wide service; it is passed on to the component
         * and to each adapter Provider.
         */
        private ClientApplicationComponent clientApplicationComponent;

        private Builder() {
        }

        /**
         * Preconditions.checkNotNull throws a NullPointerException for null, so a missing module
         * surfaces at this call rather than later inside a factory.
         */
        public Builder moreDialogModule(MoreDialogModule moreDialogModuleParam) {
            this.moreDialogModule = Preconditions.checkNotNull(moreDialogModuleParam);
            return this;
        }

        public Builder contactsModule(ContactsModule contactsModuleParam) {
            this.contactsModule = Preconditions.checkNotNull(contactsModuleParam);
            return this;
        }

        public Builder clientActivityModule(ClientActivityModule clientActivityModuleParam) {
            this.clientActivityModule = Preconditions.checkNotNull(clientActivityModuleParam);
            return this;
        }

        /**
         * Same null check as the module setters; only the reference is kept, and every adapter
         * later calls accessors on this same parent object.
         */
        public Builder clientApplicationComponent(
            ClientApplicationComponent clientApplicationComponentParam) {
            this.clientApplicationComponent = Preconditions.checkNotNull(
                clientApplicationComponentParam);
            return this;
        }

        /**
         * All four inputs are mandatory. checkBuilderRequirement throws an IllegalStateException
         * for the first one still unset, in the order below, so if both the dialog module and the
         * parent are missing, the error names MoreDialogModule.
         */
        public MoreDialogComponent build() {
            Preconditions.checkBuilderRequirement(moreDialogModule, MoreDialogModule.class);
            Preconditions.checkBuilderRequirement(contactsModule, ContactsModule.class);
            Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
            Preconditions.checkBuilderRequirement(clientApplicationComponent,
                ClientApplicationComponent.class);
            // Handing the inputs to the component constructor links all Provider fields; the
            // DoubleCheck wrappers put off creating their objects until their first get().
            return new MoreDialogComponentImpl(moreDialogModule, contactsModule,
                clientActivityModule, clientApplicationComponent);
        }
    }

    // Holds one Provider per binding, each assigned only inside initialize(). A field with a 2
    // suffix pairs with a field of like name: moreDialogViewProvider makes a new MoreDialogView on
    // every get(), while moreDialogViewProvider2 passes that view through the dialog module and
    // caches the result.
    private static final class MoreDialogComponentImpl implements MoreDialogComponent {
        private final MoreDialogComponentImpl moreDialogComponentImpl = this;

        /**
         * Kept after initialize() because inject() reads nodeGroupObservable() straight from the
         * parent rather than through a Provider field.
         */
        private final ClientApplicationComponent clientApplicationComponent;

        private Provider<ClientDialogMoreBinding> moreBindingProvider;

        private Provider<DialogFragment> dialogFragmentProvider;

        private Provider<MoreDialogContract.OnSectionClickListener> onSectionClickListenerProvider;

        private Provider<MoreDialogContract.OnCloseClickListener> onCloseClickListenerProvider;

        private Provider<MoreDialogContract.OnNodeClickListener> nodeClickListenerProvider;

        private Provider<MoreDialogContract.OnLogoutClickListener> logoutClickListenerProvider;

        private Provider<Logger> loggerProvider;

        private Provider<Localization> localizationProvider;

        private Provider<ImageLoader> imageLoaderProvider;

        private Provider<Context> ctxProvider;

        private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

        private Provider<ApiErrorHandler> apiErrorHandlerProvider;

        private Provider<Features> featuresProvider;

        private Provider<MoreDialogView> moreDialogViewProvider;

        private Provider<MoreDialogContract.View> moreDialogViewProvider2;

        private Provider<NodeGroupSource> menuGroupSourceProvider;

        private Provider<WidgetPreferences> widgetPreferencesProvider;

        private Provider<ContractsSource> contractsSourceProvider;

        private Provider<ContactSource> contactSourceProvider;

        private Provider<View> contactsBlurViewProvider;

        private Provider<View> contactsAnchorViewProvider;

        private Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider;

        private Provider<ContactsContract.OnCloseClickListener> onCloseClickListenerProvider2;

        private Provider<ContactsContract.OnShowListener> showListenerProvider;

        private Provider<Device> deviceProvider;

        private Provider<AppInfo> appInfoProvider;

        private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

        private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

        private Provider<ContactsContract.View> contactsViewProvider;

        private Provider<ContactsView> contactsViewProvider2;

        /**
         * Unscoped: each get() constructs a new ContactsPresenter. contactsPresenterProvider2, by
         * contrast, caches one through the contacts module.
         */
        private Provider<ContactsPresenter> contactsPresenterProvider;

        private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

        private Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

        private Provider<Analytics> analyticsProvider;

        private Provider<DrivePreferences> drivePreferencesProvider;

        private Provider<CampaignSource> campaignSourceProvider;

        private Provider<NodeNavigatorImpl> nodeNavigatorImplProvider;

        private Provider<NodeNavigator> nodeNavigatorProvider;

        private Provider<MoreDialog.OnNodeClickListener> moreDialogClickListenerProvider;

        private Provider<WidgetFactory> widgetFactoryProvider;

        private Provider<CustomerSource> customerSourceProvider;

        /**
         * Remains a DelegateFactory placeholder until the end of initialize(); the click listeners
         * are linked to this placeholder before the real presenter binding exists.
         */
        private Provider<MoreDialogContract.Presenter> moreDialogPresenterProvider;

        private Provider<MoreDialogPresenter> moreDialogPresenterProvider2;

        private Provider<ContactsContract.Presenter> contactsPresenterProvider2;

        private MoreDialogComponentImpl(MoreDialogModule moreDialogModuleParam,
            ContactsModule contactsModuleParam, ClientActivityModule clientActivityModuleParam,
            ClientApplicationComponent clientApplicationComponentParam) {
            this.clientApplicationComponent = clientApplicationComponentParam;
            // initialize() must finish before anything calls get(), because the two
            // DelegateFactory fields throw until their delegates are set near its end.
            initialize(moreDialogModuleParam, contactsModuleParam, clientActivityModuleParam,
                clientApplicationComponentParam);
        }

        /**
         * Assigns every Provider in dependency order. Each create(...) call takes the provider
         * objects passed to it at that moment, so any field used as an argument must already be
         * assigned above; moving a line above the assignment it needs would hand a null Provider
         * to the factory. Two cycles, the dialog presenter with its listeners and the contacts
         * view with its presenter, are broken with DelegateFactory placeholders that are filled in
         * later in this method.
         */
        private void initialize(final MoreDialogModule moreDialogModuleParam,
            final ContactsModule contactsModuleParam,
            final ClientActivityModule clientActivityModuleParam,
            final ClientApplicationComponent clientApplicationComponentParam) {
            // The dialog's view binding and the hosting DialogFragment come straight from the
            // dialog module and are cached, so every consumer in this component shares the same
            // binding and fragment.
            this.moreBindingProvider = DoubleCheck.provider(MoreDialogModule_MoreBindingFactory
                    .create(moreDialogModuleParam));
            this.dialogFragmentProvider = DoubleCheck.provider(MoreDialogModule_DialogFragmentFactory.create(moreDialogModuleParam));
            // Presenter and listeners depend on each other; the delegate is set once the presenter is built
            this.moreDialogPresenterProvider = new DelegateFactory<>();
            // The four click listeners receive the presenter placeholder, so they can be linked
            // before the presenter binding, which itself needs the view that consumes these
            // listeners.
            this.onSectionClickListenerProvider = DoubleCheck.provider(MoreDialogModule_OnSectionClickListenerFactory.create(moreDialogModuleParam, moreDialogPresenterProvider));
            this.onCloseClickListenerProvider = DoubleCheck.provider(MoreDialogModule_OnCloseClickListenerFactory.create(moreDialogModuleParam, moreDialogPresenterProvider));
            this.nodeClickListenerProvider = DoubleCheck.provider(MoreDialogModule_NodeClickListenerFactory.create(moreDialogModuleParam, moreDialogPresenterProvider));
            this.logoutClickListenerProvider = DoubleCheck.provider(MoreDialogModule_LogoutClickListenerFactory.create(moreDialogModuleParam, moreDialogPresenterProvider));
            // Adapters backed by the parent: each get() asks the parent component again, and
            // nothing is cached at this level.
            this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
            this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
            this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
            // Context comes from the activity module and is unscoped. The next provider builds a
            // new ApiErrorHandlerImpl from that context and the parent's logger on each request,
            // and the activity module then exposes it as the ApiErrorHandler interface.
            this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
            this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
            this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory
                    .create(clientActivityModuleParam, apiErrorHandlerImplProvider);
            this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
            // The view factory takes ten providers: binding, fragment, the four dialog listeners,
            // localization, image loader, error handler and features. Their order must match the
            // parameter order of MoreDialogView_Factory.create.
            this.moreDialogViewProvider = MoreDialogView_Factory.create(moreBindingProvider, dialogFragmentProvider, onSectionClickListenerProvider, onCloseClickListenerProvider, nodeClickListenerProvider, logoutClickListenerProvider, localizationProvider, imageLoaderProvider, apiErrorHandlerProvider, featuresProvider);
            // The dialog module exposes the concrete view as MoreDialogContract.View, and
            // DoubleCheck keeps the result, so the presenter and everything else in this component
            // see a single view instance.
            this.moreDialogViewProvider2 = DoubleCheck.provider(MoreDialogModule_MoreDialogViewFactory.create(moreDialogModuleParam, moreDialogViewProvider));
            // NodeGroupSource is read from the parent's menuGroupSource() accessor, which is where
            // this field's name comes from.
            this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
            this.widgetPreferencesProvider = new WidgetPreferencesProvider(clientApplicationComponentParam);
            this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);
            this.contactSourceProvider = new ContactSourceProvider(clientApplicationComponentParam);
            // The blur and anchor views are derived from the more dialog's binding, which ties the
            // contacts view to views inside the dialog's layout.
            this.contactsBlurViewProvider = DoubleCheck.provider(MoreDialogModule_ContactsBlurViewFactory.create(moreDialogModuleParam, moreBindingProvider));
            this.contactsAnchorViewProvider = DoubleCheck.provider(MoreDialogModule_ContactsAnchorViewFactory.create(moreDialogModuleParam, moreBindingProvider));
            // The contacts binding needs only the contacts module and, like the other DoubleCheck
            // bindings, is made once per component.
            this.contactsBindingProvider = DoubleCheck.provider(ContactsModule_ContactsBindingFactory.create(contactsModuleParam));
            // Contacts view and presenter depend on each other; the delegate is set once the view is built
            this.contactsViewProvider = new DelegateFactory<>();
            // Built against the contacts view placeholder, so the contacts listeners below can be
            // linked before the view exists. Being unscoped, it creates a new ContactsPresenter
            // each time it is asked.
            this.contactsPresenterProvider = ContactsPresenter_Factory.create(contactsViewProvider, featuresProvider);
            // Both contacts listeners are cached after their first get() and keep whatever the
            // unscoped presenter provider returned at that moment.
            this.onCloseClickListenerProvider2 = DoubleCheck.provider(ContactsModule_OnCloseClickListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
            this.showListenerProvider = DoubleCheck.provider(ContactsModule_ShowListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
            this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
            this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
            this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(
                clientApplicationComponentParam);
            this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(
                clientApplicationComponentParam);
            // The contacts view needs twelve providers, including both coroutine scopes from the
            // parent; all of them must already be assigned above this line.
            this.contactsViewProvider2 = ContactsView_Factory.create(contactsBlurViewProvider, contactsAnchorViewProvider, contactsBindingProvider, onCloseClickListenerProvider2, showListenerProvider, deviceProvider, appInfoProvider, featuresProvider, localizationProvider, imageLoaderProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
            // Fills the contacts view placeholder with a cached binding that exposes ContactsView
            // as ContactsContract.View. From here on contactsViewProvider.get() works, and the
            // contacts presenter, node navigator and dialog presenter share one contacts view. A
            // second setDelegate on the same placeholder would throw an IllegalStateException.
            DelegateFactory.setDelegate(contactsViewProvider, DoubleCheck.provider(ContactsModule_ContactsViewFactory.create(contactsModuleParam, contactsViewProvider2)));
            this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(
                clientApplicationComponentParam);
            // The login result launcher comes from the dialog module and is cached, so every user
            // in this component gets the same launcher instance.
            this.loginResultLauncherProvider = DoubleCheck.provider(MoreDialogModule_LoginResultLauncherFactory.create(moreDialogModuleParam));
            this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
            this.drivePreferencesProvider = new DrivePreferencesProvider(
                clientApplicationComponentParam);
            this.campaignSourceProvider = new CampaignSourceProvider(clientApplicationComponentParam);
            // The node navigator takes sixteen providers, among them the contacts view
            // placeholder, which is already filled at this point, and the login result launcher.
            // The implementation itself is unscoped and becomes a single cached NodeNavigator only
            // through the next line.
            this.nodeNavigatorImplProvider = NodeNavigatorImpl_Factory.create(ctxProvider, widgetPreferencesProvider, contractsSourceProvider, contactSourceProvider, featuresProvider, localizationProvider, contactsViewProvider, appInfoProvider, deviceProvider, authorizationUseCaseProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider, loginResultLauncherProvider, analyticsProvider, drivePreferencesProvider, campaignSourceProvider);
            this.nodeNavigatorProvider = DoubleCheck.provider(MoreDialogModule_NodeNavigatorFactory.create(moreDialogModuleParam, nodeNavigatorImplProvider));
            // This listener needs only the dialog module, not the presenter, so it sits outside
            // the presenter cycle.
            this.moreDialogClickListenerProvider = DoubleCheck.provider(MoreDialogModule_MoreDialogClickListenerFactory.create(moreDialogModuleParam));
            this.widgetFactoryProvider = new WidgetFactoryProvider(clientApplicationComponentParam);
            this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
            // The concrete presenter takes the cached view, the cached node navigator, the
            // contacts view and the remaining sources and scopes; every provider it names is
            // assigned above.
            this.moreDialogPresenterProvider2 = MoreDialogPresenter_Factory.create(moreDialogViewProvider2, menuGroupSourceProvider, nodeNavigatorProvider, contactsViewProvider, authorizationUseCaseProvider, moreDialogClickListenerProvider, widgetFactoryProvider, contractsSourceProvider, customerSourceProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
            // Closes the presenter cycle: the cached presenter binding becomes the delegate of the
            // placeholder the four listeners already hold. This line must stay after the
            // assignment of moreDialogPresenterProvider2 and everything it depends on.
            DelegateFactory.setDelegate(moreDialogPresenterProvider, DoubleCheck.provider(MoreDialogModule_MoreDialogPresenterFactory.create(moreDialogModuleParam, moreDialogPresenterProvider2)));
            // Cached through the contacts module; this is the contacts presenter handed to the
            // fragment in inject().
            this.contactsPresenterProvider2 = DoubleCheck.provider(ContactsModule_ContactsPresenterFactory.create(contactsModuleParam, contactsPresenterProvider));
        }

        /**
         * Only reachable on a component made by Builder.build(), so initialize() has already run
         * and both placeholders are filled.
         */
        @Override
        public void inject(MoreDialogFragment moreDialogFragment) {
            injectMoreDialogFragment(moreDialogFragment);
        }

        /**
         * Sets three members on the fragment in this order, and the presenter's first get() is
         * where the cached dialog objects start to be created. A second inject on the same
         * component reuses the cached presenter and contacts presenter, while nodeGroupObservable
         * is fetched from the parent again.
         */
        private MoreDialogFragment injectMoreDialogFragment(MoreDialogFragment instance) {
            MoreDialogFragment_MembersInjector.injectPresenter(instance, moreDialogPresenterProvider.get());
            MoreDialogFragment_MembersInjector.injectContactsPresenter(instance, contactsPresenterProvider2.get());
            // The parent's nodeGroupObservable() is null-checked: a null from the parent makes
            // checkNotNullFromComponent throw a NullPointerException instead of injecting null.
            MoreDialogFragment_MembersInjector
                    .injectNodeGroupObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.nodeGroupObservable()));
            return instance;
        }

        /**
         * Adapter over the parent's localization() accessor. Each get() calls the parent again and
         * checks the result, so any caching is decided by the parent, not here.
         */
        private static final class LocalizationProvider implements Provider<Localization> {
            private final ClientApplicationComponent clientApplicationComponent;

            LocalizationProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public Localization get() {
                // checkNotNullFromComponent throws a NullPointerException when the parent returns
                // null for this binding.
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.localization());
            }
        }

        /**
         * Same adapter pattern for the image loader, which both the dialog view and the contacts
         * view use.
         */
        private static final class ImageLoaderProvider implements Provider<ImageLoader> {
            private final ClientApplicationComponent clientApplicationComponent;

            ImageLoaderProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public ImageLoader get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.imageLoader());
            }
        }

        /**
         * Logger adapter whose only consumer here is the unscoped ApiErrorHandlerImpl factory, so
         * it is read each time that handler is built.
         */
        private static final class LoggerProvider implements Provider<Logger> {
            private final ClientApplicationComponent clientApplicationComponent;

            LoggerProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public Logger get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.logger());
            }
        }

        /**
         * Exposes the parent's menuGroupSource() under the NodeGroupSource type that the dialog
         * presenter asks for.
         */
        private static final class MenuGroupSourceProvider implements Provider<NodeGroupSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            MenuGroupSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public NodeGroupSource get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.menuGroupSource());
            }
        }

        /**
         * Device adapter used by both the contacts view and the node navigator.
         */
        private static final class DeviceProvider implements Provider<Device> {
            private final ClientApplicationComponent clientApplicationComponent;

            DeviceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public Device get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.device());
            }
        }

        /**
         * AppInfo adapter, also shared by the contacts view and the node navigator.
         */
        private static final class AppInfoProvider implements Provider<AppInfo> {
            private final ClientApplicationComponent clientApplicationComponent;

            AppInfoProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public AppInfo get() {
                return Preconditions.checkNotNullFromComponent(clientApplicationComponent.appInfo());
            }
        }

        /**
         * Supplies the parent's main-thread scope. It is a separate class from the
         * background-scope adapter because both bind the same CoroutineScope type and differ only
         * in which parent accessor they call.
         */
        private static final class MainThreadCoroutineScopeProvider
                implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public CoroutineScope get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
            }
        }

        /**
         * Background counterpart of the adapter above. Swapping the two in a factory argument list
         * would still compile, since both are Provider<CoroutineScope>, so argument positions must
         * be checked by hand.
         */
        private static final class BackgroundThreadCoroutineScopeProvider
                implements Provider<CoroutineScope> {
            private final ClientApplicationComponent clientApplicationComponent;

            BackgroundThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public CoroutineScope get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
            }
        }

        /**
         * Contact source adapter, used only by the node navigator.
         */
        private static final class ContactSourceProvider implements Provider<ContactSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            ContactSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public ContactSource get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.contactSource());
            }
        }

        /**
         * Authorization use case adapter, shared by the node navigator and the dialog presenter.
         */
        private static final class AuthorizationUseCaseProvider
                implements Provider<AuthorizationUseCase> {
            private final ClientApplicationComponent clientApplicationComponent;

            AuthorizationUseCaseProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public AuthorizationUseCase get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase());
            }
        }

        /**
         * Features adapter, the most widely used input here: it goes to the dialog view, the
         * contacts presenter and view, the node navigator and the dialog presenter.
         */
        private static final class FeaturesProvider implements Provider<Features> {
            private final ClientApplicationComponent clientApplicationComponent;

            FeaturesProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public Features get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.features());
            }
        }

        /**
         * Contracts source adapter, read by both the node navigator and the dialog presenter.
         */
        private static final class ContractsSourceProvider implements Provider<ContractsSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            ContractsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public ContractsSource get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.contractsSource());
            }
        }

        /**
         * Customer source adapter, used only by the dialog presenter.
         */
        private static final class CustomerSourceProvider implements Provider<CustomerSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            CustomerSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public CustomerSource get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.customerSource());
            }
        }

        /**
         * Widget factory adapter, used only by the dialog presenter.
         */
        private static final class WidgetFactoryProvider implements Provider<WidgetFactory> {
            private final ClientApplicationComponent clientApplicationComponent;

            WidgetFactoryProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public WidgetFactory get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.widgetFactory());
            }
        }

        /**
         * Campaign source adapter, used only by the node navigator.
         */
        private static final class CampaignSourceProvider implements Provider<CampaignSource> {
            private final ClientApplicationComponent clientApplicationComponent;

            CampaignSourceProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public CampaignSource get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.campaignSource());
            }
        }

        /**
         * Drive preferences adapter, used only by the node navigator.
         */
        private static final class DrivePreferencesProvider
                implements Provider<DrivePreferences> {
            private final ClientApplicationComponent clientApplicationComponent;

            DrivePreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public DrivePreferences get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.drivePreferences());
            }
        }

        /**
         * Analytics adapter, used only by the node navigator.
         */
        private static final class AnalyticsProvider implements Provider<Analytics> {
            private final ClientApplicationComponent clientApplicationComponent;

            AnalyticsProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public Analytics get() {
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.analytics());
            }
        }

        /**
         * Widget preferences adapter, used only by the node navigator.
         */
        private static final class WidgetPreferencesProvider implements Provider<WidgetPreferences> {
            private final ClientApplicationComponent clientApplicationComponent;

            WidgetPreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
                this.clientApplicationComponent = clientApplicationComponent;
            }

            @SuppressWarnings("NullableProblems")
            @Override
            public WidgetPreferences get() {
                // Like every adapter here, this returns the parent's object after a non-null check
                // and stores no instance of its own.
                return Preconditions
                        .checkNotNullFromComponent(clientApplicationComponent.widgetPreferences());
            }
        }
    }
}
