/*
 * Assembles the object graph for the e-shop screen and injects it into an EShopFragment. Builder
 * collects EShopModule, ContactsModule and the ClientApplicationComponent, build rejects a missing
 * one, and EShopComponentImpl wires every provider once in initialize. Application-wide values
 * come from the parent component through small Provider adapters that re-fetch and null-check on
 * each get. Bindings wrapped in DoubleCheck are created once per component, and the two
 * presenter/view cycles, e-shop and contacts, are closed with DelegateFactory placeholders whose
 * targets are set later in initialize.
 */
package lv.cytavel.elektrum.client.ui.eshop.di;

import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.data.source.contact.ContactSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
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
import lv.cytavel.elektrum.client.ui.eshop.EShopContract;
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment;
import lv.cytavel.elektrum.client.ui.eshop.EShopFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.eshop.EShopPresenter;
import lv.cytavel.elektrum.client.ui.eshop.EShopPresenter_Factory;
import lv.cytavel.elektrum.client.ui.eshop.EShopView;
import lv.cytavel.elektrum.client.ui.eshop.EShopView_Factory;
import lv.cytavel.elektrum.client.ui.web.WebViewContract;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientFragmentEshopBinding;
import lv.cytavel.elektrum.databinding.ClientIncludeDialogContactsBinding;

public final class DaggerEShopComponent {
  private DaggerEShopComponent() {
  }

  /**
   * Each call starts a fresh Builder with nothing set; all three of eShopModule, contactsModule
   * and clientApplicationComponent must be supplied before build.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private EShopModule eShopModule;

    private ContactsModule contactsModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder eShopModule(EShopModule eShopModule) {
      // Rejects null at once with a NullPointerException, so a null module fails here rather than
      // in build; calling it again replaces the earlier module.
      this.eShopModule = Preconditions.checkNotNull(eShopModule);
      return this;
    }

    public Builder contactsModule(ContactsModule contactsModule) {
      this.contactsModule = Preconditions.checkNotNull(contactsModule);
      return this;
    }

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
     * checkBuilderRequirement fails with an IllegalStateException naming the missing class, so
     * forgetting any of the three setters is caught before any provider is wired.
     */
    public EShopComponent build() {
      Preconditions.checkBuilderRequirement(eShopModule, EShopModule.class);
      Preconditions.checkBuilderRequirement(contactsModule, ContactsModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new EShopComponentImpl(eShopModule, contactsModule, clientApplicationComponent);
    }
  }

  /**
   * One instance holds one graph: every DoubleCheck provider inside it yields the same object for
   * the life of this component, so two fragments injected by the same component share the memoized
   * presenter and view.
   */
  private static final class EShopComponentImpl implements EShopComponent {
    private final EShopComponentImpl eShopComponentImpl = this;

    private Provider<ClientFragmentEshopBinding> activityEshopBindingProvider;

    private Provider<EShopContract.OnContactsClickListener> contactsClickListenerProvider;

    /**
     * Unscoped EShopView factory; only eShopViewProvider2 uses it, passing it through the module's
     * view binding and memoizing the result.
     */
    private Provider<EShopView> eShopViewProvider;

    /**
     * Placeholder typed as the contract presenter; it exists before its target so the click
     * listener can depend on it, and its target becomes the memoized module binding over
     * eShopPresenterProvider2.
     */
    private Provider<EShopContract.Presenter> eShopPresenterProvider;

    private Provider<EShopContract.View> eShopViewProvider2;

    private Provider<ClientIncludeDialogContactsBinding> contactsBindingProvider;

    private Provider<ContactsContract.OnCloseClickListener> onCloseClickListenerProvider;

    private Provider<ContactsContract.OnShowListener> showListenerProvider;

    private Provider<Device> deviceProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<Localization> localizationProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Placeholder for the contacts view, filled at the end of the contacts wiring; the contacts
     * presenter factory and the e-shop presenter factory both read it.
     */
    private Provider<ContactsContract.View> contactsViewProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<ContactSource> contactSourceProvider;

    private Provider<Features> featuresProvider;

    /**
     * Unscoped factory for the concrete presenter, reached only through the module binding set as
     * the presenter delegate's target.
     */
    private Provider<EShopPresenter> eShopPresenterProvider2;

    private Provider<View> contactsAnchorViewProvider;

    private Provider<View> contactsBlurViewProvider;

    private Provider<ContactsPresenter> contactsPresenterProvider;

    /**
     * Unscoped ContactsView factory, reached only through the memoized target of
     * contactsViewProvider.
     */
    private Provider<ContactsView> contactsViewProvider2;

    /**
     * Memoized contract presenter handed to the fragment, built from the unscoped
     * contactsPresenterProvider through the module binding.
     */
    private Provider<ContactsContract.Presenter> contactsPresenterProvider2;

    private Provider<WebViewContract.HistoryListener> historyListenerProvider;

