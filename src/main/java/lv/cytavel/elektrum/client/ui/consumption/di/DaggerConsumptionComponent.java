/*
 * Assembles the consumption screen's object graph and injects it into a ConsumptionActivity. A
 * Builder collects a ConsumptionModule, a ClientActivityModule and a parent
 * ClientApplicationComponent, and build hands all three to ConsumptionComponentImpl, whose
 * initialize wires every provider once. Shared services are pulled from the parent through small
 * Provider adapters. The binding, view, presenter, click listeners and content view are memoized,
 * so one component yields one instance of each. The presenter and the view depend on each other,
 * so the view provider starts as an empty delegate and is filled in at the end of initialize,
 * before inject reads from it.
 */
package lv.cytavel.elektrum.client.ui.consumption.di;

import android.content.Context;
import android.view.View;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import lv.cytavel.elektrum.BaseActivity_MembersInjector;
import lv.cytavel.elektrum.Features;
import lv.cytavel.elektrum.client.appinfo.AppInfo;
import lv.cytavel.elektrum.client.data.source.consumptionnode.ConsumptionNodeSource;
import lv.cytavel.elektrum.client.data.source.contracts.ContractsSource;
import lv.cytavel.elektrum.client.data.source.customer.CustomerSource;
import lv.cytavel.elektrum.client.data.source.exchange.ExchangeItemSource;
import lv.cytavel.elektrum.client.device.Device;
import lv.cytavel.elektrum.client.di.ClientActivityModule;
import lv.cytavel.elektrum.client.di.ClientActivityModule_ApiErrorHandlerFactory;
import lv.cytavel.elektrum.client.di.ClientActivityModule_CtxFactory;
import lv.cytavel.elektrum.client.di.ClientApplicationComponent;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionActivity_MembersInjector;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionPresenter;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionPresenter_Factory;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionView;
import lv.cytavel.elektrum.client.ui.consumption.ConsumptionView_Factory;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionCache;
import lv.cytavel.elektrum.client.ui.consumption.cache.ConsumptionExchangeItemCache;
import lv.cytavel.elektrum.client.usecase.AuthorizationUseCase;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandler;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl;
import lv.cytavel.elektrum.common.errorhandler.ApiErrorHandlerImpl_Factory;
import lv.cytavel.elektrum.common.localization.Localization;
import lv.cytavel.elektrum.common.logger.Logger;
import lv.cytavel.elektrum.databinding.ClientActivityConsumptionBinding;

