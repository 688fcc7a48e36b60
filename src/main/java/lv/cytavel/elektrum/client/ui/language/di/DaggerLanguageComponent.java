/*
 * Assembles the language screen's object graph with Dagger: the Builder collects a LanguageModule,
 * a ClientActivityModule and the application-wide ClientApplicationComponent, and build() passes
 * them to LanguageComponentImpl, which wires every provider once in its constructor. Screen
 * objects (binding, content view, click listener, view, navigator, presenter) come from
 * LanguageModule and are memoized for the life of one component. Services such as preferences,
 * analytics and coroutine scopes are read from the application component on each request. Callers
 * go through builder(), set all three parts, call build(), and then inject() fills a
 * LanguageActivity's base and screen fields.
 */
package lv.cytavel.elektrum.client.ui.language.di;

import android.content.Context;
import android.view.View;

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
import lv.cytavel.elektrum.client.data.source.nodegroup.NodeGroupSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.dashboard.widget.WidgetFactory;
import lv.cytavel.elektrum.client.ui.language.LanguageActivity;
import lv.cytavel.elektrum.client.ui.language.LanguageActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.language.LanguageContract;
import lv.cytavel.elektrum.client.ui.language.LanguagePresenter;
import lv.cytavel.elektrum.client.ui.language.LanguagePresenter_Factory;
import lv.cytavel.elektrum.client.ui.language.LanguageView;
import lv.cytavel.elektrum.client.ui.language.LanguageViewNavigator;
import lv.cytavel.elektrum.client.ui.language.LanguageViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.language.LanguageView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivityLanguageBinding;

public final class DaggerLanguageComponent {
  /**
   * Has no instances; builder() is the only way in.
   */
  private DaggerLanguageComponent() {
  }

