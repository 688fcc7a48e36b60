/*
 * Assembles the object graph for the exchange screen with Dagger. A Builder collects an
 * ExchangeModule, a ClientActivityModule and the ClientApplicationComponent, and build() yields
 * ExchangeComponentImpl, which links its providers once in initialize() and later fills an
 * ExchangeActivity through inject(). From that component, the day and month sub-builders create
 * ExchangeDayComponentImpl and ExchangeMonthComponentImpl. These reuse the parent's providers for
 * shared services and add their own fragment-level binding, view and presenter. Application-wide
 * services are reached through small Provider adapters that ask the application component on every
 * get(), while anything wrapped in DoubleCheck is created once per component instance.
 */
package lv.cytavel.elektrum.client.ui.exchange.di;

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
import lv.cytavel.elektrum.client.base.BaseFragment_MembersInjector;
import lv.cytavel.elektrum.client.custom.widget.exchangechartview.ExchangeDataFormattingFactory;
import lv.cytavel.elektrum.client.data.source.device.DeviceSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeConfiguration;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeObservable;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ActivityFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.notifications.NotificationProvider;
import lv.cytavel.elektrum.client.preferences.Preferences;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeContract;
import lv.cytavel.elektrum.client.ui.exchange.ExchangePresenter;
import lv.cytavel.elektrum.client.ui.exchange.ExchangePresenter_Factory;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeView;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeViewNavigator;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeViewNavigator_Factory;
import lv.cytavel.elektrum.client.ui.exchange.ExchangeView_Factory;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayContract;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayPresenter;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayPresenter_Factory;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResources;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResourcesImpl;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayResourcesImpl_Factory;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayView;
import lv.cytavel.elektrum.client.ui.exchange.day.ExchangeDayView_Factory;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayComponent;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule_ExchangeDayBindingFactory;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule_ExchangeDayPresenterFactory;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule_ExchangeDayResourcesFactory;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule_ExchangeDayViewFactory;
import lv.cytavel.elektrum.client.ui.exchange.day.di.ExchangeDayModule_ExchangeNavigationClickListenerFactory;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthContract;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthFragment_MembersInjector;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthPresenter;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthPresenter_Factory;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthView;
import lv.cytavel.elektrum.client.ui.exchange.month.ExchangeMonthView_Factory;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthComponent;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule_ExchangeMonthBindingFactory;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule_ExchangeMonthPresenterFactory;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule_ExchangeMonthViewFactory;
import lv.cytavel.elektrum.client.ui.exchange.month.di.ExchangeMonthModule_ExchangeNavigationClickListenerFactory;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityExchangeBinding;
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeDayBinding;
import lv.cytavel.elektrum.databinding.ClientFragmentExchangeMonthBinding;

/**
 * Entry point that exposes only the static builder(); the private constructor prevents instances,
 * and all the wiring lives in the nested implementation classes.
 */
public final class DaggerExchangeComponent {
  private DaggerExchangeComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so two callers never share module or parent
   * references.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three required inputs. Setters may be called in any order, and calling one again
   * replaces the earlier value, but build() refuses to run until all three have been set.
   */
  public static final class Builder {
    private ExchangeModule exchangeModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException here, so a null module is reported at
     * the setter rather than at build().
     */
    public Builder exchangeModule(ExchangeModule exchangeModule) {
      this.exchangeModule = Preconditions.checkNotNull(exchangeModule);
      return this;
    }

    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    /**
     * The parent component is the only source of application-wide services for this graph: device,
     * sources, configuration, preferences, logger and both coroutine scopes.
     */
    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Each checkBuilderRequirement throws IllegalStateException naming the class whose setter was
     * never called. Each build() makes a new ExchangeComponentImpl, so building twice gives two
     * independent graphs with separate scoped presenters, views and listeners.
     */
    public ExchangeComponent build() {
      Preconditions.checkBuilderRequirement(exchangeModule, ExchangeModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ExchangeComponentImpl(exchangeModule, clientActivityModule, clientApplicationComponent);
    }
  }

