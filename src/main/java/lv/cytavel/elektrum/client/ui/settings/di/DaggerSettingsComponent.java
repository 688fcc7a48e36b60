/*
 * Builds the object graph for the settings screen and fills the fields of a SettingsActivity. A
 * Builder collects the settings module, the activity module and the application-wide component,
 * then builds SettingsComponentImpl, whose initialize method wires one Provider per dependency.
 * Objects owned by the application are reached through small adapter providers that ask the
 * application component again on every get, while most screen objects are wrapped in DoubleCheck
 * so one component instance creates them once and shares them. The view and the presenter depend
 * on each other, so the view provider starts empty and is filled in after the presenter chain
 * exists. inject then takes base-activity members from the application component and screen
 * members from these providers.
 */
package lv.cytavel.elektrum.client.ui.settings.di;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.CustomerType;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.analytics.Analytics;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity;
import lv.cytavel.elektrum.client.ui.settings.SettingsActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.settings.SettingsPresenter;
import lv.cytavel.elektrum.client.ui.settings.SettingsPresenter_Factory;
import lv.cytavel.elektrum.client.ui.settings.SettingsView;
import lv.cytavel.elektrum.client.ui.settings.SettingsViewNavigator;
import lv.cytavel.elektrum.client.ui.settings.SettingsViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.settings.SettingsView_Factory;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.databinding.ClientActivitySettingsBinding;

/**
 * Reached only through builder(); the private constructor means no instance of this outer class is
 * ever made, it just hosts the Builder and the component implementation.
 */
public final class DaggerSettingsComponent {
  private DaggerSettingsComponent() {
  }

