/*
 * Builds the object graph for the dashboard screen with Dagger. Builder collects the dashboard,
 * contacts and activity modules plus the application-level ClientApplicationComponent, and build()
 * creates DashboardComponentImpl, whose initialize method wires every Provider once, in dependency
 * order. Per-screen objects (layout bindings, click listeners, views, presenters, navigators, the
 * version dialog) come from module and constructor factories, many of them wrapped in DoubleCheck
 * so each is made once per component. App-wide services and data sources are fetched from the
 * parent component through small adapter Provider classes on every request. Two view/presenter
 * cycles are closed with DelegateFactory placeholders, and inject(DashboardFragment) then fills
 * the fragment from the finished graph and the parent's observables.
 */
package lv.cytavel.elektrum.client.ui.dashboard.di;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.data.api.HttpClient;
import lv.cytavel.elektrum.client.data.source.PersonalDataSource;
import lv.cytavel.elektrum.client.data.source.api_translations.ApiTranslationsSource;
import lv.cytavel.elektrum.client.data.source.app_version.AppVersionSource;
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contract_bill_states.ContractBillStatesSource;
import lv.cytavel.elektrum.client.data.source.contract_reading_states.ContractReadingStatesSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.loyalty_offers.LoyaltyOfferSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.data.source.reportnode.ReportNodeSource;
import lv.cytavel.elektrum.client.data.source.terms_version.TermsVersionSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_FragmentManagerFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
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
import lv.cytavel.elektrum.client.ui.dashboard.DashboardContract;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardPresenter;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardPresenter_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardView;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardViewNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.DashboardView_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.WidgetDragDropCallback;
import lv.cytavel.elektrum.client.ui.dashboard.adapter.dashboard.WidgetDragDropCallback_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialog;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogImpl;
import lv.cytavel.elektrum.client.ui.dialog.version.VersionDialogImpl_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.contentprovider.DrivePreferences;
import lv.cytavel.elektrum.databinding.ClientFragmentDashboardBinding;
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava"})
public final class DaggerDashboardComponent {
  // Private, so the class is never instantiated; it only holds builder() and the nested
  // implementation.
  private DaggerDashboardComponent() {
  }

  // Each call returns a new, empty Builder; builders share no state, so each needs all four
  // setters before build().
  public static Builder builder() {
    return new Builder();
  }

  // Each setter rejects null at once with a NullPointerException, and build() refuses to continue
  // until all four inputs have been set, so none of them has a default.
  public static final class Builder {
    private DashboardModule dashboardModule;