  /**
   * Builder for the day-screen subcomponent. It keeps the parent implementation so that the day
   * graph can read the parent's provider fields, and only an ExchangeDayModule has to be supplied.
   */
  private static final class ExchangeDayComponentBuilder implements ExchangeDayComponent.Builder {
    private final ExchangeComponentImpl exchangeComponentImpl;

    private ExchangeDayModule exchangeDayModule;

    private ExchangeDayComponentBuilder(ExchangeComponentImpl exchangeComponentImpl) {
      this.exchangeComponentImpl = exchangeComponentImpl;
    }

    @Override
    public ExchangeDayComponentBuilder exchangeDayModule(ExchangeDayModule exchangeDayModule) {
      this.exchangeDayModule = Preconditions.checkNotNull(exchangeDayModule);
      return this;
    }

    @Override
    public ExchangeDayComponent build() {
      // Without a module this throws IllegalStateException. Each build() makes a new
      // ExchangeDayComponentImpl with its own scoped objects, all tied to the same parent.
      Preconditions.checkBuilderRequirement(exchangeDayModule, ExchangeDayModule.class);
      return new ExchangeDayComponentImpl(exchangeComponentImpl, exchangeDayModule);
    }
  }

  /**
   * Same pattern as the day builder, for the month screen: the parent is captured when the builder
   * is made, and ExchangeMonthModule is required before build().
   */
  private static final class ExchangeMonthComponentBuilder implements ExchangeMonthComponent.Builder {
    private final ExchangeComponentImpl exchangeComponentImpl;

    private ExchangeMonthModule exchangeMonthModule;

    private ExchangeMonthComponentBuilder(ExchangeComponentImpl exchangeComponentImpl) {
      this.exchangeComponentImpl = exchangeComponentImpl;
    }

    @Override
    public ExchangeMonthComponentBuilder exchangeMonthModule(
        ExchangeMonthModule exchangeMonthModule) {
      this.exchangeMonthModule = Preconditions.checkNotNull(exchangeMonthModule);
      return this;
    }

    @Override
    public ExchangeMonthComponent build() {
      Preconditions.checkBuilderRequirement(exchangeMonthModule, ExchangeMonthModule.class);
      return new ExchangeMonthComponentImpl(exchangeComponentImpl, exchangeMonthModule);
    }
  }

  /**
   * Activity-level graph. Provider fields are assigned once in initialize() and only read
   * afterwards: by injectExchangeActivity and by the day and month subcomponents, which read
   * several of them directly through the parent reference.
   */
  private static final class ExchangeComponentImpl implements ExchangeComponent {
    private final ClientApplicationComponent clientApplicationComponent;

    /**
     * Self-reference passed to the sub-builders so that each subcomponent reaches this instance's
     * providers.
     */
    private final ExchangeComponentImpl exchangeComponentImpl = this;

    private Provider<ClientActivityExchangeBinding> exchangeBindingProvider;

    private Provider<ExchangeViewNavigator> exchangeViewNavigatorProvider;

    /**
     * Interface-typed, scoped navigator. The module builds it from the unscoped concrete navigator
     * above, and this scoped one is what both the activity and the presenter receive.
     */
    private Provider<ExchangeContract.ViewNavigator> exchangeViewNavigatorProvider2;

    private Provider<AppCompatActivity> activityProvider;

    private Provider<Context> ctxProvider;

    /**
     * Built by the module from the presenter placeholder, so it can be wired before the presenter
     * exists.
     */
    private Provider<ExchangeContract.OnResultListener> resulttListenerProvider;

    private Provider<ExchangeItemSource> exchangeSourceProvider;

    private Provider<ExchangeConfiguration> exchangeWidgetConfigurationProvider;

    private Provider<ExchangeObservable> exchangeObservableProvider;