    /**
     * Kept so injectEShopFragment can fetch the application observable, localization and features
     * straight from the parent component on each injection.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private EShopComponentImpl(EShopModule eShopModuleParam, ContactsModule contactsModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {

      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(eShopModuleParam, contactsModuleParam, clientApplicationComponentParam);

    }

    private void initialize(final EShopModule eShopModuleParam,
        final ContactsModule contactsModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Memoized so the e-shop view, blur view and anchor view all derive from one binding object.
      this.activityEshopBindingProvider = DoubleCheck.provider(EShopModule_ActivityEshopBindingFactory.create(eShopModuleParam));
      // Delegates break the presenter/view dependency cycles; their targets are set further down.
      this.eShopPresenterProvider = new DelegateFactory<>();
      // The listener captures the still-empty presenter delegate; a get on that delegate before it
      // is set below throws IllegalStateException, so nothing may resolve this listener until
      // initialize has finished.
      this.contactsClickListenerProvider = DoubleCheck.provider(EShopModule_ContactsClickListenerFactory.create(eShopModuleParam, eShopPresenterProvider));
      // Unscoped: each get builds a new EShopView, which receives the click listener as a Lazy.
      this.eShopViewProvider = EShopView_Factory.create(activityEshopBindingProvider, contactsClickListenerProvider);
      this.eShopViewProvider2 = DoubleCheck.provider(EShopModule_EShopViewFactory.create(eShopModuleParam, eShopViewProvider));
      this.contactsBlurViewProvider = DoubleCheck.provider(EShopModule_ContactsBlurViewFactory.create(eShopModuleParam, activityEshopBindingProvider));
      this.contactsAnchorViewProvider = DoubleCheck.provider(EShopModule_ContactsAnchorViewFactory.create(eShopModuleParam, activityEshopBindingProvider));
      this.contactsBindingProvider = DoubleCheck.provider(ContactsModule_ContactsBindingFactory.create(contactsModuleParam));
      this.contactsViewProvider = new DelegateFactory<>();
      // Held in both a local and the field so the same adapter instance is passed to
      // ContactsPresenter_Factory and ContactsView_Factory.
      FeaturesProvider featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.featuresProvider = featuresProvider;
      // Not memoized: each get on it builds a new ContactsPresenter bound to the delegated
      // contacts view.
      this.contactsPresenterProvider = ContactsPresenter_Factory.create(contactsViewProvider, featuresProvider);
      this.onCloseClickListenerProvider = DoubleCheck.provider(ContactsModule_OnCloseClickListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
      this.showListenerProvider = DoubleCheck.provider(ContactsModule_ShowListenerFactory.create(contactsModuleParam, contactsPresenterProvider));
      // These adapters call into the parent component on every get and keep nothing, so any
      // caching of device, app info, localization, image loader or coroutine scopes is up to the
      // parent.
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.imageLoaderProvider = new ImageLoaderProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Takes twelve providers by position; several share a type (two View providers, two
      // CoroutineScope providers), so their order must match the ContactsView constructor and a
      // swap would still compile.
      this.contactsViewProvider2 = ContactsView_Factory.create(contactsBlurViewProvider, contactsAnchorViewProvider, contactsBindingProvider, onCloseClickListenerProvider, showListenerProvider, deviceProvider, appInfoProvider, featuresProvider, localizationProvider, imageLoaderProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the contacts cycle: the delegate now forwards to a memoized view, so the presenters
      // and the listeners reach a single ContactsView; DelegateFactory allows the target to be set
      // only once.
      DelegateFactory.setDelegate(contactsViewProvider, DoubleCheck.provider(ContactsModule_ContactsViewFactory.create(contactsModuleParam, contactsViewProvider2)));
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.contactSourceProvider = new ContactSourceProvider(clientApplicationComponentParam);
      // Receives the memoized contract view and the now-filled contacts view delegate, so the
      // e-shop presenter and the fragment's other bindings share one EShopView instance.
      this.eShopPresenterProvider2 = EShopPresenter_Factory.create(eShopViewProvider2, contactsViewProvider, authorizationUseCaseProvider, contactSourceProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the e-shop cycle; from here both the click listener and injectEShopFragment get one
      // memoized presenter through eShopPresenterProvider.
      DelegateFactory.setDelegate(eShopPresenterProvider, DoubleCheck.provider(EShopModule_EShopPresenterFactory.create(eShopModuleParam, eShopPresenterProvider2)));
      this.contactsPresenterProvider2 = DoubleCheck.provider(ContactsModule_ContactsPresenterFactory.create(contactsModuleParam, contactsPresenterProvider));
      // Draws on the same memoized view provider as the presenter rather than building a view of
      // its own.
      this.historyListenerProvider = DoubleCheck.provider(EShopModule_HistoryListenerFactory.create(eShopModuleParam, eShopViewProvider2));
    }

    @Override
    public void inject(EShopFragment eshopFragment) {
      injectEShopFragment(eshopFragment);
    }

    /**
     * The first get on eShopPresenterProvider builds the presenter and, through it, the memoized
     * view, the binding and the contacts view. The application observable, localization and
     * features are read directly from the parent component, and checkNotNullFromComponent throws a
     * NullPointerException if the parent returns null for any of them.
     */
    private EShopFragment injectEShopFragment(EShopFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      EShopFragment_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      // Same component, same presenter: repeated injections reuse the memoized instance.
      EShopFragment_MembersInjector.injectPresenter(instance, eShopPresenterProvider.get());
      EShopFragment_MembersInjector.injectContactsPresenter(instance, contactsPresenterProvider2.get());
      EShopFragment_MembersInjector.injectHistoryListener(instance, historyListenerProvider.get());
      EShopFragment_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.features()));
      return instance;
    }

    /**
     * Adapter from a parent-component accessor to a Provider; it resolves on every get and turns a
     * null result into a NullPointerException via checkNotNullFromComponent. The sibling classes
     * below follow the same pattern for other accessors.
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

      BackgroundThreadCoroutineScopeProvider(
          ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public CoroutineScope get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope());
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