  /**
   * Returns a new Builder on every call, so two screens assemble two separate components with
   * separate memoized objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three parts a LanguageComponent needs; each setter rejects null with a
   * NullPointerException, and calling a setter again replaces the earlier value.
   */
  public static final class Builder {
    private LanguageModule languageModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Fails with IllegalStateException for the first unset part, checked in the order
     * LanguageModule, ClientActivityModule, ClientApplicationComponent. Each call returns a new
     * LanguageComponentImpl, so objects memoized by one build are never shared with another.
     */
    public LanguageComponent build() {
      Preconditions.checkBuilderRequirement(languageModule, LanguageModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new LanguageComponentImpl(languageModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Providers wrapped in DoubleCheck return the same object on every get() after the first. For
   * the lifetime of this component there is therefore one binding, content view, click listener,
   * LanguageContract.View, navigator and presenter.
   */
  private static final class LanguageComponentImpl implements LanguageComponent {
    /**
     * Kept after construction because injectLanguageActivity reads the base-activity members
     * straight from the application component rather than through the provider fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private final LanguageComponentImpl languageComponentImpl = this;

    private Provider<ClientActivityLanguageBinding> activityLanguageBindingProvider;

    private Provider<View> contentViewProvider;

    private Provider<Localization> localizationProvider;

    private Provider<LanguageContract.OnLanguageClickListener> languageClickListenerProvider;

    private Provider<Device> deviceProvider;

    /**
     * Unscoped factory for the concrete view; only languageViewProvider2 wraps it in DoubleCheck,
     * so consumers of LanguageContract.View share one instance.
     */
    private Provider<LanguageView> languageViewProvider;

    private Provider<LanguageContract.View> languageViewProvider2;

    private Provider<Context> ctxProvider;

    /**
     * Unscoped like the concrete view factory; languageViewNavigatorProvider2 is the memoized form
     * the presenter receives.
     */
    private Provider<LanguageViewNavigator> languageViewNavigatorProvider;

    private Provider<LanguageContract.ViewNavigator> languageViewNavigatorProvider2;

    private Provider<Preferences> preferencesProvider;

    private Provider<NodeGroupSource> menuGroupSourceProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<WidgetFactory> widgetFactoryProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<Features> featuresProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Starts as a DelegateFactory placeholder and gets its real, memoized target only at the end
     * of initialize; a get() on it before that point fails.
     */
    private Provider<LanguageContract.Presenter> languagePresenterProvider;

    /**
     * Unscoped, so each get() builds a new LanguagePresenter; the single shared presenter comes
     * from the DoubleCheck placed behind the placeholder.
     */
    private Provider<LanguagePresenter> languagePresenterProvider2;

    /**
     * Wires providers eagerly but creates no screen objects; those are built lazily on the first
     * inject().
     */
    private LanguageComponentImpl(LanguageModule languageModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(languageModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * Order matters: each provider is created after the providers it receives, except the
     * presenter, which is reached through a placeholder so the click listener can be built before
     * it.
     */
    private void initialize(final LanguageModule languageModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      this.activityLanguageBindingProvider = DoubleCheck.provider(LanguageModule_ActivityLanguageBindingFactory.create(languageModuleParam));
      // The content view is derived from the same memoized binding that LanguageView receives, so
      // the activity and the view work on one binding object.
      this.contentViewProvider = DoubleCheck.provider(LanguageModule_ContentViewFactory.create(languageModuleParam, activityLanguageBindingProvider));
      // Application-level dependencies are adapter classes that call the component on each get();
      // nothing in this class caches their results.
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      // The presenter depends on the click listener and vice versa, so it is bound through a delegate
      this.languageClickListenerProvider = DoubleCheck.provider(LanguageModule_LanguageClickListenerFactory.create(languageModuleParam, languagePresenterProvider = new DelegateFactory<>()));
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      this.languageViewProvider = LanguageView_Factory.create(localizationProvider, activityLanguageBindingProvider, languageClickListenerProvider, deviceProvider);
      this.languageViewProvider2 = DoubleCheck.provider(LanguageModule_LanguageViewFactory.create(languageModuleParam, languageViewProvider));
      // Unscoped, so the context is fetched from ClientActivityModule each time the navigator
      // factory runs; the navigator itself is memoized at the next step.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.languageViewNavigatorProvider = LanguageViewNavigator_Factory.create(ctxProvider);
      this.languageViewNavigatorProvider2 = DoubleCheck.provider(LanguageModule_LanguageViewNavigatorFactory.create(languageModuleParam, languageViewNavigatorProvider));
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      this.menuGroupSourceProvider = new MenuGroupSourceProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.widgetFactoryProvider = new WidgetFactoryProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Receives the memoized view and navigator; every other argument is an application-level
      // adapter, passed in the order the presenter factory expects, main-thread scope before
      // background scope.
      this.languagePresenterProvider2 = LanguagePresenter_Factory.create(languageViewProvider2, localizationProvider, languageViewNavigatorProvider2, preferencesProvider, menuGroupSourceProvider, customerSourceProvider, widgetFactoryProvider, authorizationUseCaseProvider, analyticsProvider, notificationProvider, featuresProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Closes the cycle: from here the placeholder held by the click listener forwards to a
      // memoized presenter, so the listener and the activity receive the same
      // LanguageContract.Presenter. DelegateFactory throws if a delegate is set a second time.
      DelegateFactory.setDelegate(languagePresenterProvider, DoubleCheck.provider(LanguageModule_LanguagePresenterFactory.create(languageModuleParam, languagePresenterProvider2)));
    }

    /**
     * Can run more than once; later calls give the activity the same content view and presenter as
     * the first, since both come from memoized providers.
     */
    @Override
    public void inject(LanguageActivity clientLanguageActivity) {
      injectLanguageActivity(clientLanguageActivity);
    }

    /**
     * Sets the BaseActivity fields first, then LanguageActivity's own. A null returned by any
     * application component accessor raises a NullPointerException instead of leaving a field
     * empty.
     */
    private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      LanguageActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      // This get() first builds the presenter and, through it, the view, navigator and click
      // listener.
      LanguageActivity_MembersInjector.injectPresenter(instance, languagePresenterProvider.get());
      LanguageActivity_MembersInjector.injectNotificationProvider(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.notificationProvider()));
      return instance;
    }

    /**
     * Turns the component's localization() accessor into a Provider, as the factories expect; each
     * nested provider below follows the same pattern for one accessor, with no caching.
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

    /**
     * Exposes the component's menuGroupSource() as the NodeGroupSource the presenter takes.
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
     * The two coroutine scopes share a type, so separate adapter classes keep the main-thread and
     * background scopes from being swapped.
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