    private Provider<NotificationProvider> notificationProvider;

    private Provider<DeviceSource> deviceSourceProvider;

    private Provider<Features> featuresProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * DelegateFactory placeholder. It exists before its real source, so the listeners and the
     * result listener can depend on it. It is bound to the scoped presenter inside initialize().
     */
    private Provider<ExchangeContract.Presenter> exchangePresenterProvider;

    /**
     * Unscoped factory for the concrete presenter. Other objects should use
     * exchangePresenterProvider, which passes it through the module binding and DoubleCheck.
     */
    private Provider<ExchangePresenter> exchangePresenterProvider2;

    private Provider<Device> deviceProvider;

    private Provider<ExchangeContract.OnCloseClickListener> closeClickListenerProvider;

    private Provider<ExchangeContract.OnExchangeClickListener> exchangeClickListenerProvider;

    private Provider<ExchangeContract.OnPriceChooseClickListener> priceChooseClickListenerProvider;

    private Provider<ExchangeContract.OnNotificationsClickListener> notificationsClickListenerProvider;

    private Provider<ExchangeContract.OnExchangePriceItemClickListener> onExchangePriceItemClickListenerProvider;

    private Provider<ExchangeDataFormattingFactory> exchangeDataFormattingFactoryProvider;

    private Provider<Preferences> preferencesProvider;

    /**
     * Also a DelegateFactory placeholder. The presenter's factory needs a view provider before the
     * view's own factory can be built, because the view needs listeners that need the presenter.
     */
    private Provider<ExchangeContract.View> exchangeViewProvider;

    private Provider<ExchangeView> exchangeViewProvider2;

    /**
     * Root View of the scoped activity binding. Because the binding provider is scoped, this
     * content and the exchange view wrap the same binding instance.
     */
    private Provider<View> contentViewProvider;

    private Provider<Logger> loggerProvider;

    /**
     * Stores the parent for the inject methods that call it directly, then links every provider.
     * Only provider objects are made here; no get() is called until inject().
     */
    private ExchangeComponentImpl(ExchangeModule exchangeModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(exchangeModuleParam, clientActivityModuleParam, clientApplicationComponentParam);
    }

