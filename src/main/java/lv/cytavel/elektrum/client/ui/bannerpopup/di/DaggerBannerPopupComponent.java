/*
 * Builds and wires the objects behind the banner popup dialog. A builder collects three required
 * inputs (two modules and the application-level component), and build() produces a component whose
 * initialize() connects all providers once. Application-wide services are fetched through small
 * adapters that ask the application component on every get() and reject null. Objects made by the
 * popup module are wrapped in DoubleCheck, so each is created at most once per component and then
 * shared. The view and presenter depend on each other, so the view provider starts as a
 * DelegateFactory placeholder that is filled at the end of initialize(), and inject() then hands
 * the dialog fragment its view and presenter.
 */
package lv.cytavel.elektrum.client.ui.bannerpopup.di;

import android.content.Context;
import android.content.Intent;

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
import lv.cytavel.elektrum.client.data.source.banners.BannersSource;
import lv.cytavel.elektrum.client.data.source.campaign.CampaignSource;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupDialogFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupPresenter;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupPresenter_Factory;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupView;
import lv.cytavel.elektrum.client.ui.bannerpopup.BannerPopupView_Factory;
import lv.cytavel.elektrum.client.ui.contacts.ContactsContract;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigator;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl;
import lv.cytavel.elektrum.client.ui.dashboard.widget.NodeNavigatorImpl_Factory;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetPreferences;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.contentprovider.DrivePreferences;
import lv.cytavel.elektrum.databinding.ClientDialogBannerPopupBinding;

/**
 * Holds only the static builder(); the private constructor prevents instances, so every component
 * comes from a Builder.
 */
public final class DaggerBannerPopupComponent {
  private DaggerBannerPopupComponent() {
  }