/**
 * The raw Provider casts in initialize are why unchecked and rawtypes warnings are silenced for
 * the whole class.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerConsumptionComponent {
  // Not instantiable; builder() is the only entry point.
  private DaggerConsumptionComponent() {
  }

  // Each call returns a fresh Builder with nothing set, so all three parts must be supplied again
  // for every component.
  public static Builder builder() {
    return new Builder();
  }

  // Setters may be called in any order and return this for chaining; calling one twice keeps only
  // the later value.
  public static final class Builder {
    private ConsumptionModule consumptionModule;

    private ClientActivityModule clientActivityModule;

    private ClientApplicationComponent clientApplicationComponent;

    private Builder() {
    }

    /**
     * Null is rejected here with a NullPointerException from Preconditions, so a bad argument
     * fails at the call site rather than later in build.
     */
    public Builder consumptionModule(ConsumptionModule consumptionModule) {
      this.consumptionModule = Preconditions.checkNotNull(consumptionModule);
      return this;
    }

    /**
     * This module supplies the Context and the ApiErrorHandler binding used when the view is
     * built.
     */
    public Builder clientActivityModule(ClientActivityModule clientActivityModule) {
      this.clientActivityModule = Preconditions.checkNotNull(clientActivityModule);
      return this;
    }

    /**
     * Every shared service is fetched from this parent component, both by the Provider adapters
     * and directly in injectConsumptionActivity.
     */
    public Builder clientApplicationComponent(
        ClientApplicationComponent clientApplicationComponent) {
      this.clientApplicationComponent = Preconditions.checkNotNull(clientApplicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException for the first unset part, checked in the order consumption
     * module, activity module, application component; e.g. with only the two modules set, the
     * error names ClientApplicationComponent. Each call creates a new, independent component with
     * its own memoized instances.
     */
    public ConsumptionComponent build() {
      Preconditions.checkBuilderRequirement(consumptionModule, ConsumptionModule.class);
      Preconditions.checkBuilderRequirement(clientActivityModule, ClientActivityModule.class);
      Preconditions.checkBuilderRequirement(clientApplicationComponent, ClientApplicationComponent.class);
      return new ConsumptionComponentImpl(consumptionModule, clientActivityModule, clientApplicationComponent);
    }
  }

  // Holds every provider for one screen; after the constructor returns the graph is fully wired,
  // but no object is created until a provider's get is called.
  private static final class ConsumptionComponentImpl implements ConsumptionComponent {
    private final ConsumptionComponentImpl consumptionComponentImpl = this;

    /**
     * Kept so injectConsumptionActivity can read base-activity services straight from the parent,
     * apart from the Provider adapters.
     */
    private final ClientApplicationComponent clientApplicationComponent;

    private Provider<Device> deviceProvider;

    /**
     * Memoized, so the same binding instance reaches both ConsumptionView and the content view.
     */
    private Provider<ClientActivityConsumptionBinding> customerConsentsBindingProvider;

    private Provider<Context> ctxProvider;

    private Provider<Logger> loggerProvider;

    /**
     * Not memoized: each get builds a new ApiErrorHandlerImpl from the context and logger; the
     * module then exposes it as ApiErrorHandler in the next field.
     */
    private Provider<ApiErrorHandlerImpl> apiErrorHandlerImplProvider;

    private Provider<ApiErrorHandler> apiErrorHandlerProvider;

    /**
     * Unscoped factory that builds a new view on each get; it is read only through the memoized
     * wrapper placed in customerConsentsViewProvider, so the screen sees a single view.
     */
    private Provider<ConsumptionView> consumptionViewProvider;

    /**
     * A DelegateFactory that is empty until the end of initialize; a get before its delegate is
     * set throws IllegalStateException.
     */
    private Provider<ConsumptionContract.View> customerConsentsViewProvider;

    private Provider<Features> featuresProvider;

    private Provider<AppInfo> appInfoProvider;

    private Provider<AuthorizationUseCase> authorizationUseCaseProvider;

    private Provider<ContractsSource> contractsSourceProvider;

    private Provider<ConsumptionCache> consumptionCacheProvider;

    private Provider<ConsumptionExchangeItemCache> consumptionExchangeItemCacheProvider;

    private Provider<ExchangeItemSource> exchangeSourceProvider;

    private Provider<ConsumptionNodeSource> consumptionNodeSourceProvider;

    private Provider<Localization> localizationProvider;

    private Provider<CustomerSource> customerSourceProvider;

    private Provider<CoroutineScope> mainThreadCoroutineScopeProvider;

    private Provider<CoroutineScope> backgroundThreadCoroutineScopeProvider;

    /**
     * Builds a new ConsumptionPresenter on each get; the screen reaches the presenter through
     * consumptionPresenterProvider2 instead.
     */
    private Provider<ConsumptionPresenter> consumptionPresenterProvider;

    /**
     * Memoized presenter typed as the contract; the six click listeners and the activity are all
     * built from this single instance.
     */
    private Provider<ConsumptionContract.Presenter> consumptionPresenterProvider2;

    /**
     * Each listener provider, this one and the five below, is made by the module from the memoized
     * presenter and is itself memoized.
     */
    private Provider<ConsumptionContract.OnAddressClickListener> consumptionAddressClickListenerProvider;

    private Provider<ConsumptionContract.OnGranularityClickListener> consumptionGranularityClickListenerProvider;

    private Provider<ConsumptionContract.OnDatetimeOptionClickListener> consumptionDatetimeOptionClickListenerProvider;

    private Provider<ConsumptionContract.OnDataOptionClickListener> consumptionDataOptionsClickListenerProvider;

    private Provider<ConsumptionContract.OnNetoTabClickListener> consumptionNetoTabClickListenerProvider;

    private Provider<ConsumptionContract.OnConsumptionNodeClickListener> consumptionNodeClickListenerProvider;

    /**
     * Built from the same memoized binding as the view, so the activity's content and the view
     * work on one binding.
     */
    private Provider<View> contentViewProvider;

    /**
     * Construction does all wiring eagerly through initialize; nothing is created yet.
     */
    private ConsumptionComponentImpl(ConsumptionModule consumptionModuleParam,
        ClientActivityModule clientActivityModuleParam,
        ClientApplicationComponent clientApplicationComponentParam) {
      this.clientApplicationComponent = clientApplicationComponentParam;
      initialize(consumptionModuleParam, clientActivityModuleParam, clientApplicationComponentParam);

    }

    /**
     * Order matters: each provider must exist before it is passed to a factory that captures it,
     * and the view placeholder must exist before the presenter factory, which takes it as its
     * first argument.
     */
    private void initialize(final ConsumptionModule consumptionModuleParam,
        final ClientActivityModule clientActivityModuleParam,
        final ClientApplicationComponent clientApplicationComponentParam) {
      // Parent-backed adapters like this hold only the component and ask it again on every get.
      this.deviceProvider = new DeviceProvider(clientApplicationComponentParam);
      // Memoized so repeated reads from the view and the content view return one binding.
      this.customerConsentsBindingProvider = DoubleCheck.provider(ConsumptionModule_CustomerConsentsBindingFactory.create(consumptionModuleParam));
      this.ctxProvider = ClientActivityModule_CtxFactory.create(clientActivityModuleParam);
      this.loggerProvider = new LoggerProvider(clientApplicationComponentParam);
      // Captures the unscoped context and logger providers, so each handler built gets its own
      // fetch of both.
      this.apiErrorHandlerImplProvider = ApiErrorHandlerImpl_Factory.create(ctxProvider, loggerProvider);
      this.apiErrorHandlerProvider = ClientActivityModule_ApiErrorHandlerFactory.create(clientActivityModuleParam, apiErrorHandlerImplProvider);
      // Placeholder created before the presenter is wired, so the presenter can depend on a view
      // that is not built yet.
      this.customerConsentsViewProvider = new DelegateFactory<>();
      this.featuresProvider = new FeaturesProvider(clientApplicationComponentParam);
      this.appInfoProvider = new AppInfoProvider(clientApplicationComponentParam);
      this.authorizationUseCaseProvider = new AuthorizationUseCaseProvider(clientApplicationComponentParam);
      this.contractsSourceProvider = new ContractsSourceProvider(clientApplicationComponentParam);
      this.consumptionCacheProvider = new ConsumptionCacheProvider(clientApplicationComponentParam);
      this.consumptionExchangeItemCacheProvider = new ConsumptionExchangeItemCacheProvider(clientApplicationComponentParam);
      this.exchangeSourceProvider = new ExchangeSourceProvider(clientApplicationComponentParam);
      this.consumptionNodeSourceProvider = new ConsumptionNodeSourceProvider(clientApplicationComponentParam);
      this.localizationProvider = new LocalizationProvider(clientApplicationComponentParam);
      this.customerSourceProvider = new CustomerSourceProvider(clientApplicationComponentParam);
      this.mainThreadCoroutineScopeProvider = new MainThreadCoroutineScopeProvider(clientApplicationComponentParam);
      this.backgroundThreadCoroutineScopeProvider = new BackgroundThreadCoroutineScopeProvider(clientApplicationComponentParam);
      // Takes fourteen providers in the order the presenter factory expects; the two coroutine
      // scopes share a type, so swapping them would still compile but give the presenter the wrong
      // thread scope.
      this.consumptionPresenterProvider = ConsumptionPresenter_Factory.create(customerConsentsViewProvider, featuresProvider, appInfoProvider, authorizationUseCaseProvider, contractsSourceProvider, consumptionCacheProvider, consumptionExchangeItemCacheProvider, loggerProvider, exchangeSourceProvider, consumptionNodeSourceProvider, localizationProvider, customerSourceProvider, mainThreadCoroutineScopeProvider, backgroundThreadCoroutineScopeProvider);
      // The raw cast lets the module's result be memoized and stored as a Provider of the contract
      // presenter type.
      this.consumptionPresenterProvider2 = DoubleCheck.provider((Provider) ConsumptionModule_ConsumptionPresenterFactory.create(consumptionModuleParam, consumptionPresenterProvider));
      // All six listeners wrap consumptionPresenterProvider2 rather than the unscoped factory, so
      // none of them causes a second presenter to be built.
      this.consumptionAddressClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionAddressClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      this.consumptionGranularityClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionGranularityClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      this.consumptionDatetimeOptionClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionDatetimeOptionClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      this.consumptionDataOptionsClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionDataOptionsClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      this.consumptionNetoTabClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionNetoTabClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      this.consumptionNodeClickListenerProvider = DoubleCheck.provider(ConsumptionModule_ConsumptionNodeClickListenerFactory.create(consumptionModuleParam, consumptionPresenterProvider2));
      // Every listener passed here is memoized, so the view receives the same listener objects
      // each time it is read.
      this.consumptionViewProvider = ConsumptionView_Factory.create(deviceProvider, customerConsentsBindingProvider, apiErrorHandlerProvider, consumptionAddressClickListenerProvider, consumptionGranularityClickListenerProvider, consumptionDatetimeOptionClickListenerProvider, consumptionDataOptionsClickListenerProvider, consumptionNetoTabClickListenerProvider, consumptionNodeClickListenerProvider, localizationProvider, featuresProvider);
      // Closes the presenter–view cycle by filling the placeholder with a memoized view provider;
      // a DelegateFactory takes only one delegate, so a second setDelegate would throw
      // IllegalStateException.
      DelegateFactory.setDelegate(customerConsentsViewProvider, DoubleCheck.provider((Provider) ConsumptionModule_CustomerConsentsViewFactory.create(consumptionModuleParam, consumptionViewProvider)));
      // Reuses customerConsentsBindingProvider, so the content view comes from the same binding
      // the view was built with.
      this.contentViewProvider = DoubleCheck.provider(ConsumptionModule_ContentViewFactory.create(consumptionModuleParam, customerConsentsBindingProvider));
    }

    /**
     * Can be called more than once; view, content and presenter are the same instances every time
     * because their providers are memoized.
     */
    @Override
    public void inject(ConsumptionActivity consumptionActivity) {
      injectConsumptionActivity(consumptionActivity);
    }

    /**
     * Base-activity fields are set first, then the screen's own fields; a failure part way leaves
     * the earlier fields already set on the instance.
     */
    private ConsumptionActivity injectConsumptionActivity(ConsumptionActivity instance) {
      // Each value is checked against null, so a parent that returns null throws
      // NullPointerException here.
      BaseActivity_MembersInjector.injectApplicationObservable(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.applicationObservable()));
      BaseActivity_MembersInjector.injectLocalization(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.localization()));
      BaseActivity_MembersInjector.injectAuthorizationUseCase(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.authorizationUseCase()));
      BaseActivity_MembersInjector.injectBannersSource(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.bannersSource()));
      BaseActivity_MembersInjector.injectBackgroundThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.backgroundThreadCoroutineScope()));
      BaseActivity_MembersInjector.injectMainThreadScope(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.mainThreadCoroutineScope()));
      // Reading through the filled placeholder builds the memoized view on first use.
      ConsumptionActivity_MembersInjector.injectView(instance, customerConsentsViewProvider.get());
      ConsumptionActivity_MembersInjector.injectContent(instance, contentViewProvider.get());
      // The presenter injected here is the same instance the click listeners were built from.
      ConsumptionActivity_MembersInjector.injectPresenter(instance, consumptionPresenterProvider2.get());
      // Device and features are fetched from the parent directly, not through deviceProvider or
      // featuresProvider, though both reach the same parent methods.
      ConsumptionActivity_MembersInjector.injectDevice(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.device()));
      ConsumptionActivity_MembersInjector.injectFeatures(instance, Preconditions.checkNotNullFromComponent(clientApplicationComponent.features()));
      return instance;
    }

    /**
     * Adapts the parent's device() to a Provider for the view factory; there is no caching here,
     * so whether two gets share an instance depends on the parent.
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
     * Used both by each ApiErrorHandlerImpl and by the presenter; each get asks the parent again.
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
     * Read by both the presenter and the view factory, each through its own get.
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
     * Used only by the presenter factory.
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
     * The same parent method also fills the activity's base field, called separately in
     * injectConsumptionActivity.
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
     * Like every adapter here, it throws NullPointerException from Preconditions if the parent
     * returns null.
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
     * Passed only to the presenter factory, alongside the exchange item cache below.
     */
    private static final class ConsumptionCacheProvider implements Provider<ConsumptionCache> {
      private final ClientApplicationComponent clientApplicationComponent;

      ConsumptionCacheProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ConsumptionCache get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.consumptionCache());
      }
    }

    /**
     * A separate cache type from ConsumptionCache, fetched through its own parent method.
     */
    private static final class ConsumptionExchangeItemCacheProvider implements Provider<ConsumptionExchangeItemCache> {
      private final ClientApplicationComponent clientApplicationComponent;

      ConsumptionExchangeItemCacheProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ConsumptionExchangeItemCache get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.consumptionExchangeItemCache());
      }
    }

    /**
     * The field and class say exchange source while the type is ExchangeItemSource; it is the
     * parent's exchangeSource() result.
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
     * Used only by the presenter factory.
     */
    private static final class ConsumptionNodeSourceProvider implements Provider<ConsumptionNodeSource> {
      private final ClientApplicationComponent clientApplicationComponent;

      ConsumptionNodeSourceProvider(ClientApplicationComponent clientApplicationComponent) {
        this.clientApplicationComponent = clientApplicationComponent;
      }

      @Override
      public ConsumptionNodeSource get() {
        return Preconditions.checkNotNullFromComponent(clientApplicationComponent.consumptionNodeSource());
      }
    }

    /**
     * Shared by the presenter and the view; injectConsumptionActivity calls the same parent method
     * directly for the base field.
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
     * Used only by the presenter factory.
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
     * Both scope adapters return CoroutineScope, so only the field they are stored in and the
     * parent method called tell the main and background scopes apart.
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
     * Fetched from the parent's background scope method; it must stay in the last presenter
     * argument slot after the main scope.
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
  }
}