  /**
   * Each call returns a new Builder, and builders share no state, so separate builds give separate
   * graphs with their own cached objects.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Holds the three inputs that build needs; a setter may be called again to replace an earlier
   * value, and the last value set is the one used.
   */
  public static final class Builder {
    private SettingsModule settingsModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      // A null argument fails here with a NullPointerException, at the setter rather than later at
      // build; returning this allows chained calls.
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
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
     * If any input was never set, checkBuilderRequirement throws IllegalStateException naming that
     * class, checked in the order settings module, activity module, application component.
     * Otherwise every call creates a new SettingsComponentImpl with fresh providers and empty
     * caches.
     */
    public SettingsComponent build() {
      Preconditions.checkBuilderRequirement(settingsModule, SettingsModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new SettingsComponentImpl(settingsModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Holds the provider graph for one settings screen. Providers wrapped in DoubleCheck return the
   * same object for the life of this instance, so repeated inject calls on it reuse one view,
   * presenter, binding and navigator; unwrapped providers build a new object, or ask the
   * application component again, on each get.
   */
  private static final class SettingsComponentImpl implements SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    /**
     * Cached, and passed to both SettingsView and the content view factory, so both are built from
     * the same binding object.
     */
    private Provider<ClientActivitySettingsBinding> activitySettingsBindingProvider;

    /**
     * Begins as an empty DelegateFactory and gets its real provider only at the end of initialize;
     * a get before that point throws IllegalStateException.
     */
    private Provider<SettingsContract.View> settingsContractViewProvider;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Context> ctxProvider;

    private Provider<SettingsViewNavigator> settingsViewNavigatorProvider;

    private Provider<SettingsContract.ViewNavigator> settingsContractViewNavigatorProvider;

    private Provider<Preferences> preferencesProvider;

    private Provider<Localization> localizationProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<CustomerType> customerTypeProvider;

    private Provider<Features> featuresProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    private Provider<SettingsPresenter> settingsPresenterProvider;

    private Provider<SettingsContract.Presenter> settingsContractPresenterProvider;

    private Provider<SettingsContract.SettingsClickListener> settingsClickListenerProvider;

    private Provider<SettingsContract.SetListener> settingsSetListenerProvider;

    private Provider<Device> deviceProvider;

    private Provider<SettingsView> settingsViewProvider;

    private Provider<View> contentViewProvider;

    /**
     * Kept because injectSettingsActivity reads the base-activity members straight from the
     * application component instead of going through the provider fields.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private SettingsComponentImpl(SettingsModule settingsModuleParam,
          ClientActivityModule clientActivityModuleParam,
          ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(settingsModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    /**
     * Steps run in dependency order: each provider must already exist before a factory that takes
     * it is created, or that factory would capture a null field. Only the view provider is used
     * before it is complete, through the placeholder set up first.
     */
    private void initialize(final SettingsModule settingsModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // DoubleCheck stores the first result and returns it on later gets, so the module's binding
      // method runs at most once per component.
      this.activitySettingsBindingProvider = DoubleCheck.provider(SettingsModule_ActivitySettingsBindingFactory.create(settingsModuleParam));
      // The presenter factory needs a view provider, while the view factory needs listeners that
      // need the presenter; creating this placeholder first lets both factories be built before
      // the real view provider exists.
      this.settingsContractViewProvider = new DelegateFactory<>();
      // Neither of these two is cached: each get of activityProvider runs the module's activity
      // method again with a fresh context. The navigator built from them is cached at the
      // next-but-one step, so in practice this runs once per component.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.settingsViewNavigatorProvider = SettingsViewNavigator_Factory.create(activityProvider);
      this.settingsContractViewNavigatorProvider = DoubleCheck.provider(SettingsModule_SettingsViewNavigatorFactory.create(settingsModuleParam, settingsViewNavigatorProvider));
      // These adapters forward each get to the matching application component method and cache
      // nothing, so the lifetime of those objects stays whatever the application component gives
      // them.
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.analyticsProvider = new AnalyticsProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      // The customer type comes from the settings module rather than the application component and
      // is cached for this screen.
      this.customerTypeProvider = DoubleCheck.provider(SettingsModule_CustomerTypeFactory.create(settingsModuleParam));
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Not cached, so each get builds a new SettingsPresenter; the DoubleCheck in the next step
      // is what limits it to one presenter per component. It receives the still-empty view
      // placeholder, which is why the delegate must be set before anything calls get.
      this.settingsPresenterProvider = SettingsPresenter_Factory.create(settingsContractViewProvider, settingsContractViewNavigatorProvider, preferencesProvider, localizationProvider, analyticsProvider, notificationProvider, authorizationUseCaseProvider, customerTypeProvider, featuresProvider, customerSourceProvider, appInfoProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      this.settingsContractPresenterProvider = DoubleCheck.provider(SettingsModule_SettingsPresenterFactory.create(settingsModuleParam, settingsPresenterProvider));
      // Both listeners are built from the same cached Presenter, so click events and set events
      // reach the one presenter that inject also hands to the activity.
      this.settingsClickListenerProvider = DoubleCheck.provider(SettingsModule_SettingsClickListenerFactory.create(settingsModuleParam, settingsContractPresenterProvider));
      this.settingsSetListenerProvider = DoubleCheck.provider(SettingsModule_SettingsSetListenerFactory.create(settingsModuleParam, settingsContractPresenterProvider));
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // featuresProvider is also given to the presenter; because it is not cached, each consumer
      // asks the application component on its own.
      this.settingsViewProvider = SettingsView_Factory.create(activitySettingsBindingProvider, settingsClickListenerProvider, settingsSetListenerProvider, deviceProvider, featuresProvider);
      // Fills the placeholder with a cached provider; from here on the presenter's view provider
      // and the activity's view field both resolve to the same view object.
      DelegateFactory.setDelegate(settingsContractViewProvider, DoubleCheck.provider(SettingsModule_SettingsViewFactory.create(settingsModuleParam, settingsViewProvider)));
      // Built from the same cached binding as SettingsView and cached in turn, so injecting again
      // on this component yields the same content view.
      this.contentViewProvider = DoubleCheck.provider(SettingsModule_ContentViewFactory.create(settingsModuleParam, activitySettingsBindingProvider));
    }

    /**
     * Each call fills the activity's fields; calling it twice with this component gives the same
     * screen objects, because all of them come from cached providers.
     */
    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    /**
     * Base-activity members are read fresh from the application component each time, and a null
     * from any of those calls throws NullPointerException. Screen members follow in the order
     * view, content, presenter, navigator; any of these already built along the way, for example
     * while building the view, comes back from its cache instead of being created again.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      SettingsActivity_MembersInjector.injectView(instance, settingsContractViewProvider.get());
      SettingsActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      SettingsActivity_MembersInjector.injectPresenter(instance, settingsContractPresenterProvider.get());
      SettingsActivity_MembersInjector.injectViewNavigator(instance, settingsContractViewNavigatorProvider.get());
      return instance;
    }

    /**
     * Each adapter below wraps one application component method as a Provider. get makes the call
     * every time, stores nothing, and throws NullPointerException if the component returns null.
     */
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
     * Main-thread and background scopes share the CoroutineScope type, so each needs its own
     * adapter, and they must not be swapped when passed to the presenter factory.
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
  }
}