  /**
   * Returns a new, empty builder on each call, so components built from separate builders share
   * none of the cached objects created inside them.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each setter rejects null at once through checkNotNull and returns the same builder for
   * chaining. Calling a setter twice keeps only the last value.
   */
  public static final class Builder {
    private BannerPopupModule bannerPopupModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder bannerPopupModule(BannerPopupModule bannerPopupModule) {
      this.bannerPopupModule = Preconditions.checkNotNull(bannerPopupModule);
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

    public BannerPopupComponent build() {
      // All three inputs are mandatory. If any setter was never called, build() fails here, naming
      // the missing class, before any component is created.
      Preconditions.checkBuilderRequirement(bannerPopupModule, BannerPopupModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new BannerPopupComponentImpl(bannerPopupModule, clientActivityModule, clientApplicationComponent);
    }
  }

  private static final class BannerPopupComponentImpl implements BannerPopupComponent {
    private final BannerPopupComponentImpl bannerPopupComponentImpl = this;

    /**
     * All provider fields are assigned only in initialize(). Whether a provider caches its value
     * depends on whether initialize() wraps it in DoubleCheck, not on the field type.
     */
    private Provider<Context> ctxProvider;

    private Provider<WidgetPreferences> widgetPreferencesProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<ContactSource> contactSourceProvider;

    private Provider<Features> featuresProvider;

    private Provider<Localization> localizationProvider;

    private Provider<ContactsContract.View> contactsViewProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<Device> deviceProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<ActivityResultLauncher<Intent>> loginResultLauncherProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<DrivePreferences> drivePreferencesProvider;

    private Provider<CampaignSource> campaignSourceProvider;

    private Provider<NodeNavigatorImpl> nodeNavigatorImplProvider;

    private Provider<BannersSource> bannersSourceProvider;

    private Provider<NodeGroupSource> menuGroupSourceProvider;

    /**
     * Used only inside initialize() as the input to bannerPopupPresenterProvider2. The fragment
     * and the listeners receive the cached presenter from that field, not from this one.
     */
    private Provider<BannerPopupPresenter> bannerPopupPresenterProvider;

    /**
     * This is the cached, contract-typed presenter. It is the single instance injected into the
     * fragment and passed to both click listeners.
     */
    private Provider<BannerPopupContract.Presenter> bannerPopupPresenterProvider2;

    private Provider<BannerPopupContract.OnCloseClickListener> closeListenerProvider;

    private Provider<BannerPopupContract.OnBannerClickListener> bannerListenerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<DialogFragment> dialogFragmentProvider;

    private Provider<ClientDialogBannerPopupBinding> bannerPopupBindingProvider;

    private Provider<NodeNavigator> nodeNavigatorProvider;

    /**
     * bannerPopupViewProvider is the contract-typed, cached view that the presenter and inject()
     * read. bannerPopupViewProvider2 is the uncached constructor factory that the module turns
     * into the contract type.
     */
    private Provider<BannerPopupContract.View> bannerPopupViewProvider;

    private Provider<BannerPopupView> bannerPopupViewProvider2;

    private BannerPopupComponentImpl(BannerPopupModule bannerPopupModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      // initialize() must complete before inject() runs, because every provider field is null
      // until it is assigned there.
      initialize(bannerPopupModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    private void initialize(final BannerPopupModule bannerPopupModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // The dialog fragment and view binding come from the popup module and are cached. As a
      // result, the view and anything else asking for them within this component see the same
      // fragment and binding.
      this.dialogFragmentProvider = DoubleCheck.provider(BannerPopupModule_DialogFragmentFactory.create(bannerPopupModuleParam));
      this.bannerPopupBindingProvider = DoubleCheck.provider(BannerPopupModule_BannerPopupBindingFactory.create(bannerPopupModuleParam));
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // Placeholder for the view. The presenter factory needs a view provider before the view
      // provider can be built, because the view needs listeners that need the presenter. Calling
      // get() on this placeholder before setDelegate at the end of initialize() would fail.
      this.bannerPopupViewProvider = new DelegateFactory<>();
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.bannersSourceProvider = new BannersSourceProvider(clientApplicationComponentParam);
      this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Arguments are matched by position to the presenter constructor. The two CoroutineScope
      // providers have the same type, so swapping the main-thread and background-thread arguments
      // would still compile but would run work on the wrong scope.
      this.bannerPopupPresenterProvider = BannerPopupPresenter_Factory.create(bannerPopupViewProvider, authorizationUseCaseProvider, bannersSourceProvider, localizationProvider, menuGroupSourceProvider, analyticsProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // The popup module maps the concrete presenter to its contract type, and DoubleCheck makes
      // that result a single shared instance per component.
      this.bannerPopupPresenterProvider2 = DoubleCheck.provider(BannerPopupModule_BannerPopupPresenterFactory.create(bannerPopupModuleParam, bannerPopupPresenterProvider));
      // Both listeners are built by the module from the same cached presenter provider, so close
      // and banner clicks go to the presenter that inject() gives the fragment.
      this.closeListenerProvider = DoubleCheck.provider(BannerPopupModule_CloseListenerFactory.create(bannerPopupModuleParam, bannerPopupPresenterProvider2));
      this.bannerListenerProvider = DoubleCheck.provider(BannerPopupModule_BannerListenerFactory.create(bannerPopupModuleParam, bannerPopupPresenterProvider2));
      // The context comes from the activity module and is not wrapped in DoubleCheck here, so each
      // get() goes back to that module's factory.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.widgetPreferencesProvider = new WidgetPreferencesProvider(clientApplicationComponentParam);
      this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);
      this.contactSourceProvider = new ContactSourceProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      // The contacts view and, below, the login result launcher are supplied by the popup module
      // and cached. Within this graph, only the node navigator consumes them.
      this.contactsViewProvider = DoubleCheck.provider(BannerPopupModule_ContactsViewFactory.create(bannerPopupModuleParam));
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.loginResultLauncherProvider = DoubleCheck.provider(BannerPopupModule_LoginResultLauncherFactory.create(bannerPopupModuleParam));
      this.drivePreferencesProvider = new DrivePreferencesProvider(clientApplicationComponentParam);
      this.campaignSourceProvider = new CampaignSourceProvider(clientApplicationComponentParam);
      // Sixteen providers, matched by position to the navigator constructor. Eight of them (widget
      // preferences, contracts, contacts, features, app info, device, drive preferences, campaign)
      // are used by nothing else in this component. The same scope-order rule applies as for the
      // presenter: main thread first, then background.
      this.nodeNavigatorImplProvider = NodeNavigatorImpl_Factory.create(ctxProvider, widgetPreferencesProvider, contractsSourceProvider, contactSourceProvider, featuresProvider, localizationProvider, contactsViewProvider, appInfoProvider, deviceProvider, authorizationUseCaseProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider, loginResultLauncherProvider, analyticsProvider, drivePreferencesProvider, campaignSourceProvider);
      // The navigator is cached, so the view receives one navigator per component even if the view
      // were created more than once.
      this.nodeNavigatorProvider = DoubleCheck.provider(BannerPopupModule_NodeNavigatorFactory.create(bannerPopupModuleParam, nodeNavigatorImplProvider));
      // The view factory stores providers rather than objects. The fragment, binding, listeners
      // and navigator are resolved only when a view is actually created.
      this.bannerPopupViewProvider2 = BannerPopupView_Factory.create(dialogFragmentProvider, bannerPopupBindingProvider, imageLoaderProvider, localizationProvider, closeListenerProvider, bannerListenerProvider, analyticsProvider, nodeNavigatorProvider);
      // Closes the view-presenter cycle and must stay the last step, after every provider the view
      // needs has been assigned. A DelegateFactory accepts its delegate only once, so this line
      // must not run again.
      DelegateFactory.setDelegate(bannerPopupViewProvider, DoubleCheck.provider(BannerPopupModule_BannerPopupViewFactory.create(bannerPopupModuleParam, bannerPopupViewProvider2)));
    }

    @Override
    public void inject(BannerPopupDialogFragment bannerPopupDialogFragment) {
      injectBannerPopupDialogFragment(bannerPopupDialogFragment);
    }

    /**
     * The view is injected before the presenter. Because both providers are cached, injecting a
     * second fragment with the same component hands it the same view and presenter objects as the
     * first. The returned instance is ignored by inject().
     */
    private BannerPopupDialogFragment injectBannerPopupDialogFragment(
        BannerPopupDialogFragment instance) {
      // The first call here creates and caches the view. The following line then returns the
      // cached presenter, which is the same instance the close and banner listeners were built
      // from.
      BannerPopupDialogFragment_MembersInjector.injectView(instance, bannerPopupViewProvider.get());
      BannerPopupDialogFragment_MembersInjector.injectPresenter(instance, bannerPopupPresenterProvider2.get());
      return instance;
    }

    /**
     * Each adapter stores the application component and, on every get(), calls the matching
     * accessor without caching anything here. checkNotNullFromComponent throws
     * NullPointerException if that accessor returns null, so a missing application-level binding
     * surfaces when the object is first requested, not when this component is built.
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
     * Localization feeds three consumers in this component: the presenter, the navigator and the
     * view.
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
     * Shared by the presenter and the navigator. Each of them gets whatever instance the
     * application component returns at the time it is constructed.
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
     * Supplies a NodeGroupSource by calling menuGroupSource(); in this graph it goes only to the
     * presenter.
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
     * Analytics is consumed by the presenter, the navigator and the view.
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
     * This adapter and the next both provide CoroutineScope. Nothing in their type distinguishes
     * them; only the accessor each one calls (main-thread or background-thread scope) does.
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

    /**
     * This adapter and those that follow, through CampaignSourceProvider, serve only the node
     * navigator's constructor in this component.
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
     * Features is read only by the navigator here; the popup's own presenter and view do not
     * receive it.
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
     * Device, like AppInfo above, reaches only the node navigator and is looked up again from the
     * application component for each navigator created.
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
     * Last of the application-level adapters. Campaign data is passed only to the navigator, never
     * to the banner presenter.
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
  }
}