    private ContactsModule contactsModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Calling a setter twice keeps the last module given; a null argument fails here rather than
     * later in build().
     */
    public Builder dashboardModule(DashboardModule dashboardModule) {
      this.dashboardModule = Preconditions.checkNotNull(dashboardModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    /**
     * The parent component supplies every app-wide service and all observables read by inject, so
     * it is required like the modules.
     */
    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * The checks run in field order, so the first missing input is the one reported. Example: a
     * builder given dashboardModule, contactsModule and clientActivityModule but no parent passes
     * three checks and throws IllegalStateException naming ClientApplicationComponent on the
     * fourth. Each successful build() makes a new DashboardComponentImpl, so scoped objects are
     * never shared between two components.
     */
    public DashboardComponent build() {
      Preconditions.checkBuilderRequirement(dashboardModule, DashboardModule.class);
      Preconditions.checkBuilderRequirement(contactsModule, ContactsModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new DashboardComponentImpl(dashboardModule, contactsModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // Holds one Provider per binding. Fields are assigned only in initialize, and a provider passed
  // to a factory's create() is captured by value, so it must already be assigned at that point or
  // the factory would keep null.
  private static final class DashboardComponentImpl implements DashboardComponent {
    private final DashboardComponentImpl dashboardComponentImpl = this;

    /**
     * Scoped: the dashboard layout binding is made once and also feeds contactsBlurViewProvider
     * and contactsAnchorViewProvider, so those views come from the same binding the DashboardView
     * receives.
     */
    private Provider<ClientFragmentDashboardBinding> dashboardBindingProvider;

    private Provider<Preferences> preferencesProvider;

    /**
     * This and the ten listener providers after it, up to insuranceClickListenerProvider, are each
     * built from dashboardPresenterProvider, the delegate, and each is scoped, so one listener
     * instance per kind exists per component.
     */
    private Provider<DashboardContract.OnCustomerClickListener> userClickListenerProvider;

    private Provider<DashboardContract.OnUserListDialogCloseListener> dialogCloseClickListenerProvider;

    private Provider<DashboardContract.OnContactsClickListener> contactsClickListenerProvider;

    private Provider<DashboardContract.OnListActionClickListener> listActionClickListenerProvider;

    private Provider<DashboardContract.OnContractBillPayClickListener> contractBillPayClickListenerProvider;

    private Provider<DashboardContract.OnProposalClickListener> proposalClickListenerProvider;

    private Provider<DashboardContract.OnNewContractClickListener> newContractClickListenerProvider;

    private Provider<DashboardContract.OnNotificationArchiveClickListener> notificationArchiveClickListenerProvider;

    private Provider<DashboardContract.OnChatbotClickListener> chatbotClickListenerProvider;

    private Provider<DashboardContract.OnMessagesClickListener> messagesClickListenerProvider;

    private Provider<DashboardContract.OnInsuranceClickListener> insuranceClickListenerProvider;

    /**
     * Scoped customer type from DashboardModule, shared by DashboardView and DashboardPresenter.
     */
    private Provider<CustomerType> userTypeProvider;

    private Provider<WidgetDragDropCallback> widgetDragDropCallbackProvider;

    private Provider<ExchangeItemSource> exchangeSourceProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<Localization> localizationProvider;

    private Provider<WidgetPreferences> widgetPreferencesProvider;

    /**
     * Not wrapped in DoubleCheck; it is the root of activityProvider and so of
     * fragmentManagerProvider, and it also goes to NodeNavigatorImpl and DashboardViewNavigator.
     */
    private Provider<Context> ctxProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<ContactSource> contactSourceProvider;

    private Provider<Features> featuresProvider;

    /**
     * Both views are read from dashboardBindingProvider and handed to ContactsView as its first
     * two dependencies.
     */
    private Provider<View> contactsBlurViewProvider;

    private Provider<View> contactsAnchorViewProvider;

    private Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider;

    private Provider<ContactsContract.OnCloseClickListener> onCloseClickListenerProvider;

    private Provider<ContactsContract.OnShowListener> showListenerProvider;

    private Provider<Device> deviceProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Interface-typed provider held by ContactsPresenter, NodeNavigatorImpl and
     * DashboardPresenter; it starts as an empty DelegateFactory and is filled with a scoped
     * wrapper over contactsViewProvider2.
     */
    private Provider<ContactsContract.View> contactsViewProvider;

    /**
     * Builds the concrete ContactsView; it is read only through the delegate in
     * contactsViewProvider.
     */
    private Provider<ContactsView> contactsViewProvider2;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<DrivePreferences> drivePreferencesProvider;

    private Provider<CampaignSource> campaignSourceProvider;

    /**
     * Concrete navigator factory; consumers use the scoped nodeNavigatorProvider below instead.
     */
    private Provider<NodeNavigatorImpl> nodeNavigatorImplProvider;

    private Provider<NodeNavigator> nodeNavigatorProvider;

    private Provider<Logger> loggerProvider;

    private Provider<ActivityResultLauncher<Intent>> billPaymentResultLauncherProvider;

    /**
     * Concrete view factory; only dashboardViewProvider2 reads it, so DashboardView is built
     * through that scoped wrapper.
     */
    private Provider<DashboardView> dashboardViewProvider;

    /**
     * Scoped DashboardContract.View given both to DashboardPresenter and to the fragment's
     * injectDashboardView, so both hold the same view instance.
     */
    private Provider<DashboardContract.View> dashboardViewProvider2;

    private Provider<WidgetFactory> widgetFactoryProvider;

    private Provider<NodeGroupSource> menuGroupSourceProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<FragmentManager> fragmentManagerProvider;

    private Provider<DashboardViewNavigator> dashboardViewNavigatorProvider;

    private Provider<DashboardContract.ViewNavigator> viewNavigatorProvider;

    private Provider<ContractBillStatesSource> contractBillStatesSourceProvider;

    /**
     * A whole set of PersonalDataSource objects from the parent, passed to the presenter as one
     * dependency.
     */
    private Provider<Set<PersonalDataSource>> personalDataSourcesProvider;

    private Provider<ContractReadingStatesSource> contractReadingStatesSourceProvider;

    private Provider<BannersSource> bannersSourceProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<HttpClient> httpClientProvider;

    private Provider<TermsVersionSource> termsVersionSourceProvider;

    private Provider<AppVersionSource> appVersionSourceProvider;

    private Provider<ExchangeConfiguration> exchangeWidgetConfigurationProvider;

    private Provider<ApiTranslationsSource> apiTranslationsProvider;

    private Provider<LoyaltyOfferSource> loyaltyOffersItemsSourceProvider;

    private Provider<ReportNodeSource> reportNodesSourceProvider;

    /**
     * Concrete dialog factory built from fragmentManagerProvider; versionDialogProvider below is
     * the scoped form the presenter receives.
     */
    private Provider<VersionDialogImpl> versionDialogImplProvider;

    private Provider<VersionDialog> versionDialogProvider;

    /**
     * Empty DelegateFactory first, then set to a scoped wrapper over dashboardPresenterProvider2;
     * it is the reference every listener and inject hold.
     */
    private Provider<DashboardContract.Presenter> dashboardPresenterProvider;

    private Provider<DashboardPresenter> dashboardPresenterProvider2;

    /**
     * Not wrapped in DoubleCheck; the close and show listeners read it, and
     * contactsPresenterProvider2 wraps it for injection.
     */
    private Provider<ContactsPresenter> contactsPresenterProvider;

    private Provider<ContactsContract.Presenter> contactsPresenterProvider2;

    /**
     * Kept for inject, which reads the parent's observables directly instead of through Provider
     * fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    /**
     * The parent is stored before initialize runs; initialize itself receives it as a parameter,
     * and the field is read only by injectDashboardFragment.
     */
    private DashboardComponentImpl(DashboardModule dashboardModuleParam,
        ContactsModule contactsModuleParam, ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(dashboardModuleParam, contactsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    /**
     * All wiring happens here, in the constructor, so any component returned by build() is ready
     * for inject. Statement order follows dependencies: each provider is assigned before it is
     * passed on, except the two delegates, which are passed on empty and filled later.
     */
    private void initialize(final DashboardModule dashboardModuleParam,
        final ContactsModule contactsModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      this.dashboardBindingProvider = DoubleCheck.provider(DashboardModule_DashboardBindingFactory.create(dashboardModuleParam));
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      // Delegates break the presenter/view dependency cycles; they are filled in further below.
      this.dashboardPresenterProvider = new DelegateFactory<>();
      // Each listener factory is handed the delegate rather than a presenter, so listeners can be
      // wired before the presenter exists; calling get() on the delegate before its setDelegate
      // call below throws IllegalStateException.
      this.userClickListenerProvider = DoubleCheck.provider(DashboardModule_UserClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.dialogCloseClickListenerProvider = DoubleCheck.provider(DashboardModule_DialogCloseClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.contactsClickListenerProvider = DoubleCheck.provider(DashboardModule_ContactsClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.listActionClickListenerProvider = DoubleCheck.provider(DashboardModule_ListActionClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.contractBillPayClickListenerProvider = DoubleCheck.provider(DashboardModule_ContractBillPayClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.proposalClickListenerProvider = DoubleCheck.provider(DashboardModule_ProposalClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.newContractClickListenerProvider = DoubleCheck.provider(DashboardModule_NewContractClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.notificationArchiveClickListenerProvider = DoubleCheck.provider(DashboardModule_NotificationArchiveClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.chatbotClickListenerProvider = DoubleCheck.provider(DashboardModule_ChatbotClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.messagesClickListenerProvider = DoubleCheck.provider(DashboardModule_MessagesClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.insuranceClickListenerProvider = DoubleCheck.provider(DashboardModule_InsuranceClickListenerFactory.create(dashboardModuleParam, dashboardPresenterProvider));
      this.userTypeProvider = DoubleCheck.provider(DashboardModule_UserTypeFactory.create(dashboardModuleParam));
      // Not scoped, so each get() can yield its own callback, but every one receives the single
      // scoped list-action listener.
      this.widgetDragDropCallbackProvider = WidgetDragDropCallback_Factory.create(listActionClickListenerProvider);
      // App-wide adapters like this one do no caching of their own; each get() asks the parent
      // component again.
      this.exchangeSourceProvider = new ExchangeSourceProvider(clientApplicationComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.widgetPreferencesProvider = new WidgetPreferencesProvider(clientApplicationComponentParam);
      // Activity-level context from ClientActivityModule, not cached in this component.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);
      this.contactSourceProvider = new ContactSourceProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      // Both contacts views depend on the scoped dashboard binding, so they are resolved from the
      // same layout.
      this.contactsBlurViewProvider = DoubleCheck.provider(DashboardModule_ContactsBlurViewFactory.create(dashboardModuleParam, dashboardBindingProvider));
      this.contactsAnchorViewProvider = DoubleCheck.provider(DashboardModule_ContactsAnchorViewFactory.create(dashboardModuleParam, dashboardBindingProvider));
      // Contacts dialog binding comes from ContactsModule alone and is scoped to this component.
      this.contactsBindingProvider = DoubleCheck.provider(ContactsModule_ContactsBindingFactory.create(contactsModuleParam));
      // Second cycle: ContactsPresenter needs ContactsContract.View, while ContactsView needs
      // close and show listeners made from the presenter, so the view provider is created empty
      // and set after ContactsView's factory exists.
      this.contactsViewProvider = new DelegateFactory<>();
      // The presenter factory receives the still-empty contacts view delegate; that is fine only
      // because nothing calls get() until after setDelegate below.
      this.contactsPresenterProvider = ContactsPresenter_Factory.create(contactsViewProvider, featuresProvider);
      // Both contacts listeners are scoped and built from the unscoped presenter factory, not from
      // contactsPresenterProvider2.
      this.onCloseClickListenerProvider = DoubleCheck.provider(ContactsModule_OnCloseClickListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
      this.showListenerProvider = DoubleCheck.provider(ContactsModule_ShowListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      // Two CoroutineScope providers share one type and differ only in which parent method each
      // calls, so the argument position in each factory's create() decides which scope a consumer
      // gets.
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Arguments are positional and must match ContactsView_Factory.create's order; several share
      // types, such as the two View providers and the two CoroutineScope providers, so swapping
      // them would still compile but mix them up.
      this.contactsViewProvider2 = ContactsView_Factory.create(contactsBlurViewProvider, contactsAnchorViewProvider, contactsBindingProvider, onCloseClickListenerProvider, showListenerProvider, deviceProvider, appInfoProvider, featuresProvider, localizationProvider, imageLoaderProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the contacts cycle; from now on contactsViewProvider.get() returns one cached
      // ContactsContract.View. DelegateFactory allows a single setDelegate, so a second call would
      // throw IllegalStateException.
      DelegateFactory.setDelegate(contactsViewProvider, DoubleCheck.provider(ContactsModule_ContactsViewFactory.create(contactsModuleParam, contactsViewProvider2)));
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      // Scoped login launcher from DashboardModule, passed to both NodeNavigatorImpl and
      // DashboardViewNavigator, so both use the same launcher instance.
      this.loginResultLauncherProvider = DoubleCheck.provider(DashboardModule_LoginResultLauncherFactory.create(dashboardModuleParam));
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.drivePreferencesProvider = new DrivePreferencesProvider(clientApplicationComponentParam);
      this.campaignSourceProvider = new CampaignSourceProvider(clientApplicationComponentParam);
      // NodeNavigatorImpl takes sixteen providers, including the contacts view delegate, which was
      // filled in above, and the shared login launcher.
      this.nodeNavigatorImplProvider = NodeNavigatorImpl_Factory.create(ctxProvider, widgetPreferencesProvider, contractsSourceProvider, contactSourceProvider, featuresProvider, localizationProvider, contactsViewProvider, appInfoProvider, deviceProvider, authorizationUseCaseProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider, loginResultLauncherProvider, analyticsProvider, drivePreferencesProvider, campaignSourceProvider);
      // Scoped: DashboardView, DashboardPresenter and the fragment's injectNodeNavigator all
      // receive this one provider, so within a component they get the same NodeNavigator instance.
      this.nodeNavigatorProvider = DoubleCheck.provider(DashboardModule_NodeNavigatorFactory.create(dashboardModuleParam, nodeNavigatorImplProvider));
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      // Separate scoped launcher for bill payments; only DashboardView receives it, unlike the
      // login launcher.
      this.billPaymentResultLauncherProvider = DoubleCheck.provider(DashboardModule_BillPaymentResultLauncherFactory.create(dashboardModuleParam));
      // DashboardView gets the binding, all eleven scoped listeners, the navigator and shared
      // services; the listener providers already exist but still point at the unset presenter
      // delegate at this stage.
      this.dashboardViewProvider = DashboardView_Factory.create(dashboardBindingProvider, preferencesProvider, userClickListenerProvider, dialogCloseClickListenerProvider, contactsClickListenerProvider, listActionClickListenerProvider, contractBillPayClickListenerProvider, proposalClickListenerProvider, newContractClickListenerProvider, notificationArchiveClickListenerProvider, chatbotClickListenerProvider, messagesClickListenerProvider, insuranceClickListenerProvider, userTypeProvider, widgetDragDropCallbackProvider, exchangeSourceProvider, imageLoaderProvider, localizationProvider, widgetPreferencesProvider, nodeNavigatorProvider, analyticsProvider, featuresProvider, deviceProvider, appInfoProvider, loggerProvider, billPaymentResultLauncherProvider);
      // Wraps the view factory in DoubleCheck so the presenter and the fragment share one
      // DashboardContract.View.
      this.dashboardViewProvider2 = DoubleCheck.provider(DashboardModule_DashboardViewFactory.create(dashboardModuleParam, dashboardViewProvider));
      this.widgetFactoryProvider = new WidgetFactoryProvider(clientApplicationComponentParam);
      this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      // Activity is derived from the context provider, and fragmentManagerProvider from the
      // activity; neither is cached, so each get() re-derives them.
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.fragmentManagerProvider = ClientActivityModule_FragmentManagerFactory.create(clientActivityModuleParam, activityProvider);
      // View navigator uses the context and the same scoped login launcher as NodeNavigatorImpl;
      // viewNavigatorProvider below is its scoped interface form.
      this.dashboardViewNavigatorProvider = DashboardViewNavigator_Factory.create(ctxProvider, loginResultLauncherProvider);
      this.viewNavigatorProvider = DoubleCheck.provider(DashboardModule_ViewNavigatorFactory.create(dashboardModuleParam, dashboardViewNavigatorProvider));
      this.contractBillStatesSourceProvider = new ContractBillStatesSourceProvider(clientApplicationComponentParam);
      this.personalDataSourcesProvider = new PersonalDataSourcesProvider(clientApplicationComponentParam);
      this.contractReadingStatesSourceProvider = new ContractReadingStatesSourceProvider(clientApplicationComponentParam);
      this.bannersSourceProvider = new BannersSourceProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.httpClientProvider = new HttpClientProvider(clientApplicationComponentParam);
      this.termsVersionSourceProvider = new TermsVersionSourceProvider(clientApplicationComponentParam);
      this.appVersionSourceProvider = new AppVersionSourceProvider(clientApplicationComponentParam);
      this.exchangeWidgetConfigurationProvider = new ExchangeWidgetConfigurationProvider(clientApplicationComponentParam);
      this.apiTranslationsProvider = new ApiTranslationsProvider(clientApplicationComponentParam);
      this.loyaltyOffersItemsSourceProvider = new LoyaltyOffersItemsSourceProvider(clientApplicationComponentParam);
      this.reportNodesSourceProvider = new ReportNodesSourceProvider(clientApplicationComponentParam);
      // Version dialog chain: context, activity, fragment manager, then VersionDialogImpl, with
      // caching only at the DashboardModule wrapper on the next line.
      this.versionDialogImplProvider = VersionDialogImpl_Factory.create(fragmentManagerProvider);
      this.versionDialogProvider = DoubleCheck.provider(DashboardModule_VersionDialogFactory.create(dashboardModuleParam, versionDialogImplProvider));
      // Every provider passed here was assigned above, including the scoped view, the contacts
      // view delegate and the scoped version dialog; the presenter factory is the last piece
      // needed before the dashboard delegate can be set.
      this.dashboardPresenterProvider2 = DashboardPresenter_Factory.create(dashboardViewProvider2, contactsViewProvider, userTypeProvider, widgetPreferencesProvider, widgetFactoryProvider, menuGroupSourceProvider, customerSourceProvider, authorizationUseCaseProvider, viewNavigatorProvider, localizationProvider, nodeNavigatorProvider, loggerProvider, analyticsProvider, contractBillStatesSourceProvider, personalDataSourcesProvider, contractsSourceProvider, contractReadingStatesSourceProvider, bannersSourceProvider, featuresProvider, notificationProvider, httpClientProvider, appInfoProvider, preferencesProvider, campaignSourceProvider, contactSourceProvider, termsVersionSourceProvider, appVersionSourceProvider, exchangeSourceProvider, exchangeWidgetConfigurationProvider, apiTranslationsProvider, loyaltyOffersItemsSourceProvider, reportNodesSourceProvider, versionDialogProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the dashboard cycle; afterwards every listener's presenter reference and inject
      // resolve to one cached DashboardContract.Presenter. A second setDelegate call would throw.
      DelegateFactory.setDelegate(dashboardPresenterProvider, DoubleCheck.provider(DashboardModule_DashboardPresenterFactory.create(dashboardModuleParam, dashboardPresenterProvider2)));
      // Scoped wrapper used only by injection; the listeners built earlier read
      // contactsPresenterProvider directly instead.
      this.contactsPresenterProvider2 = DoubleCheck.provider(ContactsModule_ContactsPresenterFactory.create(contactsModuleParam, contactsPresenterProvider));
    }

    /**
     * Injecting two fragments with the same component hands both the same scoped presenter, view
     * and navigator, because the DoubleCheck caches belong to the component.
     */
    @Override
    public void inject(DashboardFragment dashboardFragment) {
      injectDashboardFragment(dashboardFragment);
    }

    /**
     * Base-class fields are set first, then the dashboard fields. Each parent observable is
     * fetched at the time of injection, and checkNotNullFromComponent throws NullPointerException
     * if the parent returns null, leaving the fragment partly filled.
     */
    private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      // The first get() creates and caches the presenter; later calls, including a second inject,
      // return that cached instance.
      DashboardFragment_MembersInjector.injectPresenter(instance, dashboardPresenterProvider.get());
      // Uses the scoped contacts presenter, so repeated injections share it.
      DashboardFragment_MembersInjector.injectContactsPresenter(instance, contactsPresenterProvider2.get());
      DashboardFragment_MembersInjector.injectExchangeObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeObservable()));
      DashboardFragment_MembersInjector.injectNodeGroupObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.nodeGroupObservable()));
      DashboardFragment_MembersInjector.injectAuthorizationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationObservable()));
      DashboardFragment_MembersInjector.injectLoyaltyOffersObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOffersObservable()));
      DashboardFragment_MembersInjector.injectBannersObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersObservable()));
      DashboardFragment_MembersInjector.injectCustomerObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.customerObservable()));
      DashboardFragment_MembersInjector.injectContractBillStatesObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractBillStatesObservable()));
      DashboardFragment_MembersInjector.injectContractReadingStatesObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractReadingStatesObservable()));
      DashboardFragment_MembersInjector.injectContractsObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractsObservable()));
      DashboardFragment_MembersInjector.injectEnergoPulseObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.energoPulseObservable()));
      DashboardFragment_MembersInjector.injectClientManagerObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.clientManagerObservable()));
      // Same scoped navigator instance that DashboardView and DashboardPresenter were given from
      // nodeNavigatorProvider.
      DashboardFragment_MembersInjector.injectNodeNavigator(instance, nodeNavigatorProvider.get());
      // Same scoped view instance the presenter received from dashboardViewProvider2.
      DashboardFragment_MembersInjector.injectDashboardView(instance, dashboardViewProvider2.get());
      // Notification observable is injected last; like the others it is read from the parent on
      // every inject call.
      DashboardFragment_MembersInjector.injectNotificationsObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationObservable()));
      return instance;
    }

    /**
     * Adapts a parent-component getter to Provider so it can be passed to factories; it holds only
     * the parent reference and caches nothing.
     */
    private static final class PreferencesProvider implements Provider<Preferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      PreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Preferences get() {
        // A null from the parent throws NullPointerException here, at first use, not when the
        // component is built. The result goes to DashboardView and DashboardPresenter.
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.preferences());
      }
    }

    /**
     * Exchange item source, fed both to DashboardView and to DashboardPresenter.
     */
    private static final class ExchangeSourceProvider implements Provider<ExchangeItemSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ExchangeSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ExchangeItemSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeSource());
      }
    }

    /**
     * Image loader used by DashboardView and ContactsView; the presenter does not receive it.
     */
    private static final class ImageLoaderProvider implements Provider<ImageLoader> {
      private final ClientApplicationComponent clientApplicationComponent;

      ImageLoaderProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ImageLoader get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.imageLoader());
      }
    }

    /**
     * Localization goes to ContactsView, NodeNavigatorImpl, DashboardView and DashboardPresenter.
     */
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

    /**
     * Widget preferences reach NodeNavigatorImpl, DashboardView and DashboardPresenter.
     */
    private static final class WidgetPreferencesProvider implements Provider<WidgetPreferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      WidgetPreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public WidgetPreferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.widgetPreferences());
      }
    }

    /**
     * Contracts source used by NodeNavigatorImpl and DashboardPresenter.
     */
    private static final class ContractsSourceProvider implements Provider<ContractsSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ContractsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ContractsSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractsSource());
      }
    }

    /**
     * Contact source read by NodeNavigatorImpl and DashboardPresenter.
     */
    private static final class ContactSourceProvider implements Provider<ContactSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ContactSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ContactSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.contactSource());
      }
    }

    /**
     * Features is the most widely passed parent service here: ContactsPresenter, ContactsView,
     * NodeNavigatorImpl, DashboardView and DashboardPresenter all take it.
     */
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

    /**
     * Device goes to ContactsView, NodeNavigatorImpl and DashboardView, not to the presenter.
     */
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

    /**
     * App info feeds ContactsView, NodeNavigatorImpl, DashboardView and DashboardPresenter.
     */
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
     * Main-thread scope; it differs from the background one only by the parent method called in
     * get(), as both share the CoroutineScope type.
     */
    private static final class MainThreadCoroutineScopeProvider implements Provider<CoroutineScope> {
      private final ClientApplicationComponent clientApplicationComponent;

      MainThreadCoroutineScopeProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        // Each call asks the parent again, so whether consumers share one scope object depends on
        // the parent's getter.
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope());
      }
    }

    /**
     * Background-thread scope, passed in the argument slot after the main-thread scope in
     * ContactsView, NodeNavigatorImpl and DashboardPresenter.
     */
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

    /**
     * Authorization use case for NodeNavigatorImpl and DashboardPresenter.
     */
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

    /**
     * Analytics goes to NodeNavigatorImpl, DashboardView and DashboardPresenter.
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

    /**
     * Drive preferences are passed only to NodeNavigatorImpl.
     */
    private static final class DrivePreferencesProvider implements Provider<DrivePreferences> {
      private final ClientApplicationComponent clientApplicationComponent;

      DrivePreferencesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public DrivePreferences get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.drivePreferences());
      }
    }

    /**
     * Campaign source for NodeNavigatorImpl and DashboardPresenter.
     */
    private static final class CampaignSourceProvider implements Provider<CampaignSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      CampaignSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CampaignSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.campaignSource());
      }
    }

    /**
     * Logger for DashboardView and DashboardPresenter.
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

    /**
     * Widget factory from the parent; only DashboardPresenter receives it.
     */
    private static final class WidgetFactoryProvider implements Provider<WidgetFactory> {
      private final ClientApplicationComponent clientApplicationComponent;

      WidgetFactoryProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public WidgetFactory get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.widgetFactory());
      }
    }

    /**
     * Exposes the parent's menuGroupSource() getter as a NodeGroupSource provider; only the
     * presenter takes it.
     */
    private static final class MenuGroupSourceProvider implements Provider<NodeGroupSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      MenuGroupSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public NodeGroupSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.menuGroupSource());
      }
    }

    /**
     * Customer source, passed only to DashboardPresenter.
     */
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

    /**
     * Contract bill states source, used only by DashboardPresenter.
     */
    private static final class ContractBillStatesSourceProvider implements Provider<ContractBillStatesSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ContractBillStatesSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ContractBillStatesSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractBillStatesSource());
      }
    }

    /**
     * The check rejects only a null set; an empty set passes and reaches the presenter as is.
     */
    private static final class PersonalDataSourcesProvider implements Provider<Set<PersonalDataSource>> {
      private final ClientApplicationComponent clientApplicationComponent;

      PersonalDataSourcesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Set<PersonalDataSource> get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.personalDataSources());
      }
    }

    /**
     * Contract reading states source for DashboardPresenter.
     */
    private static final class ContractReadingStatesSourceProvider implements Provider<ContractReadingStatesSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ContractReadingStatesSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ContractReadingStatesSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.contractReadingStatesSource());
      }
    }

    /**
     * Banners source, a presenter-only dependency.
     */
    private static final class BannersSourceProvider implements Provider<BannersSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      BannersSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public BannersSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource());
      }
    }

    /**
     * Wraps the parent's NotificationProvider; only DashboardPresenter receives it.
     */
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

    /**
     * HTTP client from the parent, given only to DashboardPresenter.
     */
    private static final class HttpClientProvider implements Provider<HttpClient> {
      private final ClientApplicationComponent clientApplicationComponent;

      HttpClientProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public HttpClient get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.httpClient());
      }
    }

    /**
     * Terms version source for the presenter.
     */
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

    /**
     * App version source for the presenter.
     */
    private static final class AppVersionSourceProvider implements Provider<AppVersionSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      AppVersionSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public AppVersionSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.appVersionSource());
      }
    }

    /**
     * Exchange widget configuration, passed to the presenter next to the exchange item source.
     */
    private static final class ExchangeWidgetConfigurationProvider implements Provider<ExchangeConfiguration> {
      private final ClientApplicationComponent clientApplicationComponent;

      ExchangeWidgetConfigurationProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ExchangeConfiguration get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeWidgetConfiguration());
      }
    }

    /**
     * Wraps the parent's apiTranslations() getter; only the presenter uses it.
     */
    private static final class ApiTranslationsProvider implements Provider<ApiTranslationsSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ApiTranslationsProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ApiTranslationsSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.apiTranslations());
      }
    }

    /**
     * Loyalty offer source from the parent's loyaltyOffersItemsSource(), a presenter dependency.
     */
    private static final class LoyaltyOffersItemsSourceProvider implements Provider<LoyaltyOfferSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      LoyaltyOffersItemsSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public LoyaltyOfferSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.loyaltyOffersItemsSource());
      }
    }

    /**
     * Report node source, the last data source passed to DashboardPresenter before the version
     * dialog and the two coroutine scopes.
     */
    private static final class ReportNodesSourceProvider implements Provider<ReportNodeSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ReportNodesSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ReportNodeSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.reportNodesSource());
      }
    }
  }
}