    /**
     * Statement order matters: a provider field must be assigned before it is passed to a create()
     * call, or the factory would capture null. The presenter and the view depend on each other, so
     * both start as empty DelegateFactory instances. These are handed around first and receive
     * their real scoped provider through setDelegate once everything they need exists.
     */
    private void initialize(final ExchangeModule exchangeModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Scoped, so the view and the content root share one binding object.
      this.exchangeBindingProvider = DoubleCheck.provider(ExchangeModule_ExchangeBindingFactory.create(exchangeModuleParam));
      this.exchangeViewProvider = new DelegateFactory<>();
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // Context and activity are unscoped module bindings. The activity factory takes ctxProvider,
      // so the context provider must be assigned first.
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.activityProvider = ClientActivityModule_ActivityFactory.create(clientActivityModuleParam, ctxProvider);
      this.exchangePresenterProvider = new DelegateFactory<>();
      // Captures the still-empty presenter placeholder. This works because nothing calls get()
      // while initialize() runs.
      this.resulttListenerProvider = DoubleCheck.provider(ExchangeModule_ResulttListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      this.exchangeViewNavigatorProvider = ExchangeViewNavigator_Factory.create(activityProvider, resulttListenerProvider);
      this.exchangeViewNavigatorProvider2 = DoubleCheck.provider(ExchangeModule_ExchangeViewNavigatorFactory.create(exchangeModuleParam, exchangeViewNavigatorProvider));
      // Adapters for application services. None is wrapped in DoubleCheck here, so each get() asks
      // the parent component again.
      this.exchangeSourceProvider = new ExchangeSourceProvider(clientApplicationComponentParam);
      this.exchangeWidgetConfigurationProvider = new ExchangeWidgetConfigurationProvider(clientApplicationComponentParam);
      this.exchangeObservableProvider = new ExchangeObservableProvider(clientApplicationComponentParam);
      this.notificationProvider = new NotificationProviderProvider(clientApplicationComponentParam);
      this.deviceSourceProvider = new DeviceSourceProvider(clientApplicationComponentParam);
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Built from eleven providers. The view argument is the empty placeholder created earlier,
      // which is why exchangeViewProvider had to exist before this line.
      this.exchangePresenterProvider2 = ExchangePresenter_Factory.create(exchangeViewProvider, deviceProvider, exchangeViewNavigatorProvider2, exchangeSourceProvider, exchangeWidgetConfigurationProvider, exchangeObservableProvider, notificationProvider, deviceSourceProvider, featuresProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // Binds the presenter placeholder. A DelegateFactory accepts setDelegate only once, and a
      // get() on it before this call would throw IllegalStateException.
      DelegateFactory.setDelegate(exchangePresenterProvider, DoubleCheck.provider(ExchangeModule_ExchangePresenterFactory.create(exchangeModuleParam, exchangePresenterProvider2)));
      // The module builds each of these five listeners from the same scoped presenter provider,
      // and each is scoped itself, so repeated gets return one listener per component.
      this.closeClickListenerProvider = DoubleCheck.provider(ExchangeModule_CloseClickListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      this.exchangeClickListenerProvider = DoubleCheck.provider(ExchangeModule_ExchangeClickListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      this.priceChooseClickListenerProvider = DoubleCheck.provider(ExchangeModule_PriceChooseClickListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      this.notificationsClickListenerProvider = DoubleCheck.provider(ExchangeModule_NotificationsClickListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      this.onExchangePriceItemClickListenerProvider = DoubleCheck.provider(ExchangeModule_OnExchangePriceItemClickListenerFactory.create(exchangeModuleParam, exchangePresenterProvider));
      // Scoped here and read directly by the day and month subcomponents, so the activity and
      // every fragment built from this component share one formatting factory.
      this.exchangeDataFormattingFactoryProvider = DoubleCheck.provider(ExchangeModule_ExchangeDataFormattingFactoryFactory.create(exchangeModuleParam));
      this.preferencesProvider = new PreferencesProvider(clientApplicationComponentParam);
      // Built from ten providers, including all five listeners, so it can only be assigned after
      // them.
      this.exchangeViewProvider2 = ExchangeView_Factory.create(exchangeBindingProvider, closeClickListenerProvider, exchangeClickListenerProvider, priceChooseClickListenerProvider, notificationsClickListenerProvider, onExchangePriceItemClickListenerProvider, exchangeDataFormattingFactoryProvider, exchangeSourceProvider, deviceProvider, preferencesProvider);
      // Binds the view placeholder. After this line both placeholders are set, and any get() in
      // the graph can proceed.
      DelegateFactory.setDelegate(exchangeViewProvider, DoubleCheck.provider(ExchangeModule_ExchangeViewFactory.create(exchangeModuleParam, exchangeViewProvider2)));
      this.contentViewProvider = DoubleCheck.provider(ExchangeModule_ContentViewFactory.create(exchangeModuleParam, exchangeBindingProvider));
      // Not used by the activity injection. It exists for the day and month presenters, which read
      // it through the parent reference.
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
    }

    @Override
    public void inject(ExchangeActivity exchangeActivity) {
      injectExchangeActivity(exchangeActivity);
    }

    /**
     * Each call makes a new builder bound to this component. Fragments built from it share this
     * component's scoped objects, such as the formatting factory and the presenter-free services.
     */
    @Override
    public ExchangeDayComponent.Builder exchangeDayComponentBuilder() {
      return new ExchangeDayComponentBuilder(exchangeComponentImpl);
    }

    @Override
    public ExchangeMonthComponent.Builder exchangeMonthComponentBuilder() {
      return new ExchangeMonthComponentBuilder(exchangeComponentImpl);
    }

    /**
     * Base activity fields are filled first, straight from the parent; checkNotNullFromComponent
     * throws NullPointerException if the parent returns null. Exchange fields follow from scoped
     * providers, so the presenter injected here is the same instance that any listener got from
     * the presenter placeholder.
     */
    private ExchangeActivity injectExchangeActivity(ExchangeActivity instance) {
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      ExchangeActivity_MembersInjector.injectView(instance, exchangeViewProvider.get());
      ExchangeActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      ExchangeActivity_MembersInjector.injectPresenter(instance, exchangePresenterProvider.get());
      ExchangeActivity_MembersInjector.injectViewNavigator(instance, exchangeViewNavigatorProvider2.get());
      // Taken directly from the parent rather than through exchangeObservableProvider; both paths
      // call the same parent method.
      ExchangeActivity_MembersInjector.injectExchangeObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeObservable()));
      return instance;
    }

    /**
     * Adapter that exposes the parent's exchange source as a Provider. Nothing is cached here, so
     * whether one instance is returned is up to the parent component. The adapters below follow
     * the same shape for other parent methods.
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

    private static final class ExchangeObservableProvider implements Provider<ExchangeObservable> {
      private final ClientApplicationComponent clientApplicationComponent;

      ExchangeObservableProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ExchangeObservable get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.exchangeObservable());
      }
    }

    /**
     * Read only by the activity presenter; the fragments never ask for notifications.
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

    private static final class DeviceSourceProvider implements Provider<DeviceSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      DeviceSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public DeviceSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.deviceSource());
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

    /**
     * The main and background scope adapters share the type CoroutineScope but call different
     * parent methods. Passing one in place of the other in a create() call would compile without
     * error.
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
     * The one device adapter, read by the activity view and presenter and by both fragment views
     * and presenters.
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
     * Read only by the activity view factory.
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
  }

  /**
   * Fragment graph for the day screen. It owns the binding, view, resources and presenter for one
   * subcomponent instance. It reads the parent's providers for source, configuration, formatting,
   * device, logger, context and coroutine scopes.
   */
  private static final class ExchangeDayComponentImpl implements ExchangeDayComponent {
    private final ExchangeComponentImpl exchangeComponentImpl;

    private final ExchangeDayComponentImpl exchangeDayComponentImpl = this;

    private Provider<ClientFragmentExchangeDayBinding> exchangeDayBindingProvider;

    private Provider<ExchangeDayContract.OnNavigationClickListener> exchangeNavigationClickListenerProvider;

    private Provider<ExchangeDayView> exchangeDayViewProvider;

    private Provider<ExchangeDayContract.View> exchangeDayViewProvider2;

    private Provider<ExchangeDayResources> exchangeDayResourcesProvider;

    private Provider<ExchangeDayContract.Presenter> exchangeDayPresenterProvider;

    private Provider<ExchangeDayPresenter> exchangeDayPresenterProvider2;

    private Provider<ExchangeDayResourcesImpl> exchangeDayResourcesImplProvider;

    private ExchangeDayComponentImpl(ExchangeComponentImpl exchangeComponentImpl,
        ExchangeDayModule exchangeDayModuleParam) {
      this.exchangeComponentImpl = exchangeComponentImpl;

      initialize(exchangeDayModuleParam);

    }

    /**
     * Uses the same cycle breaking as the parent. The navigation listener needs the presenter, the
     * view needs the listener, and the presenter needs the view, so the presenter starts as a
     * DelegateFactory and is bound last.
     */
    private void initialize(final ExchangeDayModule exchangeDayModuleParam) {
      this.exchangeDayBindingProvider = DoubleCheck.provider(ExchangeDayModule_ExchangeDayBindingFactory.create(exchangeDayModuleParam));
      this.exchangeDayPresenterProvider = new DelegateFactory<>();
      this.exchangeNavigationClickListenerProvider = DoubleCheck.provider(ExchangeDayModule_ExchangeNavigationClickListenerFactory.create(exchangeDayModuleParam, exchangeDayPresenterProvider));
      // Takes five providers, three of them from the parent, so the day view shares the parent's
      // scoped formatting factory.
      this.exchangeDayViewProvider = ExchangeDayView_Factory.create(exchangeDayBindingProvider, exchangeComponentImpl.exchangeSourceProvider, exchangeNavigationClickListenerProvider, exchangeComponentImpl.exchangeDataFormattingFactoryProvider, exchangeComponentImpl.deviceProvider);
      this.exchangeDayViewProvider2 = DoubleCheck.provider(ExchangeDayModule_ExchangeDayViewFactory.create(exchangeDayModuleParam, exchangeDayViewProvider));
      // The concrete resources take the parent's context provider. The module then binds them to
      // the scoped interface provider that the presenter receives.
      this.exchangeDayResourcesImplProvider = ExchangeDayResourcesImpl_Factory.create(exchangeComponentImpl.ctxProvider);
      this.exchangeDayResourcesProvider = DoubleCheck.provider(ExchangeDayModule_ExchangeDayResourcesFactory.create(exchangeDayModuleParam, exchangeDayResourcesImplProvider));
      // Built from nine providers. The two scope providers have the same type, so their positions
      // must match the presenter's constructor order.
      this.exchangeDayPresenterProvider2 = ExchangeDayPresenter_Factory.create(exchangeDayViewProvider2, exchangeComponentImpl.exchangeWidgetConfigurationProvider, exchangeDayResourcesProvider, exchangeComponentImpl.exchangeSourceProvider, exchangeComponentImpl.exchangeDataFormattingFactoryProvider, exchangeComponentImpl.deviceProvider, exchangeComponentImpl.loggerProvider, exchangeComponentImpl.mainThreadCoroutineScopeProvider, exchangeComponentImpl.backgroundThreadCoroutineScopeProvider);
      DelegateFactory.setDelegate(exchangeDayPresenterProvider, DoubleCheck.provider(ExchangeDayModule_ExchangeDayPresenterFactory.create(exchangeDayModuleParam, exchangeDayPresenterProvider2)));
    }

    @Override
    public void inject(ExchangeDayFragment exchangeDayFragment) {
      injectExchangeDayFragment(exchangeDayFragment);
    }

    /**
     * Fills the base fragment field and the two screen fields. Because the presenter provider is
     * scoped, injecting again through the same subcomponent gives the same presenter, while a new
     * subcomponent gives a new one.
     */
    private ExchangeDayFragment injectExchangeDayFragment(ExchangeDayFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(exchangeComponentImpl.clientApplicationComponent.applicationObservable()));
      ExchangeDayFragment_MembersInjector.injectPresenter(instance, exchangeDayPresenterProvider.get());
      ExchangeDayFragment_MembersInjector.injectExchangeObservable(instance, Preconditions.checkNotNullFromComponent(exchangeComponentImpl.clientApplicationComponent.exchangeObservable()));
      return instance;
    }
  }

  /**
   * Fragment graph for the month screen, built like the day graph. It has no resources binding but
   * adds a chart swipe listener that also depends on the presenter.
   */
  private static final class ExchangeMonthComponentImpl implements ExchangeMonthComponent {
    private final ExchangeComponentImpl exchangeComponentImpl;

    private final ExchangeMonthComponentImpl exchangeMonthComponentImpl = this;

    private Provider<ClientFragmentExchangeMonthBinding> exchangeMonthBindingProvider;

    private Provider<ExchangeMonthContract.OnNavigationClickListener> exchangeNavigationClickListenerProvider;

    private Provider<ExchangeMonthContract.OnExchangeChartItemSwipeListener> exchangeChartItemSwipeListenerProvider;

    private Provider<ExchangeMonthView> exchangeMonthViewProvider;

    private Provider<ExchangeMonthContract.View> exchangeMonthViewProvider2;

    private Provider<ExchangeMonthPresenter> exchangeMonthPresenterProvider2;

    private Provider<ExchangeMonthContract.Presenter> exchangeMonthPresenterProvider;

    private ExchangeMonthComponentImpl(ExchangeComponentImpl exchangeComponentImpl,
        ExchangeMonthModule exchangeMonthModuleParam) {
      this.exchangeComponentImpl = exchangeComponentImpl;

      initialize(exchangeMonthModuleParam);

    }

    /**
     * Two presenter-dependent listeners, for navigation and chart swipe, capture the placeholder
     * before the presenter exists. The placeholder is bound in the last statement.
     */
    private void initialize(final ExchangeMonthModule exchangeMonthModuleParam) {
      this.exchangeMonthBindingProvider = DoubleCheck.provider(ExchangeMonthModule_ExchangeMonthBindingFactory.create(exchangeMonthModuleParam));
      this.exchangeMonthPresenterProvider = new DelegateFactory<>();
      this.exchangeNavigationClickListenerProvider = DoubleCheck.provider(ExchangeMonthModule_ExchangeNavigationClickListenerFactory.create(exchangeMonthModuleParam, exchangeMonthPresenterProvider));
      this.exchangeChartItemSwipeListenerProvider = DoubleCheck.provider(ExchangeMonthModule_ExchangeChartItemSwipeListenerFactory.create(exchangeMonthModuleParam, exchangeMonthPresenterProvider));
      this.exchangeMonthViewProvider = ExchangeMonthView_Factory.create(exchangeMonthBindingProvider, exchangeComponentImpl.exchangeSourceProvider, exchangeNavigationClickListenerProvider, exchangeChartItemSwipeListenerProvider, exchangeComponentImpl.deviceProvider);
      this.exchangeMonthViewProvider2 = DoubleCheck.provider(ExchangeMonthModule_ExchangeMonthViewFactory.create(exchangeMonthModuleParam, exchangeMonthViewProvider));
      // Built from eight providers, in a different argument order from the day presenter. When
      // editing, check each position against the constructor, because both coroutine scopes share
      // one type.
      this.exchangeMonthPresenterProvider2 = ExchangeMonthPresenter_Factory.create(exchangeMonthViewProvider2, exchangeComponentImpl.loggerProvider, exchangeComponentImpl.exchangeSourceProvider, exchangeComponentImpl.exchangeDataFormattingFactoryProvider, exchangeComponentImpl.deviceProvider, exchangeComponentImpl.exchangeWidgetConfigurationProvider, exchangeComponentImpl.mainThreadCoroutineScopeProvider, exchangeComponentImpl.backgroundThreadCoroutineScopeProvider);
      DelegateFactory.setDelegate(exchangeMonthPresenterProvider, DoubleCheck.provider(ExchangeMonthModule_ExchangeMonthPresenterFactory.create(exchangeMonthModuleParam, exchangeMonthPresenterProvider2)));
    }

    @Override
    public void inject(ExchangeMonthFragment exchangeMonthFragment) {
      injectExchangeMonthFragment(exchangeMonthFragment);
    }

    /**
     * Same injection as the day fragment. The presenter comes from the scoped placeholder, so
     * every injection through this subcomponent receives one presenter instance.
     */
    private ExchangeMonthFragment injectExchangeMonthFragment(ExchangeMonthFragment instance) {
      BaseFragment_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(exchangeComponentImpl.clientApplicationComponent.applicationObservable()));
      ExchangeMonthFragment_MembersInjector.injectPresenter(instance, exchangeMonthPresenterProvider.get());
      ExchangeMonthFragment_MembersInjector.injectExchangeObservable(instance, Preconditions.checkNotNullFromComponent(exchangeComponentImpl.clientApplicationComponent.exchangeObservable()));
      return instance;
    }
  }
}
