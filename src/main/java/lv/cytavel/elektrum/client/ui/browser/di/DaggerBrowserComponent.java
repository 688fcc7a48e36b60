/*
 * Builds the object graph for the browser screen and injects it into a BrowserActivity. Call
 * builder(), set the modules and the parent ClientApplicationComponent, then call build(). The
 * component builds every provider once in initialize. Bindings wrapped in DoubleCheck are created
 * on first use and cached for the life of that component. Two DelegateFactory placeholders close
 * two cycles: the browser presenter with its contacts-click listener, and the contacts view with
 * the contacts presenter. Objects shared across the application are fetched from the parent
 * component by small Provider classes on every get.
 */
package lv.cytavel.elektrum.client.ui.browser.di;

import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.imageloader.ImageLoader;
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity;
import lv.cytavel.elektrum.client.ui.browser.BrowserActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.browser.BrowserContract;
import lv.cytavel.elektrum.client.ui.browser.BrowserPresenter;
import lv.cytavel.elektrum.client.ui.browser.BrowserPresenter_Factory;
import lv.cytavel.elektrum.client.ui.browser.BrowserView;
import lv.cytavel.elektrum.client.ui.browser.BrowserView_Factory;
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
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityBrowserBinding;
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

/**
 * Silences unchecked and raw-type warnings for the provider wiring below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerBrowserComponent {
  // Cannot be instantiated; builder() is the only entry point.
  private DaggerBrowserComponent() {
  }

  // Each Builder and each build() call on it produce a separate graph with its own cached
  // instances.
  public static Builder builder() {
    return new Builder();
  }

  // All three setters that store a value must be called before build(). A second call to a setter
  // replaces the earlier value.
  public static final class Builder {
    private BrowserModule browserModule;

    private ContactsModule contactsModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder browserModule(BrowserModule browserModule) {
      // checkNotNull throws NullPointerException right away, so a null module is rejected here
      // rather than at build().
      this.browserModule = Preconditions.checkNotNull(browserModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

    /**
     * Rejects null but stores nothing, so the built graph takes nothing from this module.
     */
    @Deprecated
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the class of the first missing
     * dependency. For example, omitting contactsModule fails here with ContactsModule in the
     * message.
     */
    public BrowserComponent build() {
      Preconditions.checkBuilderRequirement(browserModule, BrowserModule.class);
      Preconditions.checkBuilderRequirement(contactsModule, ContactsModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new BrowserComponentImpl(browserModule, contactsModule, clientApplicationComponent);
    }
  }

  // Holds every provider for one browser screen. The scoped ones keep their instances for as long
  // as this object is referenced.
  private static final class BrowserComponentImpl implements BrowserComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    private final BrowserComponentImpl browserComponentImpl = this;

    private Provider<ClientActivityBrowserBinding> activityBrowserBindingProvider;

    private Provider<BrowserContract.OnContactsClickListener> contactsClickListenerProvider;

    private Provider<BrowserContract.State> stateProvider;

    private Provider<BrowserView> browserViewProvider;

    private Provider<BrowserContract.Presenter> browserPresenterProvider;

    /**
     * Unscoped, so each get constructs a new BrowserPresenter; it is reached only through the
     * scoped browserPresenterProvider.
     */
    private Provider<BrowserPresenter> browserPresenterProvider2;

    /**
     * Scoped BrowserContract.View that the browser presenter receives. It wraps the unscoped
     * browserViewProvider.
     */
    private Provider<BrowserContract.View> browserViewProvider2;

    private Provider<View> contactsBlurViewProvider;

    private Provider<View> contactsAnchorViewProvider;

    private Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider;

    private Provider<ContactsContract.View> contactsViewProvider;

    /**
     * Unscoped, so each get constructs a new ContactsPresenter. The close listener, the show
     * listener and contactsPresenterProvider2 each reach it through their own module factory.
     */
    private Provider<ContactsPresenter> contactsPresenterProvider;

    private Provider<ContactsView> contactsViewProvider2;

    private Provider<ContactsContract.OnCloseClickListener> onCloseClickListenerProvider;

    private Provider<ContactsContract.OnShowListener> showListenerProvider;

    /**
     * Scoped ContactsContract.Presenter that is injected into the activity.
     */
    private Provider<ContactsContract.Presenter> contactsPresenterProvider2;

    private Provider<Features> featuresProvider;

    private Provider<Device> deviceProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<Localization> localizationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<ContactSource> contactSourceProvider;

    private Provider<View> contentViewProvider;

    private Provider<WebViewContract.HistoryListener> historyListenerProvider;

    /**
     * The parent must be stored before initialize runs, because initialize reads the field rather
     * than the parameter when it creates the parent-backed providers. In the other order those
     * providers would hold null and fail on their first get.
     */
    private BrowserComponentImpl(BrowserModule browserModule, ContactsModule contactsModule,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(browserModule, contactsModule, clientApplicationComponentParam);
    }

    /**
     * Each factory captures the provider references passed to it at create time, so every provider
     * must be assigned before it is used as an argument. Where two bindings need each other, a
     * DelegateFactory stands in first and is filled later.
     */
    private void initialize(final BrowserModule browserModule, final ContactsModule contactsModule,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // DoubleCheck makes the binding lazy: it is created on the first get and then returned
      // unchanged on every later get.
      this.activityBrowserBindingProvider = DoubleCheck.provider(BrowserModule_ActivityBrowserBindingFactory.create(browserModule));
      // Placeholder for a cycle: the click listener needs the presenter, the presenter needs the
      // browser view, and the browser view needs the click listener. It is filled at the second
      // setDelegate below.
      this.browserPresenterProvider = new DelegateFactory<>();
      this.contactsClickListenerProvider = DoubleCheck.provider(BrowserModule_ContactsClickListenerFactory.create(browserModule, browserPresenterProvider));
      this.stateProvider = DoubleCheck.provider(BrowserModule_StateFactory.create(browserModule));
      // Unscoped: every get builds a new BrowserView from the shared binding, the click listener
      // and the state.
      this.browserViewProvider = BrowserView_Factory.create(activityBrowserBindingProvider, contactsClickListenerProvider, stateProvider);
      this.browserViewProvider2 = DoubleCheck.provider(BrowserModule_BrowserViewFactory.create(browserModule, browserViewProvider));
      this.contactsBlurViewProvider = DoubleCheck.provider(BrowserModule_ContactsBlurViewFactory.create(browserModule, activityBrowserBindingProvider));
      this.contactsAnchorViewProvider = DoubleCheck.provider(BrowserModule_ContactsAnchorViewFactory.create(browserModule, activityBrowserBindingProvider));
      this.contactsBindingProvider = DoubleCheck.provider(ContactsModule_ContactsBindingFactory.create(contactsModule));
      // Placeholder for the second cycle: the contacts presenter needs this view, while the view
      // needs the close and show listeners, which are built from the presenter.
      this.contactsViewProvider = new DelegateFactory<>();
      // Parent-backed providers keep no instance of their own. Any caching depends on what the
      // parent component returns.
      this.featuresProvider = new FeaturesProvider(clientApplicationComponent);
      this.contactsPresenterProvider = ContactsPresenter_Factory.create(contactsViewProvider, featuresProvider);
      this.onCloseClickListenerProvider = DoubleCheck.provider(ContactsModule_OnCloseClickListenerFactory.create(contactsModule, contactsPresenterProvider));
      this.showListenerProvider = DoubleCheck.provider(ContactsModule_ShowListenerFactory.create(contactsModule, contactsPresenterProvider));
      this.deviceProvider = new DeviceProvider(clientApplicationComponent);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponent);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponent);
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponent);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponent);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponent);
      // The unscoped ContactsView takes twelve providers, mixing screen bindings with objects from
      // the parent.
      this.contactsViewProvider2 = ContactsView_Factory.create(contactsBlurViewProvider, contactsAnchorViewProvider, contactsBindingProvider, onCloseClickListenerProvider, showListenerProvider, deviceProvider, appInfoProvider, featuresProvider, localizationProvider, imageLoaderProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // After this call contactsViewProvider resolves to one cached ContactsContract.View. A get
      // on the placeholder before this point would throw IllegalStateException.
      DelegateFactory.setDelegate(contactsViewProvider, DoubleCheck.provider(ContactsModule_ContactsViewFactory.create(contactsModule, contactsViewProvider2)));
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponent);
      this.contactSourceProvider = new ContactSourceProvider(clientApplicationComponent);
      // The presenter receives contactsViewProvider, the placeholder, which is already filled by
      // the line above.
      this.browserPresenterProvider2 = BrowserPresenter_Factory.create(browserViewProvider2, contactsViewProvider, authorizationUseCaseProvider, contactSourceProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the first cycle. From here on the click listener's presenter provider and the
      // activity's presenter resolve to the same cached instance.
      DelegateFactory.setDelegate(browserPresenterProvider, DoubleCheck.provider(BrowserModule_BrowserPresenterFactory.create(browserModule, browserPresenterProvider2)));
      this.contactsPresenterProvider2 = DoubleCheck.provider(ContactsModule_ContactsPresenterFactory.create(contactsModule, contactsPresenterProvider));
      this.contentViewProvider = DoubleCheck.provider(BrowserModule_ContentViewFactory.create(browserModule, activityBrowserBindingProvider));
      // The history listener is given the unscoped browserViewProvider, not the scoped
      // browserViewProvider2.
      this.historyListenerProvider = DoubleCheck.provider(BrowserModule_HistoryListenerFactory.create(browserModule, browserViewProvider));
    }

    /**
     * Calling inject twice on the same component hands the activity the same cached presenters,
     * content view and listener.
     */
    @Override
    public void inject(BrowserActivity browserActivity) {
      injectBrowserActivity(browserActivity);
    }

    /**
     * Fills the base-class fields first, straight from the parent component. Any null it returns
     * fails in checkNotNullFromComponent with NullPointerException. The browser fields follow from
     * the scoped providers. The first presenter get builds the binding, the state, the click
     * listener, the browser view and the contacts graph in one pass.
     */
    private BrowserActivity injectBrowserActivity(BrowserActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      BrowserActivity_MembersInjector.injectPresenter(instance, browserPresenterProvider.get());
      BrowserActivity_MembersInjector.injectContactsPresenter(instance, contactsPresenterProvider2.get());
      BrowserActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      BrowserActivity_MembersInjector.injectHistoryListener(instance, historyListenerProvider.get());
      return instance;
    }

    /**
     * Looks up features() on every get. It is used by the contacts presenter, the contacts view
     * and the browser presenter.
     */
    private static final class FeaturesProvider implements Provider<Features> {
      private final ClientApplicationComponent clientApplicationComponent;

      FeaturesProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public Features get() {
        // checkNotNullFromComponent turns a null result from the parent into a
        // NullPointerException instead of passing it on.
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.features());
      }
    }

    /**
     * Used only by the ContactsView factory, which asks the parent for the device on each view
     * construction.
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
     * Used only by the ContactsView factory. It reads appInfo() from the parent on each get.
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
     * Feeds the ContactsView factory. The activity's own localization field is set by a direct
     * parent call in injectBrowserActivity, not through this provider.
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
     * Used only by the ContactsView factory. Each get delegates to imageLoader() on the parent.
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
     * Shared by the ContactsView and BrowserPresenter factories. The activity's main-thread scope
     * comes from a direct parent call instead.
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

    /**
     * Shared by the ContactsView and BrowserPresenter factories. Like the main-thread provider, it
     * does not cache and rechecks for null on every get.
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
     * Used only by the BrowserPresenter factory. The activity gets its authorization use case
     * through a separate direct call to the parent.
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
     * Used only by the BrowserPresenter factory. Each get delegates to contactSource() on the
     * parent and rejects a null result.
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
  }
}
